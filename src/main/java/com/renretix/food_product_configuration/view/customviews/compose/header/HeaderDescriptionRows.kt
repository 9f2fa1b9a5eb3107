/*
 * Builds the Compose rows for a product header: social-proof badges, a no-image notice, a discount
 * tag with a struck-through original price, and a scrollable row of diet types. SocialProofRow
 * walks a list of HeaderDescriptionRowUiModel and hands the MostLiked and DishPill variants to
 * their own item composables. Those item composables emit bare icon and text nodes, so they lay
 * out horizontally only inside SocialProofRow's Row. All styling comes from the Fenix theme
 * objects, and strings come from Android resources.
 */
package com.renretix.food_product_configuration.view.customviews.compose.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix.businesscomponents.food.DietType
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionRowUiModel

import com.renretix.R

/**
 * Lays the social-proof items out in one vertically centred row that spans the full width. A
 * separator text goes between neighbouring items.
 */
@Composable
internal fun SocialProofRow(
    socialProofList: List<HeaderDescriptionRowUiModel>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = FenixSizingTheme.spacingComponentSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index is used only to detect the last element. A list of one item gets no separator,
        // and an empty list leaves the Row empty.
        socialProofList.forEachIndexed { index, socialItem ->
            when (socialItem) {
                is HeaderDescriptionRowUiModel.MasVendido -> {
                    FenixText(
                        modifier = Modifier.padding(end = FenixSizingTheme.spacingComponentSmall),
                        text = stringResource(id = R.string.fbxProductConfigMasVendido_socialProof_masVendido),
                        style = FenixTypographyTheme.textHighlightLarge,
                        color = FenixColorTheme.textColorFeedbackPositive
                    )
                }

                is HeaderDescriptionRowUiModel.MostLiked -> MostLikedItem(socialItem)

                is HeaderDescriptionRowUiModel.DishPill -> DishPillItem(socialItem)

                else -> Unit
            }

            // Separator between items, omitted after the last one
            if (index != socialProofList.lastIndex) {
                FenixText(
                    modifier = Modifier.padding(end = FenixSizingTheme.spacingComponentSmall),
                    text = stringResource(id = R.string.fbxProductConfigMasVendido_socialProof),
                    style = FenixTypographyTheme.textHighlightLarge,
                    color = FenixColorTheme.textColorFeedbackPositive
                )
            }
        }
    }
}

/**
 * Emits an icon and a text with no container of its own, so the caller's scope decides their
 * arrangement.
 */
@Composable
internal fun MostLikedItem(
    item: HeaderDescriptionRowUiModel.MostLiked
) {
    FenixIcon(
        modifier = Modifier.padding(end = FenixSizingTheme.spacingComponentSmall),
        icon = LocalIconTheme.current.icon_like_filled,
        tint = FenixColorTheme.iconColorFeedbackPositive
    )

    // The percentage is treated as a fraction and truncated, not rounded: 0.876 becomes "87". With
    // a non-null name, the name goes into the second format argument of one resource. With a null
    // name, a different resource is used that takes only the percentage.
    val mostLikedText = item.name?.let {
        stringResource(
            id =
                R.string.fbxProductConfigMasVendido_socialProof_percentageNumber,
            (item.percentage * 100).toInt().toString(),
            it
        )
    } ?: stringResource(
        id = R.string.food_most_liked,
        (item.percentage * 100).toInt().toString()
    )

    FenixText(
        modifier = Modifier.padding(end = FenixSizingTheme.spacingComponentSmall),
        text = mostLikedText,
        style = FenixTypographyTheme.textHighlightLarge,
        color = FenixColorTheme.textColorFeedbackPositive
    )
}

/**
 * Like MostLikedItem, this relies on the caller's Row to place the trophy icon and the label side
 * by side.
 */
@Composable
internal fun DishPillItem(
    item: HeaderDescriptionRowUiModel.DishPill
) {
    FenixIcon(
        modifier = Modifier.padding(end = FenixSizingTheme.spacingComponentSmall),
        icon = LocalIconTheme.current.icon_trophy_filled,
        tint = FenixColorTheme.iconColorFeedbackPositive
    )
    FenixText(
        modifier = Modifier.padding(end = FenixSizingTheme.spacingComponentSmall),
        text = item.label,
        style = FenixTypographyTheme.textHighlightLarge,
        color = FenixColorTheme.textColorFeedbackPositive
    )
}

/**
 * Shows a tertiary-coloured icon and label, with a large top padding separating it from the
 * content above.
 */
@Composable
internal fun NoImageRow() {
    Row(
        modifier = Modifier.padding(top = FenixSizingTheme.spacingComponentLarge)
    ) {
        FenixIcon(
            modifier = Modifier.padding(end = FenixSizingTheme.spacingComponentSmall),
            icon = FenixIconTheme.icon_nopicture_outline,
            tint = FenixColorTheme.iconColorTertiary
        )
        FenixText(
            text = stringResource(id = R.string.food_no_image_label),
            style = FenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
            color = FenixColorTheme.textColorTertiary
        )
    }
}

/**
 * Shows a discount tag followed by the original price, struck through. showPlus defaults to false,
 * so by default only the discount tag and the price appear.
 */
@Composable
internal fun DiscountRow(
    discount: String,
    originalPrice: String,
    showPlus: Boolean = false
) {
    Row {
        if (showPlus) {
            // This tag is rounded only on the left. When it is present, the discount tag below is
            // rounded only on the right, so the two tags join into one pill.
            FenixTag(
                text = "",
                style = TagStyle.State.peyaPlus,
                icon = LocalIconTheme.current.icon_brandpeyaplus_filled,
                borderRadius = BorderRadiusTag.Left
            )
        }

        FenixTag(
            text = discount,
            style = TagStyle.State.dealsAndDiscounts,
            borderRadius = if (showPlus) BorderRadiusTag.Right else BorderRadiusTag.All
        )

        // The tags set the row's height, and this text is centred against them through the
        // RowScope align modifier.
        FenixText(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = FenixSizingTheme.spacingComponentSmall),
            text = originalPrice,
            style = FenixTypographyTheme.fontBodyMidcontrastStrikethroughSmall,
            color = FenixColorTheme.textColorTertiary
        )
    }
}

/**
 * Uses a LazyRow so that a long list of diet types scrolls horizontally instead of wrapping or
 * clipping.
 */
@Composable
internal fun DietTypeRow(
    dietTypes: List<DietType>
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = FenixSizingTheme.spacingComponentSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Items are keyed only by position. Reordering dietTypes therefore reuses composition
        // state by index.
        items(dietTypes.size) { index ->
            val currentDietType = dietTypes[index]

            Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is drawn only when iconRes is non-null, so an entry without one shows its
            // text alone.
            currentDietType.iconRes?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = "",
                    tint = FenixColorTheme.iconColorPrimary
                )
            }

            // A text resource takes precedence over the plain label. The end padding spaces one
            // entry from the next.
            FenixText(
                modifier = Modifier
                    .padding(end = FenixSizingTheme.spacingComponentMedium),
                text = currentDietType.textRes?.let { stringResource(it) }
                    ?: currentDietType.label,
                style = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                color = FenixColorTheme.textColorPrimary
            )
            }
        }
    }
    // This spacer is emitted next to the LazyRow in the caller's layout, not inside it. It adds
    // vertical space only when the caller stacks its children vertically.
    Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentMedium))
}
