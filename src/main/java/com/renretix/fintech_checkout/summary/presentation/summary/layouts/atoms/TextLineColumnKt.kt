/*
 * Stacks a list of MultiStyledText lines vertically, drawing each one through renderTextLine
 * inside a Column whose horizontal alignment always stays at Start.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.MultiStyledText

@Composable
fun renderTextLineColumn(
    textLineList: List<MultiStyledText>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // Every line gets the same horizontal arrangement. An empty list gives an empty Column,
        // and a line whose texts are null or empty draws nothing.
        textLineList.forEach {
            renderTextLine(
                multiStyledText = it,
                horizontalArrangement = horizontalArrangement
            )
        }
    }
}
