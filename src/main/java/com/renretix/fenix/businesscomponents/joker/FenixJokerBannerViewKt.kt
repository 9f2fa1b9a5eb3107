/*
 * Draws a promotional banner: a rounded, coloured card holding a one-line title, a two-line
 * description and a secondary button, with an image laid over the card and a countdown timer
 * overlaid near the top-left. Colours, text styles and paddings come from the JokerBannerStyle,
 * and the text comes from BannerStrings. The remaining time and the click handler are passed in as
 * callbacks and handed straight on to FenixTimer and FenixButton. Two previews render it inside
 * FenixTheme.
 */
package com.renretix.fenix.businesscomponents.joker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
fun FenixJokerBanner(
    modifier: Modifier = Modifier,
    style: JokerBannerStyle = JokerBannerStyle.default(),
    bannerStrings: BannerStrings,
    image: String?,
    timeLeftInSeconds: () -> Int,
    onButtonClick: () -> Unit
) {
    // This value comes from FenixSizingTheme directly, while the timer's spacing is read from
    // LocalSizingTheme.current. It is added to the top padding twice: once on the outer Box and
    // once on the title.
    val spacing = FenixSizingTheme.spacingComponentSmall

    // A Box stacks its children, so the timer declared after the ConstraintLayout is drawn on top
    // of the card. It is not placed below the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = spacing + style.topPadding())
    ) {
        // The text column is declared first and the image column second, so the image is drawn
        // over the card.
        ConstraintLayout {
            val (textColumn, imageColumn) = createRefs()

            // Padding comes before background in the modifier chain, so the rounded background is
            // inset by these paddings. With spacing 8dp and topPadding 4dp, the card's top edge
            // sits 16dp below the Box's outer edge.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = style.horizontalPadding(),
                    top = style.topPadding(),
                    end = style.horizontalPadding(),
                    bottom = style.bottomPadding()
                )
                .background(
                    style.backgroundColor(),
                    RoundedCornerShape(LocalSizingTheme.current.borderRadiusLarge)
                )
                .constrainAs(textColumn) {}
            ) {
                // With the same example numbers, this extra top padding puts the title 28dp below
                // the Box's outer edge, and 12dp inside the card.
                FenixText(
                    text = bannerStrings.title,
                    color = style.titleColor(),
                    style = style.titleTextStyle(),
                    maxLines = 1,
                    modifier = Modifier.padding(
                        start = style.horizontalPadding(),
                        end = style.endPadding(),
                        top = spacing + style.topPadding()
                    )
                )

                // The fixed width, together with two lines and an ellipsis, keeps longer
                // descriptions from pushing the button down.
                FenixText(
                    text = bannerStrings.description,
                    color = style.descriptionColor(),
                    style = style.descriptionTextStyle(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .width(Sizes.TEXT_WIDTH.size)
                        .padding(
                            top = style.descriptionTopPadding(),
                            start = style.horizontalPadding(),
                            end = style.endPadding()
                        )
                )

                // The button does not change onButtonClick; it only forwards it.
                FenixButton(
                    text = bannerStrings.buttonText,
                    onClick = onButtonClick,
                    style = ButtonStyle.buttonSecondarySmallDefault(),
                    modifier = Modifier.padding(
                        top = style.buttonTopPadding(),
                        start = style.horizontalPadding(),
                        bottom = style.bottomPadding(),
                        end = style.endPadding()
                    )
                )
            }
            Column(
                modifier = Modifier
                    .width(Sizes.WIDTH.size)
                    .height(Sizes.HEIGHT.size)
                    .constrainAs(imageColumn) {
                        absoluteLeft.linkTo(parent.absoluteLeft)
                        top.linkTo(parent.top)
                        end.linkTo(textColumn.end)
                    }
            ) {
                // A non-null string is loaded as the image model. Null falls back to a bundled
                // drawable. In both cases FillBounds stretches the image to the column size
                // without keeping its aspect ratio.
                if (image != null) {
                    CustomAsyncImage(
                        model = image,
                        modifier = Modifier.padding(end = style.endPadding()),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    Image(
                        modifier = Modifier.padding(end = style.endPadding()),
                        painter = painterResource(R.drawable.nuevos_sabores),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }

        // The start padding is doubled to match the title's indent, which is the column's
        // horizontalPadding plus the title's own. With 16dp that gives 32dp, so the timer lines up
        // with the text.
        FenixTimer(
            modifier = Modifier.padding(
                start = style.horizontalPadding() * 2,
                top = style.timerTopPadding()
            ),
            timeLeftInSeconds = timeLeftInSeconds,
            border = TimerBorder(
                widthSize = style.timerBorderWidth(),
                color = style.timerBorderColor()
            ),
            textStyle = LocalTypographyTheme.current.textHighlightMedium,
            cornerRadius = LocalSizingTheme.current.borderRadiusDefault,
            showIcon = false,
            height = 22.dp,
            spacing = LocalSizingTheme.current.spacingComponentSmall
        )
    }
}

@Preview
@Composable
private fun Preview() {
    FenixTheme {
        FenixJokerBanner(
            bannerStrings = BannerStrings.preview(),
            image = null,
            timeLeftInSeconds = { 0 },
            onButtonClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewNoImage() {
    FenixTheme {
        FenixJokerBanner(
            bannerStrings = BannerStrings.preview(),
            image = null,
            timeLeftInSeconds = { 0 },
            onButtonClick = {}
        )
    }
}
