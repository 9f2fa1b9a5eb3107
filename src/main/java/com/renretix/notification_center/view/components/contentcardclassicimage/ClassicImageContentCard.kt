/*
 * Renders one classic-image content card in Compose: a rounded image on the left, then a title row
 * with an optional timestamp and badge, a description, and a button that appears only when the
 * card has button text. Most spacing comes from LocalSizingTheme tokens read at the top, alongside
 * a few fixed dp values. The card's content is read through ContentCard.ClassicImage accessors.
 * The view model is used only when the button is tapped: it first gets onContentCardClick, and
 * then its navigator opens the card's deeplink.
 */
package com.renretix.notification_center.view.components.contentcardclassicimage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renretix.fenix.atoms.FenixBadge
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.notification_center.businesslogic.viewmodels.ContentCardsViewModel
import contentcards.ContentCard

@Composable
internal fun ClassicImageContentCard(
    modifier: Modifier,
    viewModel: ContentCardsViewModel,
    contentCard: ContentCard.ClassicImage,
    ) {
    // One spacing token serves several places: the column's start inset, the start and end insets
    // of the title and description, and the end inset of the timestamp row. Changing it shifts all
    // of these together.
    val horizontalCardPadding = LocalSizingTheme.current.spacing06
    val titlePaddingEnd = LocalSizingTheme.current.spacing04
    // A fixed dp value rather than a theme token, so it does not follow sizing-theme changes.
    val boxTopPadding = 14.dp
    val badgeAndTimeStampBottomPadding = LocalSizingTheme.current.spacing01
    val timeStampPaddingEnd = LocalSizingTheme.current.spacing02
    val descriptionPaddingTop = LocalSizingTheme.current.spacing01
    val buttonTertiaryTop = LocalSizingTheme.current.spacing02
    // Less bottom space is needed when the card shows a button
    val buttonTertiaryBottom = if (contentCard.buttonText().isNullOrEmpty()) 14.dp else 10.dp
    // Shared by the title and the description, so each is cut to two lines and ends with an
    // ellipsis.
    val maxLines = 2
    val sizeImage = LocalSizingTheme.current.size12
    // Captured once so the image request builder and the button's click handler both use the same
    // context.
    val context = LocalContext.current
    val cornerRadius = LocalSizingTheme.current.borderRadius03

    // The caller's modifier is applied only to this outer Column; every inner element starts from
    // a fresh Modifier.
    Column(modifier) {
        FenixCardContainer(
            hasShadow = false,
        ) {
            // Only the start side is padded here; spacing on the right comes from the end paddings
            // of the title, the timestamp row and the description.
            Column(modifier = Modifier.padding(start = horizontalCardPadding)) {
                // The bottom padding here is the value that changes with the button, 14.dp without
                // it and 10.dp with it.
                Box(modifier = Modifier
                    .padding(top = boxTopPadding, bottom = buttonTertiaryBottom)
                    .fillMaxWidth()) {
                    Row(modifier = Modifier.align(Alignment.CenterStart)) {
                        FenixCardContainer(
                            hasShadow = false,
                        ) {
                            // Coil loads imageUrl() asynchronously, crops it to fill a
                            // sizeImage-by-sizeImage square, and clips that square to rounded
                            // corners of cornerRadius.
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .data(contentCard.imageUrl())
                                    .build(),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(sizeImage)
                                    .clip(RoundedCornerShape(cornerRadius)),
                                contentScale = ContentScale.Crop)
                        }
                        Column() {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                // The weight gives the title the width left over after the
                                // unweighted timestamp and badge box below is measured. A long
                                // title therefore wraps and ellipsizes instead of pushing the
                                // timestamp off the card.
                                Box(modifier = Modifier.weight(1f , fill = true)) {
                                    FenixText(
                                        modifier = Modifier.padding(start = horizontalCardPadding, end = titlePaddingEnd),
                                        text = contentCard.title(),
                                        style = LocalTypographyTheme.current.fontSubtitleHighcontrastSentenceMedium,
                                        color = LocalColorTheme.current.textColorPrimary,
                                        maxLines = maxLines,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                                // This box has no weight, so it is sized to its content, and its
                                // Row sits at the top end beside the title.
                                Box {
                                    Row (
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(end = horizontalCardPadding, bottom = badgeAndTimeStampBottomPadding),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // When timestamp() returns null, nothing is drawn here,
                                        // and the badge moves up against the end padding.
                                        contentCard.timestamp()?.let { timestamp ->
                                            FenixText(
                                                modifier = Modifier.padding(end = timeStampPaddingEnd),
                                                text = timestamp,
                                                style = LocalTypographyTheme.current.fontLabelMidcontrastSmall,
                                                color = LocalColorTheme.current.textColorTertiary,
                                            )
                                        }
                                        // The badge carries no text and always uses the default
                                        // accent style; the card only controls whether it is
                                        // shown.
                                        if (!contentCard.isBadgeHidden()) {
                                            FenixBadge(
                                                style = BadgeStyle.default(),
                                                state = BadgeStyle.State.accent,
                                            )
                                        }
                                    }
                                }
                            }
                            // The description sits below the whole title row, so it is not
                            // narrowed by the timestamp or the badge.
                            FenixText(
                                modifier = Modifier.padding(start = horizontalCardPadding, top = descriptionPaddingTop, end = horizontalCardPadding),
                                text = contentCard.description(),
                                style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                                color = LocalColorTheme.current.textColorSecondary,
                                maxLines = maxLines,
                                overflow = TextOverflow.Ellipsis,
                            )
                            // This uses the same null-or-empty test as buttonTertiaryBottom, so
                            // the reduced 10.dp bottom padding appears exactly when this button
                            // does. Keep the two checks in step.
                            if (!contentCard.buttonText().isNullOrEmpty()) {
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(top = buttonTertiaryTop),
                                    horizontalArrangement = Arrangement.End
                                ) {
                                    // The click is passed to onContentCardClick before navigation
                                    // starts, so it is reported even if findActivity or navigate
                                    // then throws inside runCatching.
                                    FenixButton(
                                        style = ButtonStyle.primary(),
                                        text = contentCard.buttonText(),
                                        onClick = {
                                            viewModel.onContentCardClick(contentCard)
                                            // Navigation failures are ignored
                                            runCatching { viewModel.navigator().navigate(findActivity(context), contentCard.deeplink(), false) }
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
