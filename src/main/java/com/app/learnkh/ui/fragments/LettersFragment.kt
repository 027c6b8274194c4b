/*
 * Shows a grid of characters for one section, named by a "section" argument, and a star count for
 * each item taken from saved scores. onCreate opens a Room database that allows main-thread
 * queries and loads that section's scores. onViewCreated then picks the matching image table and
 * works out each item's stars. It also reads the characters and title from string resources named
 * after the section, and hands them to the grid adapter. Tapping an item opens the tracing screen
 * with the section and position, and showing the fragment again rereads scores and refreshes the
 * stars.
 */
package com.app.learnkh.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.room.Room
import com.app.learnkh.ConstantImageRec
import com.app.learnkh.LettersGridAdapter
import com.app.learnkh.R
import com.app.learnkh.database.LearnKHDao
import com.app.learnkh.database.LearnKHDatabase
import com.app.learnkh.database.Score
import com.app.learnkh.databinding.FragmentLettersBinding
import com.app.learnkh.widget.WindowTitle
import timber.log.Timber

class LettersFragment : Fragment() {
    private var _binding: FragmentLettersBinding? = null
    private var section: String? = null
    private var imageArray: List<List<Int>>? = null
    private val starList: MutableList<Int> = ArrayList()
    private lateinit var scoreList: List<Score>
    private lateinit var charsList: List<String>
    private lateinit var learnKHDatabase: LearnKHDatabase
    private lateinit var learnKHDao: LearnKHDao
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    var title: WindowTitle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            section = requireArguments().getString("section")
        }

        // The database is opened here and closed only in onDestroy, so it outlives the view and
        // stays open for the rereads in onHiddenChanged.
        learnKHDatabase = Room.databaseBuilder(
            requireContext(),
            LearnKHDatabase::class.java, "LearnKH"
        )
            .allowMainThreadQueries()
            .build()

        learnKHDao = learnKHDatabase.learnKHDao()
        section?.let {
            scoreList = learnKHDao.find(it)
        }
        Timber.e("scoreList %s", scoreList)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLettersBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    @SuppressLint("DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A section other than these four leaves imageArray null, so starList gets no entries.
        when (section) {
            "KH_NUMBER" -> {
                imageArray = ConstantImageRec.numKHMip()
            }

            "KH_VOWELS" -> {
                imageArray = ConstantImageRec.khVowelsMip()
            }

            "KH_CONSONANT1" -> {
                imageArray = ConstantImageRec.khConsonant1Mip()
            }

            "KH_CONSONANT" -> {
                imageArray = ConstantImageRec.khConsonantMip()
            }
        }

        // Stars per item: the saved score whose resource id matches the item's fourth entry, else 0
        imageArray?.forEachIndexed { index, ints ->
            starList.add(index, starsOf(ints))
        }

        // The section name is also a string resource name; its value is split on "/" into one grid
        // label per item, so "a/b/c" gives three items.
        val id: Int =
            resources.getIdentifier(this.section, "string", requireContext().packageName)
        this.charsList = resources.getString(id).split("/")
        Timber.i("charsList %s", charsList)


        // The title comes from a second resource with the same name plus a LABEL_ prefix, for
        // example LABEL_KH_VOWELS.
        val label = "LABEL_" + this.section
        val labelId: Int =
            resources.getIdentifier(label, "string", requireContext().packageName)
        binding.panelTitle.text = resources.getString(labelId)

        section?.let {
            binding.griview.adapter = LettersGridAdapter(requireActivity(),
                charsList,
                it,
                starList,
                object : LettersGridAdapter.OnClick {
                    override fun onClick(position: Int) {
                        Timber.i("onChanged %s", position.toString())
                        // A failed navigation is caught and printed, so a tap never crashes the
                        // grid.
                        try {
                            findNavController().navigate(
                                R.id.navigation_tracing,
                                bundleOf(
                                    "section" to it,
                                    "position" to position
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        }
    }

    /** Shown again by back from the tracing screen: the stars are reread, as a score may have changed. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val section = section
        if (!hidden && section != null) {
            scoreList = learnKHDao.find(section)
            // Entries are replaced by index, not added, so the list keeps its size and stays the
            // same object that was given to the adapter.
            imageArray?.forEachIndexed { index, ints -> starList[index] = starsOf(ints) }
            (binding.griview.adapter as BaseAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Example: if ints[3] equals the resourceId of a saved Score with score 2, this returns 2;
     * with no matching Score it returns 0.
     */
    private fun starsOf(ints: List<Int>) = scoreList.find { it.resourceId == ints[3] }?.score ?: 0

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // Closed before super.onDestroy, after which no DAO call in this fragment may run.
        learnKHDatabase.close()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Timber.e("Resume letter list")
    }

    companion object {
        /**
         * Stores the section under the same "section" key that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(section: String): LettersFragment {
            val fragment = LettersFragment()
            val args = Bundle()
            args.putString("section", section)
            fragment.arguments = args
            return fragment
        }
    }
}
