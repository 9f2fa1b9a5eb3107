/*
 * Draws a tappable shopping-list card from a ShoppingListContent and forwards taps to a configured
 * interaction. invoke looks up the "clicked" interaction and the current interaction trigger,
 * styles the incoming modifier from the content, and hands both to the private
 * ShoppingListEntryPoint. ShoppingListEntryPoint lays out a bordered, rounded surface with an
 * illustration, title and subtitle on the left and a chevron on the right. A tap anywhere on the
 * card runs the click lambda from invoke, which dispatches only when an interaction exists.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.shopping_list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import dispatch.dispatchInteraction
import styling.withContentStyle

class ShoppingListComponent : ComponentRenderer<ShoppingListContent> {

    /**
     * Stateless layout: it gets its text from data and reports taps only through onClick, so it
     * never touches the interaction machinery.
     */
    @Composable
    private fun ShoppingListEntryPoint(
        modifier: Modifier,
        data: ShoppingListContent,
        onClick: () -> Unit,
    ) {
        val shape = RoundedCornerShape(FenixSizingTheme.borderRadius03)
        val border = BorderStroke(
            width = FenixSizingTheme.borderWidth01,
            color = FenixColorTheme.colorNavy20,
        )

        // height(IntrinsicSize.Min) sizes the card to its tallest child instead of stretching. The
        // clickable has indication = null, so taps give no visual ripple. It is applied after
        // padding, so the horizontal margin is not part of the tappable area.
        Surface(
            modifier = modifier
                .padding(horizontal = FenixSizingTheme.size04)
                .height(IntrinsicSize.Min)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
            shape = shape,
            border = border,
            elevation = 0.dp,
        ) {
            // SpaceBetween keeps the illustration-and-text group at the start and the chevron at
            // the end, however wide the card is.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FenixSizingTheme.spacing04),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The offset shifts the illustration down by size03 from where the row centres
                    // it. The offset only moves the drawing and does not change layout size.
                    Box(
                        modifier = Modifier.offset(y = FenixSizingTheme.size03),
                    ) {
                        FenixIllustration(
                            icon = FenixIllustrationTheme.illustration_checklist_enabled_1_small,
                        )
                    }
                    Column(
                        modifier = Modifier
                            .padding(start = FenixSizingTheme.spacing04),
                    ) {
                        FenixText(
                            modifier = Modifier
                                .padding(bottom = FenixSizingTheme.spacing01),
                            text = data.title,
                            textStyle = FenixTypographyTheme.textHighlightLarge,
                            textColor = FenixColorTheme.textColorPrimary,
                        )
                        FenixText(
                            text = data.subTitle,
                            textStyle = FenixTypographyTheme.textBaseSmall,
                            textColor = FenixColorTheme.textColorPrimary,
                        )
                    }
                }
                // The chevron only decorates; the whole surface handles the click.
                FenixIcon(
                    modifier = Modifier.padding(end = FenixSizingTheme.size02),
                    icon = FenixIconTheme.icon_chevronright_outline,
                    iconSize = FenixSizingTheme.iconSizeSmall,
                    iconColor = FenixColorTheme.iconColorPrimary,
                )
            }
        }
    }

    @Composable
    override fun invoke(
        modifier: Modifier,
        content: ShoppingListContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Reading the CompositionLocal here, during composition, captures the trigger for the
        // lambda. It cannot be read inside onClick, because that runs outside composition.
        val interactionTrigger = LocalInteractionTrigger.current
        // The lookup runs on every recomposition. It is null when interactions is null or when no
        // trigger exists for "clicked".
        val clickInteraction = interactions?.triggerForEvent("clicked", null)

        // withContentStyle receives content.contentStyle, which may be null.
        ShoppingListEntryPoint(
            modifier = modifier.withContentStyle(content.contentStyle),
            data = content,
            onClick = {
                if (clickInteraction != null) {
                    // Taps on a card with no "clicked" interaction do nothing.
                    dispatchInteraction(clickInteraction, interactionTrigger, null)
                }
            },
        )
    }
}
