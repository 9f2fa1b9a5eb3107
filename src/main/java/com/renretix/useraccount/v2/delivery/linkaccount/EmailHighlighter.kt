/*
 * Bolds the email address inside a sentence and returns the sentence as a Spannable.
 */
package com.renretix.useraccount.v2.delivery.linkaccount

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import androidx.core.text.toSpannable

class EmailHighlighter {

    fun boldOnlyEmail(statement: String, email: String): Spannable {
        val emailStart = statement.indexOf(email)
        val emailEnd = emailStart + email.length
        val boldStatement = statement.toSpannable()
        boldStatement.setSpan(StyleSpan(Typeface.BOLD), emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return boldStatement
    }
}
