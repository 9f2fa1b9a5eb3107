/*
 * Builds one font family from three bundled font resources, so text using it gets the file
 * matching its requested weight: normal, semibold or bold.
 */
package com.renretix.core.backendframework.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.renretix.core.R

internal val SegmaFamily = FontFamily(
    Font(R.font.segma_regular, FontWeight.Normal),
    Font(R.font.segma_semibold, FontWeight.SemiBold),
    Font(R.font.segma_bold, FontWeight.Bold),
)
