/*
 * Draws a small vertical card with a square image header, an optional title and footer, and an
 * optional tag. VerticalSmallCard works out `showFooter` and uses it to choose the layout. It
 * places CardHeader, FenixDivider, CardFooter and VerticalSmallCardTag in a ConstraintLayout
 * inside FenixCard. Image loads the URL with AsyncImage, or fills the same area with a solid box
 * when the URL is null, so the header keeps its square size either way. The tag goes in one of two
 * places: centered on the divider when there is a footer, or pushed past the card's bottom edge
 * when there is not.
 */
@file:JvmName("VerticalSmallCardKt")

package com.renretix.home_ui_components.components.cards.verticalSmall.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import cardstyle.CardElevation

import coil.compose.AsyncImage

import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.tag.composables.Tag
import com.renretix.home_ui_components.components.tag.dto.TagDTO

import fenixmapping.toFenixColor
import fenixmapping.toFenixTypography

import com.renretix.home_ui_components.components.core.dto.TagContent

import com.renretix.home_ui_components.components.core.dto.TextContent

private val deliveryPriceText = "Envío S/ 2.90"
private val deliveryTimeText = "10-30 min"
private val subtitleColor = "text-color-secondary"
private val subtitleTypogaphy = "font-body-midcontrast-sentence-small"
private val titlePreview = TextDTO(
    "El Fogon Andino",
    "text-color-primary",
    null,
    "font-body-midcontrast-sentence-medium"
)
private val tagPreview = TagDTO("30% OFF", "deals-and-discounts", null)

@Composable
fun VerticalSmallCard(
    modifier: Modifier = Modifier,
    title: TextContent? = null,
    imageUrl: String? = null,
    tag: TagContent? = null,
    hasExtraInfo: Boolean = false,
    componentStack: (@Composable ColumnScope.() -> Unit)? = null,
    onClick: () -> Unit
) {

    // The divider, the footer and the in-card tag all depend on this flag. `hasExtraInfo` alone
    // makes it true, even when `componentStack` is null.
    val showFooter = title != null || hasExtraInfo

    // The outer Box lets the footerless tag align to the card's bottom center. It sits outside
    // FenixCard and its clipped modifier, so it can extend past the rounded edge.
    Box {
        FenixCard(
            modifier = modifier
                .clip(RoundedCornerShape(FenixSizingTheme.borderRadius03))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            elevation = CardElevation.defaults(),
            false
        ) {
            Box {
                ConstraintLayout {
                    // All four references are created on every composition, but `divider`,
                    // `footer` and `tagRef` are only attached when `showFooter` is true.
                    val (header, footer, tagRef, divider) = createRefs()

                    CardHeader(
                        modifier = Modifier.constrainAs(header) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        imageUrl = imageUrl
                    )

                    if (showFooter) {
                        FenixDivider(
                            modifier = Modifier.constrainAs(divider) {
                                top.linkTo(header.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                        )
                        CardFooter(
                            modifier = Modifier
                                .constrainAs(footer) {
                                    // The footer hangs from `divider.bottom`, so the divider must
                                    // be composed in the same branch for the footer to have its
                                    // anchor.
                                    top.linkTo(divider.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .padding(vertical = 12.dp)
                                .padding(horizontal = 4.dp),
                            title = title,
                            hasExtraInfo = hasExtraInfo,
                            componentStack = componentStack
                        )
                        if (tag != null) {
                            // The tag sits centered on the divider line
                            VerticalSmallCardTag(
                                tag,
                                Modifier.constrainAs(tagRef) {
                                    // Linking both top and bottom to the divider centers the tag
                                    // vertically on that line. The tag then overlaps the image
                                    // above and the footer below.
                                    top.linkTo(divider.top)
                                    bottom.linkTo(divider.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                            )
                        }
                    }
                }
            }
        }

        // Without a footer the tag overlaps the bottom edge of the card
        if (!showFooter && tag != null) {
            Box(
                modifier = Modifier
                    .offset(y = 9.dp)
                    .align(Alignment.BottomCenter)
            ) {
                VerticalSmallCardTag(tag)
            }
        }
    }
}

@Composable
fun CardHeader(modifier: Modifier = Modifier, imageUrl: String? = null) {
    // `aspectRatio(1f)` after `fillMaxWidth` makes the height equal the width. For example, a card
    // 160dp wide gets a 160x160dp header, whether or not an image is present.
    Image(modifier.fillMaxWidth().wrapContentHeight().aspectRatio(1f), imageUrl)
}

@Composable
fun CardFooter(
    modifier: Modifier = Modifier,
    title: TextContent? = null,
    hasExtraInfo: Boolean = false,
    componentStack: (@Composable ColumnScope.() -> Unit)? = null

) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        title?.let { text ->
            FenixText(
                text = text.text,
                fontTypography = text.typography.toFenixTypography() ?: FenixTypographyTheme.textBaseLarge,
                color = text.color.toFenixColor() ?: FenixColorTheme.textColorPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        if (hasExtraInfo) {
            // The stack runs in this Column's scope, so its children sit below the title with the
            // same centered alignment. It is called only when `hasExtraInfo` is true, so a stack
            // passed without the flag draws nothing.
            componentStack?.invoke(this)
        }
    }

}

@Composable
fun VerticalSmallCardTag(tag: TagContent, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.wrapContentSize()
    ) {
        // When `isVisible` is false, the wrapping Box is still composed but holds no content, so
        // the constraints or alignment applied to it stay in place.
        if (tag.isVisible) {
            Tag(
                text = tag.text,
                color = tag.color,
                size = TagSizes.small,
                icon = tag.icon
            )
        }
    }
}

@Composable
fun Image(modifier: Modifier = Modifier, imageUrl: String?) {
    imageUrl?.let {
        // The placeholder uses the same color as the null-URL box, so a loading image and a
        // missing one look alike. Crop fills the square header and trims whatever overflows.
        AsyncImage(
            model = it,
            contentDescription = null,
            modifier = modifier,
            placeholder = ColorPainter(Color(0xFFF3F2F4)),
            contentScale = ContentScale.Crop
        )
    } ?: Box(modifier = modifier.background(Color(0xFFF3F2F4)))
}
