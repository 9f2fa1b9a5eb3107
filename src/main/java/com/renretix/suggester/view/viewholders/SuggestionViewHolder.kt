/*
 * Shows one suggestion row. bindView sets the label to the styled keyword and makes the whole row
 * call the action with that keyword. Styling splits the suggestion at the typed prefix and bolds
 * the remainder.
 */
package com.renretix.suggester.view.viewholders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.suggester.R

class SuggestionViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    fun bindView(userInput: String, suggestion: String, action: (String) -> Unit) {
        with(view) {
            findViewById<AppCompatTextView>(R.id.lblSearchResult).text = getStyledString(userInput, suggestion)
            setOnClickListener { action(suggestion) }
        }
    }

    private fun getStyledString(userInput: String, suggestion: String): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            // The match ignores case and the shown prefix comes from the suggestion, so input
            // "piz" with "Pizza" gives "Piz" plain and "za" bold.
            if (suggestion.startsWith(userInput, true)) {
                append(
                    when {
                        suggestion.length > userInput.length -> suggestion.substring(0, userInput.length)
                        else -> suggestion
                    }
                )
                // Arguments run left to right, so the span starts at the length before the tail is
                // appended and ends at the length after. With empty input the whole suggestion is
                // bold.
                if (suggestion.length > userInput.length) {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        length,
                        append(suggestion.substring(userInput.length, suggestion.length)).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                // No prefix match, so the whole suggestion shows unstyled.
                append(suggestion)
            }
        }
}
