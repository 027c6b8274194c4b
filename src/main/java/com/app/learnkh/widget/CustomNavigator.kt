/*
 * Navigates between fragment destinations by hiding the current primary fragment and showing or
 * adding the target, instead of replacing it, so earlier fragments keep their views and state.
 * Each fragment is tagged with its destination id, which is how an existing instance is found on
 * later visits. One transaction carries the hide, the show or add, a back stack entry, the new
 * primary fragment and any shared elements, and is then committed.
 */
package com.app.learnkh.widget

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("custom_fragment")
class CustomNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {
    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()

        // True only on the first navigation, when no primary fragment exists yet and nothing has
        // to be hidden.
        val initialNavigate = manager.primaryNavigationFragment == null
        if (!initialNavigate) {
            manager.primaryNavigationFragment?.let { shownFragment ->
                transaction.hide(shownFragment)
            }
        }

        // reuse a fragment already registered under this tag
        var fragment: Fragment? = manager.findFragmentByTag(tag)
        // Reuse applies only when the tagged fragment exists and is not the one currently shown.
        if (fragment != null && manager.primaryNavigationFragment?.tag != tag) {
            var added: FragmentTransaction? = null
            try {
                // With arguments, a new instance is added under the same tag so that it receives
                // them, and the old instance stays hidden.
                if (args != null) {
                    fragment = manager.fragmentFactory.instantiate(
                        context.classLoader,
                        destination.className
                    ).apply {
                        arguments = args
                        added = transaction.add(containerId, this, tag)
                    }
                }

                // Added stays null when there were no arguments, so the existing instance is shown
                // as it is.
                if (added == null) {
                    fragment?.let { transaction.show(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // add
            val newFragment = manager.fragmentFactory.instantiate(
                context.classLoader,
                destination.className
            ).apply {
                if (args != null) {
                    arguments = args
                }
            }
            try {
                transaction.add(containerId, newFragment, tag)
                fragment = newFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The back stack entry is named by the tag, and popping it reverses this hide and show or
        // add.
        transaction.addToBackStack(tag)
        // The next call hides whatever is set as primary here.
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)

        if (navigatorExtras is FragmentNavigator.Extras) {
            for ((key, value) in navigatorExtras.sharedElements) {
                // Null shared-element names are skipped.
                transaction.addSharedElement(key, value ?: continue)
            }
        }

        transaction.commit()
        return destination
    }
}
