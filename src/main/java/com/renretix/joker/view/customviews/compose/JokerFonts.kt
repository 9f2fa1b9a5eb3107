package com.renretix.joker.view.customviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.renretix.joker.R

/** The joker's own texts' font: Lato, regular and bold. */
@Composable
internal fun jokerFontFamily(): FontFamily = FontFamily(
    Font(R.font.lato_regular, FontWeight.Normal),
    Font(R.font.lato_bold, FontWeight.Bold),
)
