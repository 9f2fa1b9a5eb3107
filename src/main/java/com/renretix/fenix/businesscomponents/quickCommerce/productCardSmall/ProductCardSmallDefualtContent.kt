/*
 * Draws the inside of a small product card within a parent Box. The card is a column holding an
 * image, optional tags, prices, a title and measurement text, with an OCTA counter placed at the
 * top-end corner unless it is hidden. ProductCardSmallDefaultContent keeps one piece of local
 * state: whether the OCTA has reported its stepper as showing. It turns that flag into a content
 * alpha through getOctaOpacity and provides it as LocalContentAlpha. The header and info sections
 * read that alpha and apply it with Modifier.alpha, so the product content dims to 0.4 while the
 * stepper shows. Every text goes through the private Text wrapper, and each section reads its
 * spacing from ProductCardSmallTokens.current().
 */
package com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.TagInfo
import com.renretix.fenix.businesscomponents.octa.FenixOcta
import com.renretix.fenix.businesscomponents.octa.OctaSize
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.ProductCardSmallFonts
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.text.style.TextDecoration
import com.renretix.fenix.businesscomponents.ProductCardSmallTokens
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Content alpha while the stepper shows. getOctaOpacity returns this for true and 1f for false.
 */
private const val CARD_OPACITY_OCTA_FOCUS = 0.4f

/**
 * This Composable includes the content of the card and the item counter.
 *
 * @param image Image URL.
 * @param pricing Pricing information.
 * @param title Title of the product.
 * @param titleMaxLines Maximum lines of the title, one when null.
 * @param measurement Measurement information.
 * @param tags List of tags.
 * @param enabled Enabled state of the card; the OCTA is enabled only when this and [isOctaEnable] are true.
 * @param octaValue The value of the item counter.
 * @param isOctaLoading Indicates if the OCTA component should display a loading state.
 * @param isOctaEnable The enabled state of the OCTA component.
 * @param isOctaEditable The editable state of the OCTA component.
 * @param isOctaHidden The visibility of the OCTA component. Sets it to true to hide the OCTA component if it's not needed.
 * @param stepperConfigs Configuration for the stepper component.
 * @param onOctaValueChanged Callback invoked when the OCTA value changes.
 * @param onOctaDeleteClick Callback invoked when the OCTA delete action is triggered.
 * @param onOctaClick Callback invoked when the OCTA is clicked and when its stepper gets shown.
 */
@Suppress("LongParameterList")
@Composable
fun BoxScope.ProductCardSmallDefaultContent(
    image: String,
    pricing: Pricing,
    title: String,
    titleMaxLines: Int? = null,
    measurement: Measurement,
    tags: List<TagInfo>?,
    enabled: Boolean = true,
    octaValue: Float,
    isOctaLoading: Boolean = false,
    isOctaEnable: Boolean = true,
    isOctaEditable: Boolean = true,
    isOctaHidden: Boolean = false,
    stepperConfigs: StepperConfigs? = null,
    onOctaValueChanged: (Float) -> Unit = {},
    onOctaDeleteClick: () -> Unit = {},
    onOctaClick: () -> Unit = {},
) {
    // The flag lives only in this composition and starts again at false if the composable leaves
    // composition and comes back. Only the onStepperShow callback sets it, and only the hidden
    // check below clears it.
    var isStepperShowing by remember { mutableStateOf(false) }
    // A hidden OCTA cannot report losing focus, so the flag is cleared here.
    if (isOctaHidden && isStepperShowing) isStepperShowing = false
    // The card content is dimmed while the stepper is showing
    val opacity by rememberUpdatedState(getOctaOpacity(isStepperShowing))

    // The header and info sections read LocalContentAlpha.current. Without this provider they
    // would get whatever alpha an ancestor supplies instead of the stepper-driven value.
    CompositionLocalProvider(
        LocalContentAlpha provides opacity
    ) {
        ProductCardSmallContent(
            modifier = Modifier,
            image = image,
            pricing = pricing,
            title = title,
            titleMaxLines = titleMaxLines,
            measurement = measurement,
            tags = tags,
        )

        // When the OCTA is hidden, it is not composed at all, so none of its callbacks can fire.
        // That is why the stepper flag is cleared above.
        if (isOctaHidden.not()) {
            // isEnabled needs both flags, so enabled = false disables the counter even when
            // isOctaEnable is true. showStepper follows isOctaEditable. The onStepperClose slot is
            // wired to onOctaDeleteClick, so closing the stepper reaches the caller as the delete
            // callback. The modifier adds spacing04 padding at the top-end corner and no alpha.
            FenixOcta(
                modifier = Modifier.align(Alignment.TopEnd).padding(LocalSizingTheme.current.spacing04),
                value = octaValue,
                isEnabled = isOctaEnable && enabled,
                isLoading = isOctaLoading,
                showStepper = isOctaEditable,
                configs = stepperConfigs,
                size = OctaSize.Small,
                onValueChange = onOctaValueChanged,
                onClick = onOctaClick,
                onStepperClose = onOctaDeleteClick,
                onStepperShow = { focus ->
                    isStepperShowing = focus
                    if (focus) {
                        // Fires each time the stepper shows, so showing the stepper also counts as
                        // an OCTA click.
                        onOctaClick()
                    }
                },
            )
        }
    }
}

/**
 * Has no state and reads nothing from composition, so it can be called outside a composable. true
 * gives 0.4f and false gives 1f.
 */
fun getOctaOpacity(isOctaOnFocus: Boolean): Float {
    val cardOpacityDefault = 1f

    return if (isOctaOnFocus) {
        CARD_OPACITY_OCTA_FOCUS
    } else {
        cardOpacityDefault
    }
}

/**
 * Column with the header (image and tags) and the product information.
 */
@Suppress("LongParameterList")
@Composable
private fun ProductCardSmallContent(
    modifier: Modifier = Modifier,
    image: String,
    pricing: Pricing,
    title: String,
    titleMaxLines: Int? = null,
    measurement: Measurement,
    tags: List<TagInfo>?,
) {
    // The header sits above the info column. The modifier passed in here is a plain Modifier, so
    // the column takes its size from the constraints of the enclosing Box.
    Column(
        modifier = modifier,
    ) {
        ProductCardSmallHeader(
            image = image,
            tags = tags,
        )
        // fillMaxSize gives the info column all the space left below the header. Its
        // Arrangement.Bottom then pushes the prices, title and measurement to the bottom of that
        // space.
        ProductCardSmallInfo(
            pricing = pricing,
            title = title,
            modifier = Modifier.Companion.fillMaxSize(),
            titleMaxLines = titleMaxLines,
            measurement = measurement,
        )
    }
}

@Composable
private fun ProductCardSmallHeader(
    image: String,
    tags: List<TagInfo>?,
    modifier: Modifier = Modifier,
) {
    // The placeholder drawable comes from the illustration theme and is handed to the async
    // painter as its placeholder. This means a theme change also swaps the placeholder.
    val illustrationPlaceholder = painterResource(id = LocalIllustrationTheme.current.illustration_placeholder_default.drawableRes)
    val sizing = ProductCardSmallTokens.current()
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Companion.TopStart,
    ) {
        // The image is centered in the full-width Box and sized to the imageSize token after its
        // padding. Its alpha comes from the provided content alpha, so it dims along with the
        // text.
        Image(
            modifier = Modifier.Companion
                .align(Alignment.Companion.Center)
                .alpha(LocalContentAlpha.current)
                .padding(
                    start = sizing.imageHorizontalPadding,
                    top = sizing.imageTopPadding,
                    end = sizing.imageHorizontalPadding,
                    bottom = sizing.imageBottomPadding,
                )
                .size(sizing.imageSize),
            painter = rememberAsyncImagePainter(
                model = image,
                placeholder = illustrationPlaceholder,
            ),
            contentDescription = "Imagen del producto",
        )
        // A null or empty list skips the tag column entirely, so it adds no vertical padding. The
        // tags are composed after the image, so they draw over the bottom-start of the image area.
        if (!tags.isNullOrEmpty()) {
            ProductCardSmallTags(
                Modifier.Companion
                    .alpha(LocalContentAlpha.current)
                    .align(Alignment.Companion.BottomStart)
                    .padding(vertical = sizing.tagsVerticalPadding),
                tags = tags,
            )
        }
    }
}

@Composable
private fun ProductCardSmallInfo(
    pricing: Pricing,
    title: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int? = null,
    measurement: Measurement,
) {
    val sizing = ProductCardSmallTokens.current()
    Column(
        modifier = modifier
            .padding(start = sizing.infoHorizontalPadding, end = sizing.infoHorizontalPadding, bottom = sizing.infoBottomPadding)
            .alpha(LocalContentAlpha.current),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Companion.Start,
    ) {
        // The original price appears only when beforePrice is not null. An empty string is still
        // passed on to Text.
        pricing.beforePrice?.let {
            ProductCardSmallOriginalPrice(
                price = it,
            )
        }
        // The final price always shows. Its optional unit is handled inside
        // ProductCardSmallFinalPrice.
        ProductCardSmallFinalPrice(
            price = pricing.finalPrice,
        )

        Spacer(
            modifier = Modifier.size(sizing.pricesTitleSpacing),
        )

        ProductCardSmallTitle(
            title = title,
            maxLines = titleMaxLines,
        )

        Spacer(
            modifier = Modifier.size(sizing.titleUnitSpacing),
        )
        // The tokens already read in this function are passed down, so the unit row uses the same
        // sizing as the rest of the section.
        ProductCardSmallUnitInfo(
            sizing = sizing,
            measurement = measurement,
        )
    }
}

@Composable
private fun ProductCardSmallTags(
    modifier: Modifier = Modifier,
    tags: List<TagInfo>?,
) {
    val sizing = ProductCardSmallTokens.current()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(sizing.tagsSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null list composes an empty column with no children.
        tags?.forEach { tagInfo ->
            ProductCardTag(
                info = tagInfo,
            )
        }
    }
}

@Composable
private fun ProductCardSmallUnitInfo(sizing: ProductCardSmallTokens, measurement: Measurement) {
    with(measurement) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.Top,
        ) {
            // The whole row depends on capacity. The reference price appears only together with a
            // non-empty capacity, after a separator character with horizontal padding. For
            // example, capacity "500 g" with a reference price gives three texts in one row. An
            // empty capacity shows nothing, even when a reference price is set.
            if (!capacity.isNullOrEmpty()) {
                Text(
                    text = capacity,
                    typography = ProductCardSmallFonts.productUnit.typography,
                    color = ProductCardSmallFonts.productUnit.textColor,
                )
                if (!referencePrice.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.Companion.padding(horizontal = sizing.separatorHorizontalPadding),
                        text = "\u00b7",
                        typography = ProductCardSmallFonts.separatorProductPricePerUnit.typography,
                        color = ProductCardSmallFonts.separatorProductPricePerUnit.textColor,
                    )
                    Text(
                        text = referencePrice,
                        typography = ProductCardSmallFonts.productPricePerUnit.typography,
                        color = ProductCardSmallFonts.productPricePerUnit.textColor,
                    )
                }
            }
        }
    }
}

@Composable
private fun ProductCardSmallOriginalPrice(price: String) {
    Text(
        text = price,
        typography = ProductCardSmallFonts.originalPrice.typography,
        color = ProductCardSmallFonts.originalPrice.textColor,
    )
}

@Composable
private fun ProductCardSmallFinalPrice(price: FinalPrice) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.Top,
    ) {
        Text(
            text = price.price,
            color = ProductCardSmallFonts.discountedPrice.textColor,
            typography = ProductCardSmallFonts.discountedPrice.typography,
        )
        // The unit shows only when it is non-null and non-empty. It sits after the price, centered
        // vertically in the row, with spacing01 start padding, and uses the per-unit font rather
        // than the price font.
        if (!price.unit.isNullOrEmpty()) {
            Text(
                modifier = Modifier.Companion
                    .align(Alignment.Companion.CenterVertically)
                    .padding(start = FenixSizingTheme.spacing01),
                text = price.unit,
                color = ProductCardSmallFonts.productPricePerUnit.textColor,
                typography = ProductCardSmallFonts.productPricePerUnit.typography,
            )
        }
    }
}

@Composable
private fun ProductCardSmallTitle(
    title: String,
    maxLines: Int? = null,
) {
    // A null maxLines becomes 1. For example, titleMaxLines = 2 allows two lines and then ends
    // with an ellipsis, while null cuts the title to one ellipsized line.
    Text(
        text = title,
        typography = ProductCardSmallFonts.productName.typography,
        color = ProductCardSmallFonts.productName.textColor,
        overflow = TextOverflow.Companion.Ellipsis,
        maxLines = maxLines ?: 1,
    )
}

@Composable
private fun ProductCardTag(
    info: TagInfo,
    modifier: Modifier = Modifier,
) {
    // The size is fixed at medium for every tag, whatever the tag's content.
    val size = remember(info) { TagSizes.medium }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.Top,
        modifier = modifier,
    ) {
        // When isPlus is true, an extra tag with an icon, no text and no rounded corners comes
        // first in the row. The main tag then follows with only its right side rounded.
        if (info.isPlus) {
            FenixTag(
                text = "",
                state = TagStyle.State.peyaPlus,
                sizes = TagSizes.medium,
                icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
                borderRadiusTag = BorderRadiusTag.None,
            )
        }
        // The tag's visual state comes straight from info.category, and its text from info.text.
        FenixTag(
            text = info.text,
            state = info.category,
            sizes = size,
            borderRadiusTag = BorderRadiusTag.Right,
        )
    }
}

/**
 * Inside this file, this private function shadows any other Text, so every Text call here goes
 * through FenixText with minLines fixed at 1.
 */
@Suppress("LongParameterList")
@Composable
private fun Text(
    modifier: Modifier = Modifier,
    text: String,
    typography: Typography,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    decoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // A decoration is merged into the given style only when it is not null. Otherwise the style
    // passes through unchanged, defaulting to LocalTextStyle.current.
    FenixText(
        modifier = modifier,
        text = text,
        typography = typography,
        color = color,
        maxLines = maxLines,
        minLines = 1,
        style = if (decoration != null) style.merge(TextStyle(textDecoration = decoration)) else style,
        overflow = overflow,
    )
}
