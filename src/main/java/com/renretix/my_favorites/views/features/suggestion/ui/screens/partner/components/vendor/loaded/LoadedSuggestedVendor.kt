/*
 * Builds the loaded view of a suggested vendor as a centred, vertically scrolling column: a header
 * image with a fading tint and a floating logo, then the name, a rating card, an optional
 * highlight and optional category tags. LoadedSuggestedVendor is the entry point and reads every
 * field of SuggestedVendor. The other composables each draw one section from the value passed to
 * them and share nothing but the theme's spacing, colours and type styles. LoadedSuggestedVendor
 * needs a parent Column, because it sizes itself with ColumnScope.weight.
 */
package com.renretix.my_favorites.views.features.suggestion.ui.screens.partner.components.vendor.loaded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.my_favorites.R
import com.renretix.my_favorites.domain.models.suggestion.highlight.SuggestedHighlight
import com.renretix.my_favorites.domain.models.suggestion.rating.SuggestedRating
import com.renretix.my_favorites.domain.models.suggestion.vendor.SuggestedVendor

/**
 * weight(1f, fill = false) lets the column take at most the space the parent Column has left while
 * still shrinking to its content, and that bounded height is what lets verticalScroll scroll when
 * the sections are taller than the space.
 */
@Composable
fun ColumnScope.LoadedSuggestedVendor(vendor: SuggestedVendor) {
    // Remembered so the scroll position survives recomposition rather than jumping back to the
    // top.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .weight(1f, fill = false)
            .fillMaxWidth()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(vendor.header, vendor.logo)
        Spacer(modifier = Modifier.height(FenixSizingTheme.spacingLayoutSmall))
        Title(vendor.name)
        Spacer(modifier = Modifier.height(FenixSizingTheme.spacingLayoutLarge))
        Rating(vendor.rating)
        // The spacer sits inside the let, so a null highlight leaves no gap between the rating and
        // the next section.
        vendor.highlight?.let {
            Spacer(modifier = Modifier.height(FenixSizingTheme.spacingLayoutSmall))
            Highlight(it)
        }

        // Null and empty lists are both skipped, so the categories heading and its extra-large gap
        // only appear when there is at least one tag.
        if (!vendor.categories.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(FenixSizingTheme.spacingLayoutXlarge))
            Categories(vendor.categories)
        }
    }
}

/**
 * The Box takes its height from its tallest children, the 216dp image slot and gradient. Children
 * draw in the order listed, so the gradient covers the image and the logo sits above both.
 */
@Composable
fun Header(headerURL: String, logoURL: String) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        HeaderImage(headerURL)
        HeaderGradient()
        HeaderLogo(logoURL)
    }
}

/**
 * Spans the same 216dp as the image slot, and its alpha drops over four stops to fully
 * transparent. The top of the image is dimmed and the gradient fades out before it reaches the
 * bottom of the slot.
 */
@Composable
fun BoxScope.HeaderGradient() {
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .height(216.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0x80100423),
                        Color(0x54100423),
                        Color(0x1C100423),
                        Color(0x00100423),
                    )
                )
            )
    )
}

/**
 * height(216.dp) comes before padding(bottom = 30.dp), so the 30dp is taken from inside the 216dp.
 * The picture is 186dp tall and leaves a blank strip at the bottom for the logo to hang into.
 * FillBounds stretches the picture to that area without keeping its aspect ratio.
 */
@Composable
fun BoxScope.HeaderImage(url: String) {
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth()
            .height(216.dp)
            .padding(bottom = 30.dp),
        contentScale = ContentScale.FillBounds
    ) {
        // Draws whatever state the painter is in. No separate loading or error content is given.
        SubcomposeAsyncImageContent()
    }
}

/**
 * Bottom-aligned in a 216dp box, the 60dp logo spans 156dp to 216dp. It overlaps the last 30dp of
 * the picture and fills the 30dp blank strip below it. zIndex(2f) keeps it above its siblings, and
 * the Surface's shape and elevation give it rounded corners and a shadow.
 */
@Composable
fun BoxScope.HeaderLogo(url: String) {
    Surface(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .size(60.dp)
            .zIndex(2f),
        shape = RoundedCornerShape(FenixSizingTheme.borderRadius03),
        color = FenixColorTheme.shapeColorSurfacePrimary,
        border = null,
        elevation = FenixSizingTheme.shapeSizeAction01
    ) {
        // FillBounds stretches the logo to the full 60dp square whatever its source proportions
        // are.
        SubcomposeAsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        ) {
            SubcomposeAsyncImageContent()
        }
    }
}

/**
 * Long names are cut to two centred lines and end in an ellipsis instead of pushing the rating
 * card down.
 */
@Composable
fun Title(title: String) {
    FenixText(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FenixSizingTheme.spacingLayoutSmall),
        style = FenixTypographyTheme.textTitleLarge,
        color = FenixColorTheme.textColorPrimary,
        maxLines = 2,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * No maxLines is set, so a long highlight wraps onto as many lines as it needs.
 */
@Composable
fun Highlight(highlight: SuggestedHighlight) {
    FenixText(
        text = highlight.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FenixSizingTheme.spacingLayoutSmall),
        style = FenixTypographyTheme.textHighlightMedium,
        color = FenixColorTheme.textColorFeedbackPositive,
        textAlign = TextAlign.Center
    )
}

/**
 * A card with the numeric score on the left, and on the right a column with the star row above the
 * rating count.
 */
@Composable
fun Rating(rating: SuggestedRating) {
    FenixCard(
        Modifier
            .padding(horizontal = FenixSizingTheme.spacingLayoutSmall)
            .fillMaxWidth(),
        CardStyle.default(),
        false,
        content = {
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = FenixSizingTheme.spacingComponentLarge),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Float is shown through string interpolation, so a score of 4f reads "4.0"
                // and 4.5f reads "4.5".
                FenixText(
                    text = "${rating.score}",
                    style = FenixTypographyTheme.textDisplayMedium,
                    color = FenixColorTheme.textColorPrimary
                )
                Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentLarge))
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.shapeSizeAction01)
                ) {
                    RatingScore(rating.score)
                    // count is already a String and is shown as given, with no formatting here.
                    FenixText(
                        text = rating.count,
                        style = FenixTypographyTheme.textBaseMedium,
                        color = FenixColorTheme.textColorTertiary
                    )
                }
            }
        }
    )
}

/**
 * Stars are whole only, with no half stars. A score of 0 or below leaves all five outlined, and 5
 * or above fills all five.
 */
@Composable
fun RatingScore(score: Float) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Five stars, filled while the star's position is within the score
        val stars = (1..5).map {
            // For a score of 3.7, positions 1, 2 and 3 are at or below it and are filled, while
            // positions 4 and 5 stay outlined. A score of 4.99 still fills only four.
            if (it.toFloat() <= score) {
                FenixIconTheme.icon_rating_filled to FenixColorTheme.iconColorCommunicationRating
            } else {
                FenixIconTheme.icon_rating_outline to FenixColorTheme.iconColorTertiary
            }
        }

        // Each pair destructures into the icon and its tint. The icons are decorative and carry no
        // content description.
        stars.forEach { (icon, tint) ->
            FenixIcon(
                icon = icon,
                size = FenixSizingTheme.iconSizeMedium,
                tint = tint,
                contentDescription = null
            )
        }
    }
}

/**
 * A titled block of tags, wrapped and centred. FlowRow comes from the experimental layout API,
 * which is why the opt-in is needed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Categories(categories: List<String>) {
    Column(
        modifier = Modifier
            .padding(horizontal = FenixSizingTheme.spacingLayoutSmall)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FenixText(
            text = stringResource(id = R.string.my_favorites_suggested_partner_categories_label),
            style = FenixTypographyTheme.textTitleMedium,
            color = FenixColorTheme.textColorPrimary
        )
        // maxItemsInEachRow = 3 caps each line. Seven categories, for example, lay out as rows of
        // 3, 3 and 1, and a row also wraps earlier if the tags are too wide to fit.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.Center,
            maxItemsInEachRow = 3
        ) {
            categories.forEach {
                // The end and bottom padding on each tag give the horizontal and vertical gaps
                // between tags.
                Box(
                    modifier = Modifier.padding(
                        end = FenixSizingTheme.spacing06,
                        bottom = FenixSizingTheme.spacing06
                    )
                ) {
                    CategoryTag(it)
                }
            }
        }
    }
}

/**
 * One category drawn as a medium, quiet tag with no icon, rounded on all corners.
 */
@Composable
fun CategoryTag(category: String) {
    FenixTag(
        text = category,
        state = TagStyle.State.quiet,
        size = TagSizes.medium,
        icon = null,
        borderRadius = BorderRadiusTag.All
    )
}
