/*
 * A dialog with the ProblemDialog style that shows a title label and a description label, filled
 * in through the two setters.
 */
package com.app.learnkh.widget

import android.app.Dialog
import android.content.Context
import com.app.learnkh.R

class ProblemDialog(context: Context) : Dialog(context, R.style.ProblemDialog) {
    private val titleTextView: LabelTextView
    private val descriptionTextView: LabelTextView
    fun setTitle(title: String?) {
        titleTextView.text = title
    }

    fun setDescription(description: String?) {
        descriptionTextView.text = description
    }

    /**
     * setContentView must run before findViewById, or both labels come back null.
     */
    init {
        setContentView(R.layout.dialog_problem)
        titleTextView = findViewById(R.id.title_text_view)
        descriptionTextView = findViewById(R.id.description_text_view)
    }
}
