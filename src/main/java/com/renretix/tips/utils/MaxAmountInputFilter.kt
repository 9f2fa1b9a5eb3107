package com.renretix.tips.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a typed amount to [precision] digits after its decimal point: an edit that would leave more is refused.
 * (Stood nowhere: written from the generic custom tip screen, which sets it when the currency takes decimals.)
 */
internal class MaxAmountInputFilter(private val precision: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val point = result.indexOf('.')
        return if (point >= 0 && result.length - point - 1 > precision) "" else null
    }
}
