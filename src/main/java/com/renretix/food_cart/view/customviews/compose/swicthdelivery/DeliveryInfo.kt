/*
 * Composables that lay out delivery details taken from `DeliveryInfoModel` entries.
 * `DeliveryInfoRow` chooses between two layouts based on how many entries the list holds. With one
 * entry it draws a compact centred line. With any other count it places one `DeliveryInfoColumn`
 * per entry side by side. Each column stacks an optional tag and icon beside a title, then a
 * subtitle and an optional struck-through text, all with one `ConstraintLayout`.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.food_cart.view.customviews.compose.commons.PlusTag
import com.renretix.fenix.organisms.DeliveryInfoModel
import deliveryinfo.UiString

private val UI_COST = UiString.Literal("$200.000")

@Composable
fun DeliveryInfoColumn(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    optionalText: String? = null,
    titleIcon: IconTheme.Icon? = null,
    showPlusTag: Boolean = false
) {

    ConstraintLayout(modifier = modifier) {
        // `cost` is only constrained when `optionalText` is non-null, and `spacerRef` only fixes
        // vertical spacing.
        val (titleRef, header, spacerRef, subtitleRef, cost) = createRefs()
        // The header row (tag and icon) and the title sit side by side in one chain
        createHorizontalChain(header, titleRef, chainStyle = ChainStyle.Packed)
        // The row's top and bottom are linked to the title's top and bottom, so the tag and icon
        // stay vertically centred on the title line.
        Row(
            modifier = Modifier.constrainAs(header) {
                top.linkTo(titleRef.top)
                bottom.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
            }
        ) {
            // Each optional element brings its own trailing spacer, so the gap always falls before
            // the title. With neither flag set, the row is empty.
            if (showPlusTag) {
                PlusTag()
                Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall))
            }
            if (titleIcon != null) {
                FenixIcon(
                    icon = titleIcon,
                    tint = LocalColorTheme.current.iconColorSecondary,
                )
                Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall))
            }

        }
        FenixText(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = LocalTypographyTheme.current.fontBodyHighcontrastSentenceSmall,
            color = LocalColorTheme.current.textColorSecondary
        )
        // Only the top is constrained, so the spacer just adds a small vertical gap below the
        // title. The subtitle hangs from this gap rather than from the title directly.
        Spacer(
            modifier = Modifier
                .height(LocalSizingTheme.current.spacingComponentSmall)
                .constrainAs(spacerRef) {
                    top.linkTo(titleRef.bottom)
                })

        FenixText(
            text = subtitle,
            modifier = Modifier.constrainAs(subtitleRef) {
                top.linkTo(spacerRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = LocalTypographyTheme.current.fontSubtitleHighcontrastSentenceMedium,
            color = LocalColorTheme.current.textColorPrimary
        )
        // When `optionalText` is null, nothing is placed under the subtitle and the `cost`
        // reference stays unused. Otherwise the text is drawn below it in a strikethrough,
        // tertiary-colour style.
        optionalText?.let {
            FenixText(
                text = it,
                modifier = Modifier.constrainAs(cost) {
                    top.linkTo(subtitleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                style = LocalTypographyTheme.current.fontBodyMidcontrastStrikethroughSmall,
                color = LocalColorTheme.current.textColorTertiary
            )
        }

    }

}

@Composable
fun DeliveryInfoRow(deliveryInfo: List<DeliveryInfoModel>, modifier: Modifier = Modifier) {
    // Exactly one entry takes the compact inline path, which shows only title and subtitle,
    // ignoring the entry's `optionalText`, `titleIcon` and `showPlusTag`. An empty list falls to
    // the else branch and yields a padded empty `Row`.
    if (deliveryInfo.size == 1) {
        val info = deliveryInfo.first()
        Row(
            modifier = modifier.padding(
                horizontal = LocalSizingTheme.current.spacingComponentXlarge,
                vertical = LocalSizingTheme.current.spacingComponentMedium
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FenixText(
                text = info.title(),
                style = LocalTypographyTheme.current.fontBodyHighcontrastSentenceSmall,
                color = LocalColorTheme.current.textColorSecondary,
            )
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall))
            FenixText(
                text = info.subtitle(),
                style = LocalTypographyTheme.current.fontSubtitleHighcontrastSentenceMedium,
                color = LocalColorTheme.current.textColorPrimary,
            )
        }

    } else {
        // The vertical padding here is `spacingComponentXlarge`, larger than the
        // `spacingComponentMedium` of the single-entry layout.
        Row(
            modifier = modifier.padding(
                horizontal = LocalSizingTheme.current.spacingComponentXlarge,
                vertical = LocalSizingTheme.current.spacingComponentXlarge
            )
        ) {
            // `weight(1f)` on every column splits the row's width equally. For example, three
            // entries each get a third of the space left after horizontal padding.
            deliveryInfo.forEach {
                DeliveryInfoColumn(
                    title = it.title(),
                    subtitle = it.subtitle(),
                    modifier = Modifier.weight(1f),
                    optionalText = it.optionalText(),
                    titleIcon = it.titleIcon(),
                    showPlusTag = it.showPlusTag()
                )
            }
        }
    }
}
