/*
 * Renders a sheet for picking a replacement option: a header with a centered title and a close
 * button, then one radio row per option, each preceded by a divider. A tap on a row or its radio
 * sends that option's id up to ItemReplacementBottomSheetContent. That function wraps the id,
 * together with the content's id and source, into an ItemReplacementResult and passes it to
 * onResult. No selection is stored here: each radio shows item.isSelected() as supplied, so the
 * check mark moves only when the caller recomposes with updated content.
 */
package com.renretix.cart_x.view.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberCheckedState as rememberFenixRadioButtonState
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

import com.renretix.cart_x.view.uimodels.ItemReplacementContent
import com.renretix.cart_x.view.uimodels.ItemReplacementOption
import com.renretix.cart_x.view.uimodels.ItemReplacementResult

@Suppress("LEGACY")
@Composable
fun ActionableItem(item: ItemReplacementOption, onClick: (String) -> Unit) {

    // Radio state is synced with the option's selection on every composition
    val selected = rememberFenixRadioButtonState()
    // Overwriting the remembered state on every composition makes the model's value win over
    // whatever the state held from an earlier composition.
    selected.value = item.isSelected()
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = fenixSizingTheme.spacingComponentXlarge, vertical = fenixSizingTheme.spacingComponent2xlarge)
        .clickable(onClick = { onClick(item.id()) })) {
        // The row click and the radio's change both call onClick with the same id, and the new
        // checked value is ignored, so either tap target gives the same result.
        FenixRadioButton(
            checkedState = selected,
            onCheckedChange = { onClick(item.id()) }
        )
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            FenixText(
                modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentLarge),
                text = item.title(),
                style = fenixTypographyTheme.textHighlightLarge,
                color = fenixColorTheme.textColorPrimary
            )

            // When the subtitle is empty, no second text is emitted at all, so the row is only as
            // tall as its title.
            if (item.subtitle().isNotEmpty()) FenixText(
                modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentLarge),
                text = item.subtitle(),
                style = fenixTypographyTheme.textBaseMedium,
                color = fenixColorTheme.textColorSecondary
            )
        }
    }
}

@Suppress("LEGACY")
@Composable
fun Header(title: String, onCloseClick: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = fenixSizingTheme.spacingComponentMedium,
                vertical = fenixSizingTheme.spacingComponent2xlarge
            )
    ) {
        // The start and end padding keep the centered title away from the close button, which sits
        // at TopEnd in the same Box. maxLines caps long titles at three lines.
        FenixText(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentHeight(align = Alignment.Bottom)
                .padding(
                    start = fenixSizingTheme.spacingLayoutXlarge,
                    end = fenixSizingTheme.spacingLayout3xlarge
                ),
            text = title,
            style = fenixTypographyTheme.textTitleSmall,
            color = fenixColorTheme.textColorPrimary,
            maxLines = 3,
            textAlign = TextAlign.Center
        )
        // onCloseClick defaults to null, yet the button is still drawn and marked enabled.
        FenixIconButton(
            icon = fenixIconTheme.icon_close_outline,
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.TopEnd),
            style = IconButtonStyle.iconButtonSecondaryMedium(),
            enabled = true,
        )
    }
}

@Suppress("LEGACY")
@Composable
fun ItemReplacementBottomSheetContent(
    itemReplacementContent: ItemReplacementContent,
    onCloseClick: (() -> Unit)? = null,
    onResult: (ItemReplacementResult) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Header(title = itemReplacementContent.title(), onCloseClick = onCloseClick)
        Column {
            val items = itemReplacementContent.options()
            // A divider comes before every option, including the first, so the header is separated
            // from the list and no divider follows the last option. With no options, only the
            // header is shown.
            items.forEach { item ->
                FenixDivider()
                // The result is built fresh on each click. For example, tapping option "b" yields
                // ItemReplacementResult(content.id(), content.source(), "b"), and repeated taps
                // send repeated results.
                ActionableItem(
                    item = item,
                    onClick = { optionId ->
                        onResult(
                            ItemReplacementResult(
                                itemReplacementContent.id(),
                                itemReplacementContent.source(),
                                optionId
                            )
                        )
                    }
                )
            }
        }
    }
}
