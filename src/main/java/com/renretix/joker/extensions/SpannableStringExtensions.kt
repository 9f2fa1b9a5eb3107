/*
 * Applies a text appearance style either to a whole SpannableString or to one substring of it,
 * changing the receiver in place.
 */
package com.renretix.joker.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

import androidx.annotation.StyleRes

fun SpannableString.applyStyle(context: Context, @StyleRes style: Int) {
    setSpan(
        TextAppearanceSpan(context, style),
        0,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.applyStyleToSubtext(context: Context, subText: String, @StyleRes style: Int) {
    // Copies the current characters into a plain String so that indexOf can search them.
    val wholeText = subSequence(0, length).toString()
    if (subText.isNotBlank() && wholeText.isNotBlank()) {
        // Only the first match is styled: for "a-b-a" with subText "a", the span covers 0 to 1.
        val indexOfSubText = wholeText.indexOf(subText)
        // Sub text not present: nothing to style
        if (indexOfSubText < 0) {
            return
        }
        setSpan(
            TextAppearanceSpan(context, style),
            indexOfSubText,
            indexOfSubText + subText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
