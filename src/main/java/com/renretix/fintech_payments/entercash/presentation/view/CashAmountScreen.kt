/*
 * Lays out a cash entry screen in three stacked parts: a header row with a close icon, a scrolling
 * body and a full-width accept button below it. The body hands its content to CashAmountContent
 * and passes it the same view model. User actions leave the screen only through two paths: tapping
 * the icon calls onBackButtonClicked, and the button calls onAcceptButtonClicked on the view
 * model.
 */
package com.renretix.fintech_payments.entercash.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fintech_payments.entercash.presentation.viewmodel.CashAmountViewModel

@Composable
fun CashAmountScreen(
    viewModel: CashAmountViewModel,
    onBackButtonClicked: () -> Unit,
) {
    // The scroll position is remembered across recompositions and is attached only to the middle
    // column.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // The click handler is remembered with onBackButtonClicked as its key, so a new lambda
            // is built only when the caller passes a different callback.
            FenixIcon(
                modifier = Modifier
                    .padding(
                        horizontal = 8.dp,
                        vertical = 14.dp,
                    )
                    .size(width = 20.dp, height = 20.dp)
                    .clickable(
                        onClick = remember(onBackButtonClicked) {
                            { onBackButtonClicked() }
                        },
                    )
                    .align(Alignment.CenterVertically),
                iconPath = ThemeScope.icons.icon_close_outline,
                description = "Volver",
                tintColor = ThemeScope.colors.iconColorPrimary,
            )
        }
        // weight(1f) gives this column whatever height the header and button leave, so long
        // content scrolls inside it and the button stays below it.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                )
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            CashAmountContent(viewModel)
        }
        // The horizontal padding matches the body's 16dp, and 20dp of bottom padding keeps the
        // button off the lower edge.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                )
                .padding(
                    bottom = 20.dp,
                )
        ) {
            // Unlike the close icon's handler, this onClick lambda is not remembered, so it is
            // created again on each recomposition.
            FenixButton(
                buttonText = "Aceptar",
                width = ThemeScope.sizes.fillParent,
                buttonStyle = ButtonStyle.defaultStyle(),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                onClick = {
                    viewModel.onAcceptButtonClicked()
                },
            )
        }
    }
}
