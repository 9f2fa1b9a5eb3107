/*
 * Builds a clickable card from three stacked sections: a cover image with an optional tag over its
 * lower-left corner, a padded column with an optional title and caller-supplied content, and an
 * optional footer with a divider, an icon and a one-line label. MediumCardComposable places the
 * sections in a ConstraintLayout and hands each section its own slice of the inputs, so the
 * sections share no state. Text and icon styling come from DTO fields run through mapper
 * functions, and theme defaults are used whenever a mapping gives null. The image section paints a
 * flat placeholder colour when no URL is given and while a remote image is loading.
 */
package com.renretix.home_ui_components.components.cards.medium.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.cards.medium.dto.CardTagDTO
import com.renretix.home_ui_components.components.core.dto.IconDTO
import com.renretix.home_ui_components.components.core.dto.TextContent
import com.renretix.fenix.getIconColor
import com.renretix.fenix_foundation.foundations.themes.getIcon
import com.renretix.home_ui_components.mappers.toIconSize
import com.renretix.home_ui_components.mappers.toTextColor
import com.renretix.home_ui_components.mappers.toTypography
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import com.renretix.home_ui_components.components.tag.composables.Tag
@Composable
fun MediumCardComposable(
    title: TextContent?,
    modifier: Modifier = Modifier,
    mainImageUrl: String? = null,
    componentStack: @Composable ColumnScope.() -> Unit,
    tag: CardTagDTO?,
    iconContent: IconDTO?,
    labelContent: TextContent?,
    onClick: () -> Unit,
) {
    // Clipping comes before clickable in the modifier chain, so the click modifier sits inside the
    // rounded clip. With indication set to null, taps show no ripple. The interaction source is
    // remembered so the same instance is kept across recompositions.
    FenixCardContainer(
        modifier
            .clip(shape = RoundedCornerShape(FenixSizingTheme.borderRadius03))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        CardStyle.defaultStyle(),
        false,
    ) {
        ConstraintLayout {
            // All three references are always created, even when no footer is composed below.
            val (header, description, footer) = createRefs()
            CardHeader(
                modifier = Modifier
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    },
                mainImageUrl = mainImageUrl,
                tag = tag,
            )
            CardDescription(
                modifier = Modifier
                    .constrainAs(description) {
                        // Linking both the top and bottom edges keeps the description between the
                        // header and the footer. If the gap is taller than the content, the
                        // description is centred in it.
                        top.linkTo(header.bottom)
                        bottom.linkTo(footer.top)
                    },
                title = title,
                componentStack = componentStack,
            )
            // The footer is composed only when labelContent is non-null, so an icon passed without
            // a label is never shown.
            labelContent?.let {
                CardFooter(
                    modifier = Modifier
                        .constrainAs(footer) {
                            bottom.linkTo(parent.bottom)
                        },
                    labelContent = it,
                    iconContent = iconContent,
                )
            }
        }
    }
}

@Composable
fun CardDescription(
    modifier: Modifier,
    title: TextContent?,
    componentStack: @Composable ColumnScope.() -> Unit,
){
    Column(
        modifier = modifier.padding(
            horizontal = 12.dp,
            vertical = 8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            // A title with no font or colour mapping falls back to textBaseLarge and
            // textColorPrimary. It wraps to at most two lines and ends with an ellipsis.
            FenixText(
                text = it.text,
                style = it.font.toTypography() ?: FenixTypographyTheme.textBaseLarge,
                color = it.color.toTextColor()
                    ?: FenixColorTheme.textColorPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        componentStack()
    }
}

@Composable
fun CardFooter(
    modifier: Modifier,
    labelContent: TextContent,
    iconContent: IconDTO?,
) {
    Column(modifier = modifier) {
        // Takes the free height so the divider and the label row sit at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        FenixDivider()
        // The row's 32dp height includes 8dp of vertical padding on each side. That leaves 16dp
        // for the icon and the label.
        Row(
            modifier = Modifier
                .height(32.dp)
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            iconContent?.let {
                // The dine-in outline icon is used whenever the name chain yields null, for
                // example when the name is null. Size and colour fall back to iconSizeSmall and
                // iconColorTertiary in the same way.
                FenixIcon(
                    icon = it.name?.let { name -> getIcon(name, false) }
                        ?: getFenixIconTheme().icon_dinein_outline,
                    size = it.size.toIconSize() ?: FenixSizingTheme.iconSizeSmall,
                    color = it.color?.let { color -> getIconColor(color) }
                        ?: FenixColorTheme.iconColorTertiary,
                )
                // This 4dp gap is added only together with an icon, so a label without an icon
                // starts right at the row's 12dp padding.
                Spacer(
                    modifier = Modifier
                        .width(4.dp),
                )
            }
            // The label falls back to textBaseMedium and textColorTertiary. It is held to a single
            // line with an ellipsis.
            FenixText(
                text = labelContent.text,
                style = labelContent.font.toTypography() ?: FenixTypographyTheme.textBaseMedium,
                color = labelContent.color.toTextColor()
                    ?: FenixColorTheme.textColorTertiary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

        }
    }
}

@Composable
fun CardHeader(
    modifier: Modifier,
    mainImageUrl: String?,
    tag: CardTagDTO?,
) {
    // The header has a fixed height of 120dp whatever the image size.
    Box(
        modifier = modifier.height(120.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CoverImage(url = mainImageUrl)
        // This inner box is declared after the image, so the tag is drawn on top of it. It is
        // pinned to the bottom-start corner and inset by 12dp.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.BottomStart)
                .padding(12.dp),
        ) {
            // A tag is drawn only when it is present and its show flag is true. Otherwise this box
            // stays empty.
            tag?.takeIf { it.show }?.let {
                Tag(
                    text = it.label,
                    style = it.style,
                    icon = it.icon,
                )
            }
        }
    }
}

@Composable
fun CoverImage(
    url: String?,
) {
    // The cover is given only a full-width constraint here.
    Image(
        url = url,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun Image(
    url: String?,
    modifier: Modifier = Modifier,
) {
    // Without an image URL only the placeholder colour is drawn.
    if (url == null)
        // This is the same colour as the AsyncImage placeholder, so a missing URL looks the same
        // as an image that is still loading.
        Box(
            modifier = modifier.background(
                color = Color(0xFFF3F2F4),
                shape = RectangleShape
            )
        )
    else {
        // Crop scales the image to cover its bounds while keeping its aspect ratio, and trims
        // whatever overflows. With a null contentDescription, accessibility services get no label
        // for it.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
            placeholder = ColorPainter(Color(0xFFF3F2F4)),
            contentScale = ContentScale.Crop
        )
    }
}
