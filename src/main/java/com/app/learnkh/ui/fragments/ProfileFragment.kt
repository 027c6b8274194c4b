/*
 * Reads the saved scores from the Room database named LearnKH when the view is made, then shows
 * their summed stars and their row count. The binding lives from onCreateView to onDestroyView.
 */
package com.app.learnkh.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.app.learnkh.database.LearnKHDatabase
import com.app.learnkh.databinding.FragmentProfileBinding

/**
 * Shows the saved progress over the four sections: the stars won and the letters traced.
 */
class ProfileFragment : Fragment() {
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new database handle is built, queried on the main thread and closed within this call,
        // so each opening shows the rows saved up to then.
        val learnKHDatabase = Room.databaseBuilder(
            requireContext(), LearnKHDatabase::class.java, "LearnKH"
        ).allowMainThreadQueries().build()
        val learnKHDao = learnKHDatabase.learnKHDao()
        // Only these four sections count: KH_NUMBER with 2 stars, KH_VOWELS with 3 and an OTHER
        // row give 5 stars over 2 letters.
        val scores = listOf("KH_CONSONANT", "KH_CONSONANT1", "KH_VOWELS", "KH_NUMBER")
            .flatMap { learnKHDao.find(it) }
        learnKHDatabase.close()

        // A null score adds 0.
        binding.scoreTextView.text = scores.sumOf { it.score ?: 0 }.toString()
        binding.levelTextView.text = scores.size.toString()

        binding.closeButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
