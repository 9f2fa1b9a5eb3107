/*
 * Renders a clickable white row with a token-styled title on the left and, at the row's end,
 * whatever child components the view model currently holds. The components state is collected as
 * Compose state, so each new value from componentsState recomposes the row and redraws the
 * children in list order. Every child's view is cast to BaseComponentView, and a view of any other
 * type throws ClassCastException.
 */
package com.renretix.wallet.delivery.alchemistone.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixText
import tokens.TokenMapper

@Composable
fun FenixTextWithRightButton(
    textTitle: String,
    typographyToken: String,
    typographyColorToken: String,
    componentViewModel: ComponentViewModel,
    onCLick: (() -> Unit)? = null
) {
    val components = componentViewModel.componentsState().collectAsState()

    // The clickable modifier is attached even when onCLick is null, so the row still reacts to
    // taps but the tap does nothing.
    Row(
        modifier =
            Modifier
                .clickable { onCLick?.invoke() }
                .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes the title take the width left after the children are measured, which
        // pushes the children to the right edge.
        FenixText(
            modifier = Modifier
                .weight(weight = 1.0f)
                .align(Alignment.CenterVertically),
            text = textTitle,
            style = TokenMapper.typographyOf(typographyToken),
            color = TokenMapper.typographyColorOf(typographyColorToken),
        )

        // Child components rendered at the end of the row
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            components.value.controllers().forEach { component ->
                (component.view() as BaseComponentView).Render(Modifier)
            }
        }
    }
}
