package com.renretix.age_validation.view.helpers

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the typed digits of a ddMMyyyy date as dd/MM/yyyy (at most eight digits); the field keeps the digits only.
 */
class DateVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(MAX_DIGITS)
        val out = StringBuilder()
        digits.forEachIndexed { index, char ->
            out.append(char)
            if ((index == 1 || index == 3) && index < digits.lastIndex) out.append('/')
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val o = offset.coerceAtMost(digits.length)
                val slashes = (if (o > 2) 1 else 0) + (if (o > 4) 1 else 0)
                return o + slashes
            }

            override fun transformedToOriginal(offset: Int): Int {
                val o = offset.coerceAtMost(out.length)
                val slashes = (if (o > 2) 1 else 0) + (if (o > 5) 1 else 0)
                return (o - slashes).coerceIn(0, digits.length)
            }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }

    private companion object {
        const val MAX_DIGITS = 8
    }
}
