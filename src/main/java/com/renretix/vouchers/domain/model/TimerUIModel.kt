/*
 * Holds a timer's styled display text together with its color and icon values, given as Int.
 */
package com.renretix.vouchers.domain.model

import android.text.SpannableString
import android.text.Spanned
import com.renretix.models.extensions.empty

/**
 * The display text defaults to an empty span, so only color and icon must be passed.
 */
data class TimerUIModel(
    val displayText: Spanned = SpannableString(String.empty()),
    val color: Int,
    val icon: Int,
)
