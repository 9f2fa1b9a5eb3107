/*
 * Builds a promotional header in Jetpack Compose: a colored block with a countdown, a title and a
 * close icon, plus a rounded card of three discount tiers that straddles the block's bottom edge.
 * HeaderTiersView places HeaderView and TiersView with ConstraintLayout, HeaderView stacks
 * HeaderTopBar over the title, and TiersView wraps JokerRebrandingTiersView in a shadowed gradient
 * card. Each visible group replaces its children's accessibility semantics with one description
 * filled from string resources. A screen reader therefore reads the tiers, the remaining time and
 * the offer count as single sentences, and the time string is parsed into minutes and seconds only
 * for that spoken text.
 */
package com.renretix.joker.view.customviews.compose.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.joker.view.customviews.compose.convergence.JokerRebrandingTiersView
import com.renretix.joker.view.customviews.compose.convergence.TierInfo
import com.renretix.joker.view.customviews.compose.fleetingdiscounts.FleetingDiscountsTime
import formatting.formatAmount
import insets.statusBarsPadding
import joker.R

/**
 * Combines the header with the tier card. The three TierInfo values feed both the visible card and
 * its spoken description, and onCloseClick is passed unchanged down to the close icon in
 * HeaderTopBar.
 */
@Composable
fun HeaderTiersView(
    modifier: Modifier = Modifier,
    timeRemaining: String,
    tier1Info: TierInfo,
    tier2Info: TierInfo,
    tier3Info: TierInfo,
    quantityOffers: Int,
    onCloseClick: () -> Unit
) {
    // Everything below reads LocalSizingTheme, LocalColorTheme and LocalTypographyTheme, so it
    // sits inside CurrentTheme to receive those values.
    CurrentTheme {
        ConstraintLayout(modifier = modifier) {
            val (headerRef, tiersRef) = createRefs()
            val spacingLayoutSmall = LocalSizingTheme.current.spacingLayoutSmall
            // The twelve arguments follow a fixed order for each tier: minimum amount, symbol,
            // discount amount, symbol. They must match the placeholder order of this resource, or
            // the sentence pairs amounts with the wrong labels.
            val tiersVoiceOver = stringResource(
                R.string.joker_header_tiers_voice_over_description,
                formatAmount(tier1Info.minimumAmount),
                tier1Info.currencySymbol,
                formatAmount(tier1Info.discountAmount),
                tier1Info.currencySymbol,
                formatAmount(tier2Info.minimumAmount),
                tier2Info.currencySymbol,
                formatAmount(tier2Info.discountAmount),
                tier2Info.currencySymbol,
                formatAmount(tier3Info.minimumAmount),
                tier3Info.currencySymbol,
                formatAmount(tier3Info.discountAmount),
                tier3Info.currencySymbol
            )

            // No width dimension is set here; HeaderView applies fillMaxWidth itself.
            HeaderView(
                modifier = Modifier
                    .constrainAs(headerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                timeRemaining = timeRemaining,
                onCloseClick = onCloseClick,
                quantityOffers = quantityOffers
            )

            // clearAndSetSemantics drops whatever semantics the tier content exposes and keeps
            // only tiersVoiceOver, so the card is announced as one node.
            TiersView(
                modifier = Modifier
                    .clearAndSetSemantics { contentDescription = tiersVoiceOver }
                    .constrainAs(tiersRef) {
                        start.linkTo(parent.start, spacingLayoutSmall)
                        end.linkTo(parent.end, spacingLayoutSmall)
                        // Centered on the bottom edge of the header
                        top.linkTo(headerRef.bottom)
                        bottom.linkTo(headerRef.bottom)
                        // fillToConstraints makes the card span exactly between the two
                        // spacingLayoutSmall margins, and TiersView's own fillMaxWidth then fills
                        // that width rather than the full parent.
                        width = Dimension.fillToConstraints
                    },
                tier1Info = tier1Info,
                tier2Info = tier2Info,
                tier3Info = tier3Info
            )
        }
    }
}

/**
 * Top row of the header, with a centered countdown and title and a close icon laid over the row's
 * end.
 */
@Composable
fun HeaderTopBar(
    onCloseClick: () -> Unit,
    timeRemaining: String
) {
    // Expects "MM:SS" or longer. A segment that is not an integer makes toInt throw. The last
    // part is seconds and any leading parts (such as hours) are folded into total minutes.
    // Example: "02:05" gives minutes 2 and seconds 5; "1:02:05" gives minutes 62 and seconds 5.
    val minutesAndSecondsOnly = timeRemaining.split(":").map { it.toInt() }
    // With a single segment such as "45", dropLast leaves an empty list, so the fold returns 0
    // minutes and the whole value counts as seconds.
    val minutes = minutesAndSecondsOnly.dropLast(1).fold(0) { total, part -> total * 60 + part }
    val seconds = minutesAndSecondsOnly.last()
    // Only exactly 1 takes the singular, so 0 and every other value use the plural, for example "0
    // minutos". These words are fixed literals rather than string resources, so they do not follow
    // the device locale.
    val minuteVoiceOverText = if (minutes == 1) "1 minuto" else "$minutes minutos"
    val secondVoiceOverText = if (seconds == 1) "1 segundo" else "$seconds segundos"
    val separator = if (minuteVoiceOverText.isNotEmpty() && secondVoiceOverText.isNotEmpty()) ", " else ""
    // The combined phrase fills the resource's single placeholder, for example "2 minutos, 5
    // segundos" for "02:05".
    val timeRemainingVoiceOverDescription = stringResource(
        R.string.joker_header_title_voice_over_description,
        "$minuteVoiceOverText$separator$secondVoiceOverText"
    )
    val sizingTheme = LocalSizingTheme.current
    // CenterEnd only positions the close icon, because the Row fills the whole width. The icon is
    // drawn over the row's trailing end and, as a sibling outside the Row, is not covered by the
    // Row's clearAndSetSemantics.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // clearAndSetSemantics makes the countdown and title one node, read as the spoken duration
        // instead of the digits shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = sizingTheme.spacingComponentMedium)
                .clearAndSetSemantics {
                    contentDescription = timeRemainingVoiceOverDescription
                },
            horizontalArrangement = Arrangement.Center
        ) {
            // Shows the raw timeRemaining string; only the spoken text uses the parsed values.
            FleetingDiscountsTime(
                timeRemaining = timeRemaining
            )
            Spacer(modifier = Modifier.width(sizingTheme.spacingComponentMedium))
            FenixText(
                text = stringResource(R.string.fleeting_discounts_title),
                textViewStyle = LocalTypographyTheme.current.textTitleSmall,
                color = LocalColorTheme.current.textColorPrimary,
                maxLines = 1
            )
        }

        // clickable comes before padding, so the end padding lies inside the touch area rather
        // than outside it.
        FenixIcon(
            modifier = Modifier
                .clickable { onCloseClick() }
                .padding(end = sizingTheme.spacingComponentMedium),
            leadingIcon = FenixIconTheme.icon_close_outline,
            size = sizingTheme.iconSizeMedium,
            iconColor = LocalColorTheme.current.iconColorPrimary
        )
    }
}

/**
 * Colored block behind the top bar and title. quantityOffers is used only in the spoken
 * description of the title.
 */
@Composable
fun HeaderView(
    modifier: Modifier = Modifier,
    timeRemaining: String,
    onCloseClick: () -> Unit,
    quantityOffers: Int
) {
    val subTitleVoiceOverDescription = stringResource(
        R.string.joker_header_subtitle_voice_over_description,
        quantityOffers
    )
    val colorTheme = LocalColorTheme.current
    // background is applied before padding and statusBarsPadding, so the color fills the status
    // bar area and side padding while the children are pushed below the status bar.
    Column(
        modifier = modifier
            .background(colorTheme.shapeColorSurfaceCommunicationDeal)
            .fillMaxWidth()
            .padding(horizontal = LocalSizingTheme.current.spacingComponentSmall)
            .statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .background(LocalColorTheme.current.shapeColorSurfaceCommunicationDeal)
        )

        HeaderTopBar(
            onCloseClick = onCloseClick,
            timeRemaining = timeRemaining
        )

        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentSmall))

        // A screen reader announces subTitleVoiceOverDescription here instead of the visible title
        // text.
        FenixText(
            text = stringResource(R.string.joker_landing_title),
            textViewStyle = LocalTypographyTheme.current.textTitleMedium,
            color = LocalColorTheme.current.textColorPrimary,
            maxLines = 1,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = LocalSizingTheme.current.spacingComponentMedium)
                .clearAndSetSemantics {
                    this.contentDescription = subTitleVoiceOverDescription
                }
        )

        // Last element of the block, so the upper half of the tier card, centered on the header's
        // bottom edge, overlaps the header starting from this space.
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingLayoutXlarge))
    }
}

@Composable
fun TiersView(
    modifier: Modifier = Modifier,
    tier1Info: TierInfo,
    tier2Info: TierInfo,
    tier3Info: TierInfo
) {
    val sizingTheme = LocalSizingTheme.current
    // One shape is shared by the shadow and the background, so the shadow outline matches the
    // filled corners.
    val shape = RoundedCornerShape(sizingTheme.borderRadius03)

    // shadow comes before background, so both follow the same rounded outline, and padding comes
    // last so it only insets the content. Infinite offsets in linearGradient resolve to the drawn
    // size, so the gradient runs from white at the bottom-left corner to the deal color at the
    // top-right corner.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 8.dp, shape = shape)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.White,
                        LocalColorTheme.current.shapeColorSurfaceCommunicationDeal
                    ),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                ),
                shape = shape
            )
            .padding(
                horizontal = LocalSizingTheme.current.spacingComponentSmall,
                vertical = LocalSizingTheme.current.spacingComponentMedium
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With a single child, SpaceAround centers it horizontally with equal space on both sides.
        JokerRebrandingTiersView(
            tier1Info = tier1Info,
            tier2Info = tier2Info,
            tier3Info = tier3Info
        )

    }
}
