/*
 * Renders a captioned image content card as a Compose layout: a cropped header image loaded
 * asynchronously from the card's image URL, a header row holding the title beside an optional
 * subtitle and an unread badge, a description, and an optional tertiary button. Most spacing comes
 * from the sizing theme, with a few fixed dp values. The button is the only interactive element: a
 * click first reports the card to the view model and then tries to open the card's deep link
 * through the view model's handler, discarding any exception from that step.
 */
package com.renretix.notification_center.view.components.contentcardcaptioned

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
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
import contentcards.ContentCardUiModel.ContentCard

@Composable
fun CaptionedImageContentCard(modifier: Modifier, viewModel: ContentCardsViewModel, contentCard: ContentCard) {

    // The context is captured during composition and used twice: to build the image request and,
    // inside the button's click lambda, to find the activity passed to the deep link handler.
    val context = LocalContext.current
    val sizingTheme = LocalSizingTheme.current
    val horizontalCardPadding: Dp = sizingTheme.spacing06
    val titlePaddingEnd: Dp = sizingTheme.spacing04
    val boxTopPadding = 14.dp
    val badgeAndTimeStampBottomPadding: Dp = sizingTheme.spacing01
    val timeStampPaddingEnd: Dp = sizingTheme.spacing02
    val descriptionPaddingTop: Dp = sizingTheme.spacing01
    val titleAndDescriptionPadding: Dp = sizingTheme.spacing06
    val buttonTertiaryTop: Dp = sizingTheme.spacing02
    // The button row's bottom padding depends on whether a button renders. When buttonText is null
    // or empty the row is empty, so its 12.dp becomes the card's bottom gap. Otherwise it is
    // 10.dp, and the button adds buttonTertiaryTop above itself.
    val buttonTertiaryBottom: Dp = if (contentCard.buttonText.isNullOrEmpty()) {
        12.dp
    } else {
        10.dp
    }
    val sizeImage: Dp = 136.dp
    val cornerRadius: Dp = sizingTheme.borderRadius03
    // The title and the description share this two-line limit, and both ellipsize anything longer.
    val maxLines: Int = 2

    Column(modifier = modifier) {
        FenixCardContainer {
            Column {
                // The image is 136.dp tall and full width, cropped to fill its bounds. Only its
                // top corners are rounded with the theme radius, and it has an empty content
                // description.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(contentCard.imageUrl)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .height(sizeImage)
                        .fillMaxWidth(1.0f)
                        .clip(
                            RoundedCornerShape(
                                topStart = cornerRadius,
                                topEnd = cornerRadius,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp,
                            )
                        ),
                    contentScale = ContentScale.Crop
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(start = horizontalCardPadding, end = horizontalCardPadding, top = boxTopPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f, fill = true) gives the title box all the width left after the
                    // unweighted subtitle and badge box is measured. A long title therefore wraps
                    // and ellipsizes instead of pushing the badge off the row.
                    Box(modifier = Modifier.weight(1f, true), contentAlignment = Alignment.TopStart) {
                        FenixText(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(end = titlePaddingEnd),
                            text = contentCard.title,
                            style = sizingTheme.let { LocalTypographyTheme.current.fontSubtitleHighcontrastSentenceMedium },
                            color = LocalColorTheme.current.textColorPrimary,
                            maxLines = maxLines,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // This box has no weight, so it takes only the width its subtitle and badge
                    // need.
                    Box(contentAlignment = Alignment.TopStart) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(
                                    bottom = badgeAndTimeStampBottomPadding
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // run acts as a null check, so the subtitle text renders only when it
                            // is non-null. Inside the block, contentCard.subtitle is used
                            // directly.
                            contentCard.subtitle?.run {
                                FenixText(
                                    modifier = Modifier.padding(end = timeStampPaddingEnd),
                                    text = contentCard.subtitle,
                                    style = LocalTypographyTheme.current.fontLabelMidcontrastSmall,
                                    color = LocalColorTheme.current.textColorTertiary
                                )
                            }
                            // The accent badge shows only while the card is unread.
                            if (!contentCard.isRead) {
                                FenixBadge(
                                    style = BadgeStyle.defaultStyle(),
                                    state = BadgeStyle.State.accent
                                )
                            }
                        }
                    }
                }
                // The description sits under the header row. Its start and end paddings both come
                // from spacing06 through two separately named values, and it has no bottom padding
                // of its own.
                FenixText(
                    modifier = Modifier.padding(
                        start = horizontalCardPadding,
                        top = descriptionPaddingTop,
                        end = titleAndDescriptionPadding
                    ),
                    text = contentCard.description,
                    style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                    color = LocalColorTheme.current.textColorSecondary,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis
                )
                // Arrangement.End pushes the button to the right edge. The row is composed even
                // when no button renders, so its bottom padding always applies.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(bottom = buttonTertiaryBottom),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    if (!contentCard.buttonText.isNullOrEmpty()) {
                        FenixButton(
                            style = ButtonStyle.tertiary(),
                            text = contentCard.buttonText,
                            modifier = Modifier.padding(top = buttonTertiaryTop)
                        ) {
                            // The click is reported before navigation is attempted, so a failure
                            // while handling the deep link never prevents the view model from
                            // receiving the click.
                            viewModel.onContentCardClicked(contentCard)
                            // Any exception thrown while finding the activity or handling the deep
                            // link is caught and the result discarded. A failed navigation
                            // therefore ends silently, with no retry and no message to the user.
                            runCatching {
                                viewModel.deepLinkHandler().handle(findActivity(context), contentCard.deeplink, false)
                            }
                        }
                    }
                }
            }
        }
    }
}
