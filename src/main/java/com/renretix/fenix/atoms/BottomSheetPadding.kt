package com.renretix.fenix.atoms

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Insets content shown inside a bottom sheet by the given start and end spacing. */
fun Modifier.bottomSheetPadding(start: Dp, end: Dp): Modifier = padding(start = start, end = end)
