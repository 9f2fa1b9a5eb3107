/*
 * Renders a fixed-width dish story tile with a full-bleed remote image, a small logo thumbnail in
 * the top-start corner, and the dish name over a bottom gradient. The content-based overload
 * builds a FenixDishStoriesCardUiModel and delegates to the model-based overload, which does all
 * the drawing. There, the pressed and hovered states collected from interactionSource select a
 * DishStoriesCardStyle state, and that resolved style supplies the sizes, radius, paddings and
 * title styling for every layer.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.DishStoriesCardStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/** The card in the form the server-driven renderer builds (see [FenixCardContent]). */
@Composable
public fun FenixDishStoriesCard(
    modifier: Modifier = Modifier,
    content: FenixCardContent,
    onClick: () -> Unit = {},
) {
    // The name passes through unchanged, content.title becomes the image source and
    // content.supportingTitle becomes the logo source. The click callback is forwarded as is.
    FenixDishStoriesCard(
        modifier = modifier,
        model = FenixDishStoriesCardUiModel(name = content.name, image = content.title, logo = content.supportingTitle),
        onClick = onClick,
    )
}

/**
 * Foundation dish story card.
 *
 * @param modifier A chainable styling modifier.
 * @param model Foundation dish stories card UI model.
 * @param interactionSource The MutableInteractionSource whose pressed and hovered states select the card style.
 * @param onClick The callback executed when the card is clicked.
 */
@Composable
public fun FenixDishStoriesCard(
    modifier: Modifier = Modifier,
    model: FenixDishStoriesCardUiModel,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {}
) {
    val isPressed = interactionSource.collectIsPressedAsState()
    val isHovered = interactionSource.collectIsHoveredAsState()

    // Hover is checked before pressed, so a card that is both hovered and pressed gets the hover
    // style. Only when neither flag is true does it use enabled.
    val foundationDishStoriesCardStyle =
        DishStoriesCardStyle.default().resolveForState(
            state = when {
                isHovered.value -> DishStoriesCardStyle.State.hover
                isPressed.value -> DishStoriesCardStyle.State.pressed
                else -> DishStoriesCardStyle.State.enabled
            }
        )

    // Box draws its children in declaration order: the image first, then the logo over it, then
    // the gradient and name on top. Clip comes before clickable in the chain, so the click
    // indication stays inside the rounded shape.
    Box(
        modifier = modifier
            .height(foundationDishStoriesCardStyle.imageHeight)
            .width(130.dp)
            .clip(RoundedCornerShape(foundationDishStoriesCardStyle.borderRadius))
            .clickable { onClick() }
    ) {
        // This one painter is passed as both placeholder and error for the logo painter. The main
        // image gets neither.
        val imagePlaceholder = painterResource(FenixIllustrationTheme.illustration_placeholder_default.drawableRes)
        // The dish image fills the whole card and is cropped to it. A null model.image is handed
        // straight to the painter.
        Image(
            painter = rememberAsyncImagePainter(model = model.image),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The logo is inset by the style's top and left paddings and uses the card's corner
        // radius. It is drawn on the primary surface color at the xxsmall thumbnail size.
        FenixThumbnail(
            modifier = Modifier
                .padding(
                    top = foundationDishStoriesCardStyle.paddingTop,
                    start = foundationDishStoriesCardStyle.paddingLeft
                )
                .clip(RoundedCornerShape(foundationDishStoriesCardStyle.borderRadius))
                .background(color = FenixColorTheme.shapeColorSurfacePrimary),
            ThumbnailImageStyle.default(),
            size = ThumbnailImageSizes.xxsmall,
            painter = rememberAsyncImagePainter(
                model = model.logo,
                placeholder = imagePlaceholder,
                error = imagePlaceholder
            ),
            false
        )
        // The strip spans the full card width at the style's gradient height and is anchored to
        // the bottom edge.
        Box(
            modifier = Modifier
                .height(foundationDishStoriesCardStyle.gradientHeight)
                .fillMaxWidth()
                .background(gradientBottom())
                .align(Alignment.BottomCenter)
        ) {
            // The name sits bottom-start inside the strip, padded left, right and bottom. Text
            // beyond two lines is cut off with an ellipsis.
            FenixText(
                text = model.name,
                modifier = Modifier
                    .padding(
                        start = foundationDishStoriesCardStyle.paddingLeft,
                        end = foundationDishStoriesCardStyle.paddingRight,
                        bottom = foundationDishStoriesCardStyle.paddingBottom
                    )
                    .align(Alignment.BottomStart),
                typography = foundationDishStoriesCardStyle.titleTypography,
                color = foundationDishStoriesCardStyle.titleColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Builds a vertical gradient from the secondary surface color at alpha 0 at the top to the same
 * color at full alpha at the bottom. It reads LocalColorTheme.current, so it must be called during
 * composition.
 */
@Composable
private fun gradientBottom(): Brush {
    var gradient: Brush
    listOf(
        LocalColorTheme.current.shapeColorSurfaceSecondary.copy(alpha = 0f),
        LocalColorTheme.current.shapeColorSurfaceSecondary.copy(alpha = 1f)
    ).let {
        gradient = Brush.verticalGradient(it)
    }
    return gradient
}

@Preview(showBackground = true)
@Composable
private fun FenixDishStoriesCardPreview() {
    FenixTheme {
        // Uses the default interaction source and a no-op click with sample strings.
        FenixDishStoriesCard(
            model = FenixDishStoriesCardUiModel(
                name = "Sample Dish",
                image = "https://cdn.example/v1/sd/107221/logo_96px.svg",
                logo = "https://cdn.example/v1/sd/107221/restaurant_thumbnail.svg"
            )
        )
    }
}
