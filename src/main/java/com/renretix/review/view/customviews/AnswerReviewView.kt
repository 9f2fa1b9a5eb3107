package com.renretix.review.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import com.renretix.review.businesslogic.entities.Choice

/**
 * The answers ("pills") of a survey prompt on the order review screen (written from its use there):
 * one check box a choice, any number checked; checking one marks its Choice selected and tells the
 * listener.
 */
class AnswerReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var choices: List<Choice> = emptyList()

    var onChoiceChecked: ((Choice) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setChoices(choices: List<Choice>) {
        this.choices = choices
        removeAllViews()
        choices.forEach { choice ->
            choice.isSelected = false
            addView(CheckBox(context).apply {
                text = choice.text
                setOnCheckedChangeListener { _, checked ->
                    choice.isSelected = checked
                    if (checked) onChoiceChecked?.invoke(choice)
                }
            })
        }
    }

    /** The values of the checked choices, in the prompt's order. */
    fun selectedValues(): ArrayList<String> = ArrayList(choices.filter { it.isSelected }.map { it.value })
}
