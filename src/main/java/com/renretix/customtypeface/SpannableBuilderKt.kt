/*
 * Extension that lays one CustomTypefaceSpan with the given typeface over the whole string in
 * place, returning the same instance for chaining.
 */
package com.renretix.customtypeface

import android.graphics.Typeface
import android.text.SpannableString
import com.renretix.baseui.utils.CustomTypefaceSpan
import com.renretix.models.extensions.empty

fun SpannableString.setTypeface(type: Typeface?) : SpannableString {
    var _font = type
    val spanStart = 0
    val spanEnd:Int = this.length
    val spanFlag = 0

    this.setSpan(CustomTypefaceSpan(String.empty(), _font), spanStart, spanEnd, spanFlag)
    return this
}
