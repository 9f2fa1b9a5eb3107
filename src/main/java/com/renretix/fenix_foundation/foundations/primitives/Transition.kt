package com.renretix.fenix_foundation.foundations.primitives

import androidx.compose.runtime.Immutable

/** A transition token: the easing curve as "x1,y1,x2,y2" cubic-bezier control values. */
@Immutable
data class Transition(
    val value: String,
)
