// Stand-in for the one extension the app takes from navigation-fragment-ktx, which is not served:
// it hands on to NavHostFragment.findNavController.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
