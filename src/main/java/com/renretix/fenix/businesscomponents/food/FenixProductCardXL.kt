/*
 * Renders a large product card from a UI model: an image area with tags and a favorite toggle sits
 * above a detail area with the name, prices and an optional quantity stepper. The public overload
 * taking ProductCardModel converts its data and callbacks and delegates to the model-based
 * overload, which does the real layout. That overload derives one visual state from enabled and
 * pressed state and passes the resulting style down to every private piece. It also builds one
 * spoken description that replaces the semantics of everything inside the card.
 */
package com.renretix.fenix.businesscomponents.food

import com.renretix.fenix.businesscomponents.octa.OctaConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ToggleFav
import com.renretix.fenix.businesscomponents.octa.FenixOcta
import com.renretix.fenix.businesscomponents.octa.OctaSize
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.ProductCardXLStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme

/**
 * The card in the form the server-driven renderer builds: the octa uses [octaConfiguration]'s range,
 * and a stepper change to zero or below is a decrement, any other value an increment to that value.
 */
@Composable
fun FenixProductCardXL(
    modifier: Modifier = Modifier,
    data: ProductCardModel,
    onResumedCard: () -> Unit,
    onClickOctaAction: () -> Unit,
    onUpdateFavorite: (Boolean) -> Unit,
    octaConfiguration: OctaConfiguration = OctaConfiguration(),
    onIncrement: (Float) -> Unit,
    onDecrement: () -> Unit,
) {
    // Favorite and click callbacks pass through unchanged, while isLoading and onAddToCart keep
    // their defaults of false and a no-op, so this path never shows loading or sends add-to-cart.
    FenixProductCardXL(
        modifier = modifier,
        model = data.toUiModel(showOcta = octaConfiguration.showComponent),
        onOctaClick = onClickOctaAction,
        onProductClick = onResumedCard,
        onToggleFavorite = onUpdateFavorite,
        configs = StepperConfigs(range = octaConfiguration.octaValueConfig),
        onQuantityChange = { value -> if (value <= 0f) onDecrement() else onIncrement(value) },
    )
}

/**
 * Clicks and presses are tracked through interactionSource, which a caller may supply to observe
 * or share pressed state.
 */
@Composable
fun FenixProductCardXL(
    modifier: Modifier = Modifier,
    model: FenixProductCardXLUiModel,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onOctaClick: () -> Unit,
    onProductClick: () -> Unit,
    onToggleFavorite: (Boolean) -> Unit,
    isLoading: Boolean = false,
    configs: StepperConfigs? = null,
    onQuantityChange: (Float) -> Unit = {},
    onAddToCart: () -> Unit = {}
) {
    // Only a pressed state that arrives as Compose state makes the card restyle while a finger is
    // down.
    val isPressed by interactionSource.collectIsPressedAsState()
    val style = ProductCardXLStyle.create()
        .withState(
            when {
                // Disabled is checked first, so a disabled card that is pressed still gets the
                // disabled style.
                !model.isEnabled -> ProductCardXLStyle.State.disabled
                isPressed -> ProductCardXLStyle.State.pressed
                else -> ProductCardXLStyle.State.enabled
            }
        )
    // Worked out once per composition and used for the whole card, since clearAndSetSemantics
    // below drops the semantics of every child, including the octa and favorite toggle.
    val contentDescriptionText = model.contentAccessibility()

    // With indication null there is no ripple; the press shows only through the pressed style. A
    // disabled card still receives taps, but its click lambda does nothing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = style.verticalPadding,
                horizontal = style.horizontalPadding
            )
            .border(style.borderWidth, style.borderColor, RoundedCornerShape(style.borderRadius))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = { if (model.isEnabled) onProductClick() }
            )
            .clearAndSetSemantics {
                contentDescription = contentDescriptionText
                role = Role.Button
            }
    ) {
        // The image block comes first, so the detail block's bottom-only rounding completes the
        // bordered shape.
        ProductImageContainer(style, model, onToggleFavorite)
        ProductDetail(style, model, onOctaClick, isLoading, configs, onQuantityChange, onAddToCart)
    }
}

@Composable
private fun ProductDetail(
    style: ProductCardXLStyle,
    model: FenixProductCardXLUiModel,
    onOctaClick: () -> Unit,
    isLoading: Boolean,
    configs: StepperConfigs?,
    onQuantityChange: (Float) -> Unit,
    onAddToCart: () -> Unit
) {
    // Only the bottom corners are rounded here because ProductImage rounds the top ones.
    Column(
        modifier = Modifier
            .background(
                style.backgroundColor,
                RoundedCornerShape(bottomEnd = style.borderRadius, bottomStart = style.borderRadius)
            )
            .padding(
                start = style.contentHorizontalPadding,
                top = style.interItemPadding,
                end = style.contentHorizontalPadding,
                bottom = style.contentVerticalPadding
            ),
        verticalArrangement = Arrangement.spacedBy(style.interItemPadding)
    ) {
        // Long names are capped at two lines and cut off with an ellipsis.
        FenixText(
            text = model.name,
            color = style.titleColor,
            typography = style.titleTypography,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            FenixText(
                text = model.pricing.price,
                color = style.priceColor,
                typography = style.priceTypography,
                modifier = Modifier.padding(end = style.pricesPadding)
            )
            // The struck-through earlier price appears only when the pricing model carries one.
            model.pricing.beforePrice?.let {
                FenixText(
                    text = it,
                    color = style.originalPriceColor,
                    typography = style.originalPriceTypography
                )
            }
            // The weighted spacer takes the leftover width and pushes the octa to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // This is resolved here in composable scope because stringResource cannot be called
            // inside the non-composable semantics lambda.
            val octaAccessibilityText = stringResource(id = R.string.fenix_accessibility_cardxl_octa)
            if (model.showOcta) {
                // The arguments are positional, so their order must match FenixOcta's parameter
                // list. The current product quantity is passed as a Float.
                FenixOcta(
                    model.productQuantity.product.toFloat(),
                    Modifier.semantics {
                        contentDescription = octaAccessibilityText
                    },
                    OctaSize.Medium,
                    isLoading,
                    model.isEnabled,
                    model.isOneClickable,
                    configs,
                    onOctaClick,
                    onAddToCart,
                    onQuantityChange
                )
            }
        }
    }
}

@Composable
private fun ProductImage(
    style: ProductCardXLStyle,
    model: FenixProductCardXLUiModel
) {
    // This flag is set by the image callbacks and reset by a later successful load.
    var isError by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .background(
                style.imageBackgroundColor,
                RoundedCornerShape(topStart = style.borderRadius, topEnd = style.borderRadius)
            )
            .clip(RoundedCornerShape(topStart = style.borderRadius, topEnd = style.borderRadius)),
        contentAlignment = Alignment.Center
    ) {
        // The placeholder comes from the current illustration theme, so it changes with the theme.
        val painter = painterResource(id = LocalIllustrationTheme.current.illustration_placeholder_default.drawableRes)

        CustomAsyncImage(
            model = ImageRequest.Builder(LocalContext.current).apply {
                data(model.imageURL)
                // With crossfade(100), the loaded image fades in over 100 ms instead of appearing
                // at once.
                crossfade(100)
                memoryCachePolicy(CachePolicy.ENABLED)
                diskCachePolicy(CachePolicy.ENABLED)
            }.customBuild(),
            contentDescription = "",
            // The placeholder keeps its own size when loading fails
            modifier = if (isError) Modifier else Modifier.fillMaxSize(),
            placeholder = painter,
            onSuccess = { isError = false },
            onError = { isError = true },
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun ProductImageContainer(
    style: ProductCardXLStyle,
    model: FenixProductCardXLUiModel,
    onToggleFavorite: (Boolean) -> Unit
) {
    // Children are stacked in order, so tags draw over the image and the favorite toggle draws
    // over both at the top-end corner.
    Box(
        modifier = Modifier
    ) {
        ProductImage(style, model)
        TagList(model, style)
        ToggleFav(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    horizontal = style.contentHorizontalPadding,
                    vertical = style.contentVerticalPadding
                )
                .drawCustomRoundRectShadow(
                    shadow = FenixShadowTheme.shadowLow
                ),
            isContained = true,
            selected = model.isFavorite,
            onToggle = onToggleFavorite
        )
    }
}

@Composable
private fun TagList(model: FenixProductCardXLUiModel, style: ProductCardXLStyle) {
    Column(
        modifier = Modifier.padding(
            horizontal = style.contentHorizontalPadding,
            vertical = style.contentVerticalPadding
        ),
        verticalArrangement = Arrangement.spacedBy(style.tagPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // mostSell is nullable, and both null and false hide the best-seller tag.
        if (model.mostSell == true) {
            FenixTag(
                text = stringResource(R.string.fsxShopDetailCard_card_masVendido),
                state = TagStyle.State.quiet,
                sizes = TagSizes.medium,
                borderRadiusTag = BorderRadiusTag.All
            )
        }
        // The percentage and count fill the format arguments in that order.
        model.mostLiked?.let { liked ->
            FenixTag(
                text = stringResource(
                    R.string.fsxShopDetailCardXl_cardXl_percentageNumber,
                    liked.percentage,
                    liked.count
                ),
                state = TagStyle.State.quiet,
                sizes = TagSizes.medium,
                icon = getFenixIconTheme().icon_like_filled,
                borderRadiusTag = BorderRadiusTag.All
            )
        }
        // When present, the discount tag is always the last item in the column.
        DiscountTag(model)
    }
}

@Composable
private fun DiscountTag(model: FenixProductCardXLUiModel) {
    model.pricing.discount?.let { discount ->
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // For Plus products, two tags sit side by side as one pill: a left-rounded brand tag
            // and a right-rounded discount tag. Otherwise the discount tag is rounded on all
            // corners.
            val shape = if (model.isPlus == true) BorderRadiusTag.Right else BorderRadiusTag.All
            if (model.isPlus == true) {
                FenixTag(
                    text = "",
                    state = TagStyle.State.peyaPlus,
                    sizes = TagSizes.medium,
                    icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
                    borderRadiusTag = BorderRadiusTag.Left
                )
            }
            // toInt truncates the discount, so 15.9 is shown as 15.
            FenixTag(
                text = stringResource(
                    R.string.card_de_incentivos_labels_n_dto,
                    discount.toInt()
                ),
                state = TagStyle.State.dealsAndDiscounts,
                sizes = TagSizes.medium,
                borderRadiusTag = shape
            )
        }
    }
}

/**
 * Builds a single spoken sentence from the name, discount, final price, earlier price and tags.
 * For example, "Apple", a 10 discount and no other extras give "Apple, " plus the discount text
 * with ", " plus the final-price text with ", ". The last two characters are then turned into ".
 * ".
 */
@Composable
private fun FenixProductCardXLUiModel.contentAccessibility(): String {
    val discountAccessibility = pricing.discount?.let {
        stringResource(R.string.card_de_incentivos_labels_n_dto, it.toInt()) + ", "
    }
    // The final price is always present, so the builder always holds at least the name, its ", "
    // and this text, and the two-character replacement below always has room.
    val finalPriceAccessibility = stringResource(R.string.fenix_accessibility_product_card_final_price, pricing.price)
    val beforePriceAccessibility =
        pricing.beforePrice?.let { stringResource(R.string.fenix_accessibility_product_card_before_price, it) + ". " }
    val mostSellAccessibility = when {
        mostSell == true -> stringResource(R.string.fenix_accessibility_tag_masVendido) + ", "
        else -> null
    }
    val mostLikedAccessibility = mostLiked?.let {
        stringResource(R.string.fenix_accessibility_tag_mostLiked, it.count) + ". "
    }
    val contentAccessibility = StringBuilder().apply {
        append(name).append(", ")
        append(discountAccessibility ?: "")
        append(finalPriceAccessibility)
        // When an earlier price follows, the final price ends with ". " and the earlier-price text
        // also ends with ". ". The replacement then leaves that ending as it is.
        append(if (beforePriceAccessibility != null) ". " else ", ")
        append(beforePriceAccessibility ?: "")
        append(mostSellAccessibility ?: "")
        append(mostLikedAccessibility ?: "")
    }
    // The trailing separator is replaced by a final period
    return contentAccessibility
        .replaceRange(contentAccessibility.length - 2, contentAccessibility.length, ". ")
        .toString()
}

/**
 * This preview relies on the defaults: not loading, no stepper configs, and no-op quantity and
 * add-to-cart callbacks.
 */
@Preview
@Composable
fun FenixProductCardXLPreview() {
    FenixTheme {
        FenixProductCardXL(
            model = FenixProductCardXLUiModel.preview(),
            onOctaClick = {},
            onProductClick = {},
            onToggleFavorite = {}
        )
    }
}
