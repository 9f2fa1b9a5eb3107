/*
 * A base text view that puts clickable spans on phrases of its layout text. Callers add spans and
 * then must call applySpannableText, because each span goes onto a private copy of the text.
 */
package com.renretix.compliance.view.components.legals.newCompliance

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class NewSpannableTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    /**
     * The copy is taken from the text set by the layout attributes when the view is constructed.
     */
    private val spannableText: Spannable = SpannableString.valueOf(text)

    fun addClickableSpan(
        clickableText: String,
        onClick: () -> Unit,
        spannableColor: Int
    ) {
        val text = text
        // Only the first match is spanned, so for "Accept terms" and "terms" the span covers 7 to
        // 12.
        val textStartIndex = text.indexOf(clickableText)
        val textEndIndex = textStartIndex + clickableText.length

        // A missing phrase gives -1 here, and then no span is added.
        if (textStartIndex != -1 && textEndIndex != -1) {
            spannableText.setSpan(
                ClickableTextSpan(spannableColor, this, onClick),
                textStartIndex,
                textEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    fun applySpannableText() {
        setText(spannableText)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
