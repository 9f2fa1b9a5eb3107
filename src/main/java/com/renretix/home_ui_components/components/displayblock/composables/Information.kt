/*
 * Draws a 132dp-tall, full-width rounded card holding a title, a subtitle and a call-to-action
 * button, placed with ConstraintLayout references. The title and the button both sit at the start
 * edge, the title at the top and the button at the bottom, while the subtitle hangs 2dp beneath
 * the title. Each text's style and color come from the DTO mappers, and the theme default is used
 * whenever a mapper gives null. A null backgroundColor likewise falls back to the
 * communication-deal surface color. The button style switches on cta.isHighlighted, and onClick is
 * handed to the button unchanged.
 */
package com.renretix.home_ui_components.components.displayblock.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import com.renretix.fenix.getShapeColor
import com.renretix.home_ui_components.mappers.toTextColor
import com.renretix.home_ui_components.mappers.toTypography

import com.renretix.home_ui_components.components.displayblock.dto.CtaDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO

@Composable
internal fun Information(
    title: TextDTO,
    subtitle: TextDTO,
    cta: CtaDTO,
    backgroundColor: String?,
    onClick: () -> Unit
) {

    Box(
        modifier = Modifier
            .height(132.dp)
            .fillMaxWidth()
            .background(
                backgroundColor?.let { getShapeColor(it) }
                    ?: FenixColorTheme.shapeColorSurfaceCommunicationDeal,
                shape = RoundedCornerShape(6.dp)
            )
    ) {
        // Padding covers start, top and bottom only, so children may reach the card's right edge,
        // and the bottom 16dp decides where the button rests.
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, bottom = 16.dp)
                .fillMaxSize()
        ) {
            // There is one reference per child, and the subtitle's top constraint points at
            // titleComposable, so its vertical position follows the title's rendered height.
            val (titleComposable, subtitleRef, ctaRef) = createRefs()

            FenixText(
                modifier = Modifier.constrainAs(titleComposable) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                text = title.text,
                style = title.font.toTypography() ?: FenixTypographyTheme.textTitleSmall,
                color = title.color.toTextColor() ?: FenixColorTheme.textColorPrimary
            )

            // The subtitle has a fixed 176dp width and at most two lines, so a long subtitle is
            // cut with an ellipsis instead of growing wider.
            FenixText(
                modifier = Modifier
                    .width(176.dp)
                    .constrainAs(subtitleRef) {
                        top.linkTo(titleComposable.bottom, margin = 2.dp)
                        start.linkTo(parent.start)
                    },
                text = subtitle.text,
                style = subtitle.font.toTypography() ?: FenixTypographyTheme.textBaseMedium,
                color = subtitle.color.toTextColor() ?: FenixColorTheme.textColorPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The constraints sit on a wrapping Box because FenixButton is given no modifier here.
            Box(modifier = Modifier.constrainAs(ctaRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }) {
                FenixButton(
                    style = if (cta.isHighlighted) ButtonStyle.buttonPrimaryMediumDefault() else ButtonStyle.buttonSecondaryMediumDefault(),
                    text = cta.text,
                    onClick = onClick
                )
            }
        }
    }
}
