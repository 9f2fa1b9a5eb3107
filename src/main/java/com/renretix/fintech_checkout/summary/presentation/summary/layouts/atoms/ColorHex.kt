package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.ui.graphics.Color

/** The colour a payload's hex text (#RRGGBB or #AARRGGBB) names. */
fun String.toColor(): Color = Color(android.graphics.Color.parseColor(this))
