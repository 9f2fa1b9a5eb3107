/*
 * Draws a large product card as a Compose row: a left column of text (social proof, name,
 * description, diet tag, prices) and a fixed-width right column that stacks the image, a discount
 * or disabled tag, a favorite toggle and an optional quantity stepper (octa). The overload taking
 * ProductCardLData maps it to a UI model, adapts the octa callbacks and hands off to the
 * model-based overload. That overload works out one visual state from enablement and press,
 * resolves the style for it once, and passes the resolved style to every private child so all
 * parts draw in the same state. The left column's text is merged into one spoken description built
 * by contentAccessibility.
 */
package com.renretix.fenix.businesscomponents.food

import com.renretix.fenix.businesscomponents.octa.OctaConfig
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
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
import com.renretix.fenix_foundation.foundations.styles.ProductCardLStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * The card in the form the server-driven renderer builds: an invisible card draws nothing, the octa
 * uses [octaInfo]'s range (hidden when the product is not eligible), and a stepper change to zero or
 * below is a decrement, any other value an increment to that value.
 */
@Composable
fun FenixProductCardL(
    modifier: Modifier = Modifier,
    productCardContent: ProductCardLData,
    onItemClickAction: () -> Unit,
    onAddClickAction: () -> Unit,
    onFavoriteAction: (Boolean) -> Unit,
    octaInfo: OctaConfig = OctaConfig(),
    onOctaIncrement: (Float) -> Unit,
    onOctaDecrement: () -> Unit,
) {
    // Returning before any layout call means an invisible card takes no space in its parent.
    if (!productCardContent.isVisible) return
    // Only an explicit false in octaEligible hides the octa; a null counts as eligible. Worked
    // values: a stepper change to 0f calls onOctaDecrement(), and a change to 3f calls
    // onOctaIncrement(3f).
    FenixProductCardL(
        modifier = modifier,
        model = productCardContent.toUiModel().copy(showOcta = octaInfo.octaEligible != false),
        onOctaClick = onAddClickAction,
        onProductClick = onItemClickAction,
        onToggleFavorite = onFavoriteAction,
        isEnabled = productCardContent.isEnabled,
        configs = StepperConfigs(range = octaInfo.config),
        onStepperValueChange = { value -> if (value <= 0f) onOctaDecrement() else onOctaIncrement(value) },
    )
}

/**
 * Model-based overload with two enabled flags: model.isEnabled drives the visual state, the click
 * gate and the section tag, while the isEnabled parameter goes only to FenixOcta. The default
 * interaction source is remembered per composition; passing one in lets a caller share the press
 * state.
 */
@Composable
fun FenixProductCardL(
    modifier: Modifier = Modifier,
    model: FenixProductCardLUiModel,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onOctaClick: () -> Unit,
    onProductClick: () -> Unit,
    onToggleFavorite: (Boolean) -> Unit,
    isEnabled: Boolean = false,
    configs: StepperConfigs? = null,
    onStepperValueChange: (Float) -> Unit = {},
    onStepperClick: () -> Unit = {},
) {
    val style: ProductCardLStyle = ProductCardLStyle.default()

    // This reads the same source that the row's clickable uses, so pressing anywhere on the
    // clickable area switches the style to pressed.
    val isPressed by interactionSource.collectIsPressedAsState()

    // The disabled check comes first, so pressing a disabled card still shows the disabled style
    // rather than the pressed one.
    val componentState = when {
        !model.isEnabled -> ProductCardLStyle.State.disabled
        isPressed -> ProductCardLStyle.State.pressed
        else -> ProductCardLStyle.State.enabled
    }

    // Resolved once here and passed down, so no child resolves the style on its own.
    val resolvedStyle = style.resolveForState(componentState)

    // Modifier order matters: border and background come before padding, so they cover the full
    // card, while clickable and alpha come after it and apply only to the padded inner area.
    // indication is null, so there is no ripple; the pressed style is the only touch feedback. A
    // disabled card stays clickable and is still announced as a button, but the lambda ignores the
    // tap.
    Row(
        horizontalArrangement = Arrangement.spacedBy(resolvedStyle.interColumnPadding),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .border(resolvedStyle.borderWidth, resolvedStyle.borderColor, RectangleShape)
            .background(resolvedStyle.backgroundColor, RectangleShape)
            .padding(
                horizontal = resolvedStyle.horizontalPadding,
                vertical = resolvedStyle.verticalPadding,
            ).clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = {
                    if (model.isEnabled) onProductClick()
                },
            )
            .alpha(resolvedStyle.opacity.opacity),
    ) {
        // As the only weighted child, the left column takes all width left over once the
        // fixed-width right column and the spacing are laid out.
        LeftColumn(
            modifier = Modifier.weight(0.5f),
            style = resolvedStyle,
            model = model,
        )
        // The right column has no weight, so it keeps the width set inside RightColumn.
        RightColumn(
            style = resolvedStyle,
            model = model,
            onToggleFavorite = onToggleFavorite,
            isEnabled = isEnabled,
            configs = configs,
            onOctaClick = onOctaClick,
            onStepperValueChange = onStepperValueChange,
            onStepperClick = onStepperClick,
        )
    }
}

@Composable
private fun LeftColumn(
    modifier: Modifier = Modifier,
    style: ProductCardLStyle,
    model: FenixProductCardLUiModel,
) {
    // The description is built during composition, and clearAndSetSemantics drops the semantics of
    // every text and tag below, so a screen reader hears the whole left column as one phrase.
    val accessibilityDescription = contentAccessibility(model)
    Box(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = accessibilityDescription
        },
    ) {
        // The call order sets the top-to-bottom order: social proof, name and description, diet
        // tag, then prices.
        Column {
            SocialProof(style, model)
            ProductInformation(style, model)
            DietType(style, model)
            PriceInformation(style, model)
        }
    }
}

@Composable
private fun PriceInformation(
    style: ProductCardLStyle,
    model: FenixProductCardLUiModel,
) {
    // The current price is always shown, with end padding that spaces it from the optional
    // original price.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenixText(
            modifier = Modifier.padding(end = style.pricesPadding),
            text = model.pricing.price,
            typography = style.priceTypography,
            color = style.priceColor,
        )
        // The original price appears only when beforePrice is non-null.
        model.pricing.beforePrice?.let {
            FenixText(
                text = it, typography = style.originalPriceTypography,
                color = style.originalPriceColor,
            )
        }
    }
}

@Composable
private fun ProductInformation(
    style: ProductCardLStyle,
    model: FenixProductCardLUiModel,
) {
    // The name and description are each capped at two lines and end with an ellipsis when longer.
    FenixText(
        modifier = Modifier.padding(bottom = style.interColumnPadding),
        text = model.name,
        typography = style.titleTypography,
        color = style.titleColor,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
    FenixText(
        modifier = Modifier.padding(bottom = style.leftColumnInterItemPadding),
        text = model.description,
        typography = style.descriptionTypography,
        color = style.descriptionColor,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun SocialProof(
    style: ProductCardLStyle,
    model: FenixProductCardLUiModel,
) {
    Row(
        modifier = Modifier.padding(bottom = style.socialProofPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label shows only when mostSell is true; false and null both draw nothing here.
        model.mostSell?.let {
            if (it) {
                FenixText(
                    text = stringResource(id = R.string.fsxShopDetailCard_card_masVendido),
                    typography = style.socialProofTypography,
                    color = style.socialProofColor,
                )
            }
        }
        if (model.mostSell != null && model.mostLiked != null) {
            FenixText(
                modifier = Modifier.padding(horizontal = style.socialProofPadding),
                text = "·",
                typography = style.socialProofTypography,
                color = style.socialProofColor,
            )
        }
        // When mostLiked is present, a filled like icon is drawn before text formatted from its
        // percentage and count.
        model.mostLiked?.let {
            FenixIcon(
                icon = getFenixIconTheme().icon_like_filled,
                color = style.socialProofIconColor,
            )
            FenixText(
                text = stringResource(
                    id = R.string.fsxShopDetailCardXl_cardXl_percentageNumber,
                    it.percentage,
                    it.count,
                ),
                typography = style.socialProofTypography,
                color = style.socialProofColor,
            )
        }
    }
}

@Composable
private fun DietType(
    style: ProductCardLStyle,
    model: FenixProductCardLUiModel,
) {
    // Only the first diet in the list is shown; a null or empty list draws no tag.
    model.foodDiet?.firstOrNull()?.let {
        // The label resource and icon come from getFoodDietInformation, which maps "vegan" in any
        // case to the vegan pair and any other value to the vegetarian pair.
        val (label, icon) = getFoodDietInformation(it)
        FenixTag(
            modifier = Modifier.padding(bottom = style.leftColumnInterItemPadding),
            text = stringResource(id = label),
            state = TagStyle.State.quiet,
            icon = icon,
            borderRadiusTag = BorderRadiusTag.All,
        )
    }
}

@Composable
private fun ProductImage(modifier: Modifier = Modifier, model: FenixProductCardLUiModel, style: ProductCardLStyle) {
    val imageShape = RoundedCornerShape(style.imageBorderRadius)
    // Remembered across recompositions; the image callbacks set it, and it switches both the error
    // border and the image's sizing.
    val showPlaceHolderBorder = remember { mutableStateOf(false) }

    // drawErrorBorder is applied before fillMaxSize and background, so the border wraps the whole
    // image box.
    Box(
        modifier
            .drawErrorBorder(
                showPlaceHolderBorder = showPlaceHolderBorder.value,
                style = style,
                shape = imageShape,
            )
            .fillMaxSize()
            .background(style.backgroundColor, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        val placeholder: Painter = painterResource(id = LocalIllustrationTheme.current.illustration_placeholder_default.drawableRes)
        // While the flag is false the image fills the box and is cropped. After a load error it
        // loses fillMaxSize, so the placeholder draws at its own size, centred inside the thin
        // border. A later success clears the flag again.
        CustomAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.image)
                .crossfade(100)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .customBuild(),
            contentDescription = "",
            modifier = if (!showPlaceHolderBorder.value) Modifier.fillMaxSize() else Modifier,
            placeholder = placeholder,
            onSuccess = { showPlaceHolderBorder.value = false },
            onError = { showPlaceHolderBorder.value = true },
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * When the flag is false the receiver is returned unchanged, so no border modifier is added.
 */
private fun Modifier.drawErrorBorder(
    showPlaceHolderBorder: Boolean,
    style: ProductCardLStyle,
    shape: RoundedCornerShape,
): Modifier {
    return if (showPlaceHolderBorder) {
        this.border(FenixSizingTheme.borderWidthThin, style.imageBorderColor, shape)
    } else this
}

@Composable
private fun RightColumn(
    modifier: Modifier = Modifier,
    style: ProductCardLStyle,
    model: FenixProductCardLUiModel,
    onToggleFavorite: (Boolean) -> Unit,
    isEnabled: Boolean = false,
    configs: StepperConfigs? = null,
    onOctaClick: () -> Unit = {},
    onStepperValueChange: (Float) -> Unit = {},
    onStepperClick: () -> Unit = {},
) {
    // The 158 dp width is fixed, and the clip uses the image corner radius, so the image, tags and
    // overlays are all cut to the same rounded corners. Children are drawn in call order, so the
    // tag, favorite and octa sit on top of the image.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(style.imageBorderRadius))
            .width(158.dp)
            .background(style.backgroundColor, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        ProductImage(model = model, style = style)
        SectionTag(model, style)
        // The favorite toggle sits in the top-end corner with a low shadow; model.isFavorite
        // supplies its current state and onToggle reports changes.
        ToggleFav(
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = style.imageContentPadding, end = style.imageContentPadding)
                .drawCustomRoundRectShadow(FenixShadowTheme.shadowLow),
            true,
            model.isFavorite,
            onToggle = onToggleFavorite,
        )
        // The octa shows only when showOcta is set. It gets the quantity as a Float, both enabled
        // flags, the one-click flag, the stepper configs and the three callbacks, and sits in the
        // bottom-end corner.
        if (model.showOcta) {
            FenixOcta(
                model.quantity.product.toFloat(),
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = style.imageContentPadding, bottom = style.imageContentPadding),
                OctaSize.Small,
                isEnabled,
                model.isEnabled,
                model.isOneClickable,
                configs,
                onOctaClick,
                onStepperClick,
                onStepperValueChange,
            )
        }
    }
}

@Composable
private fun BoxScope.SectionTag(
    model: FenixProductCardLUiModel,
    style: ProductCardLStyle,
) {
    // An enabled card may show a discount tag; a disabled card always shows the disabled tag
    // instead, whatever discount it has.
    val isEnabled = model.isEnabled
    if (isEnabled) {
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = style.leftColumnInterItemPadding,
                    top = style.imageContentPadding,
                ),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The discount is cut to an Int before formatting, so 15.9 becomes 15; a null discount
            // draws no tag.
            model.pricing.discount?.toInt()?.let {
                val isPlusDiscount = model.isPlus
                // For plus products, a left-rounded brand tag is followed by a right-rounded
                // discount tag so the two read as one pill; otherwise the discount tag is rounded
                // on all corners.
                val tagRadius = if (isPlusDiscount) BorderRadiusTag.Right else BorderRadiusTag.All

                if (isPlusDiscount) {
                    val brandPeyaPlusInvertedFilled =
                        getFenixIconTheme().icon_brandpeyaplusinverted_filled
                    FenixTag(
                        text = "",
                        state = TagStyle.State.peyaPlus,
                        sizes = TagSizes.small,
                        icon = brandPeyaPlusInvertedFilled,
                        borderRadiusTag = BorderRadiusTag.Left,
                    )
                }

                val discountLabel =
                    stringResource(id = R.string.card_de_incentivos_labels_n_dto, it)
                FenixTag(
                    modifier = Modifier.semantics {
                        // This content description holds only the number, for example "20" for a
                        // discount of 20.0.
                        contentDescription = it.toString()
                    },
                    text = discountLabel,
                    state = TagStyle.State.dealsAndDiscounts,
                    sizes = TagSizes.small,
                    borderRadiusTag = tagRadius,
                )
            }
        }
    } else {
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = style.leftColumnInterItemPadding,
                    top = style.imageContentPadding,
                ),
        ) {
            // The same text is used for the visible tag and its content description.
            val disabledContentDescription = stringResource(R.string.fenix_product_disabled_tag)
            FenixTag(
                modifier = Modifier.semantics {
                    contentDescription = disabledContentDescription
                },
                text = disabledContentDescription,
                state = TagStyle.State.quiet,
                sizes = TagSizes.small,
                borderRadiusTag = BorderRadiusTag.All,
            )
        }
    }
}

/**
 * Preview that renders the card from the preview model with no-op callbacks.
 */
@Preview
@Composable
fun ProductCardPreview() {
    FenixTheme {
        FenixProductCardL(
            model = FenixProductCardLUiModel.preview(),
            onOctaClick = {},
            onProductClick = {},
            onToggleFavorite = {},
            onStepperValueChange = {},
        )
    }
}

/**
 * The description is built in a fixed order: name, description, diet, discount, current price,
 * original price, best-seller and most-liked. Each present part carries its own trailing
 * separator, and a null part adds nothing. With no diet, no discount and no social proof, for
 * example, it reads as name, description, then the two price phrases.
 */
@Composable
private fun contentAccessibility(model: FenixProductCardLUiModel): String {
    // The discount is cut to an Int here too, so the spoken value matches the visible tag.
    val finalDiscount = model.pricing.discount?.let {
        stringResource(R.string.card_de_incentivos_labels_n_dto, it.toInt()) + ", "
    }
    val finalPrice = stringResource(R.string.fenix_accessibility_product_card_final_price, model.pricing.price) + ", "
    val finalBeforePrice = stringResource(
        R.string.fenix_accessibility_product_card_before_price,
        model.pricing.beforePrice.orEmpty(),
    ) + ", "
    // Only a true mostSell adds the best-seller phrase; false and null add nothing.
    val finalMostSell = if (model.mostSell == true) {
        stringResource(R.string.fenix_accessibility_tag_masVendido) + ", "
    } else null
    // This part ends with a period rather than a comma, and only the like count goes into the
    // phrase.
    val finalMostLiked = model.mostLiked?.let {
        stringResource(R.string.fenix_accessibility_tag_mostLiked, it.count) + ". "
    }
    // The spoken diet follows the same rule as getFoodDietInformation: "vegan" in any case gives
    // the vegan string, any other value the vegetarian one.
    val finalDiet = model.foodDiet?.firstOrNull()?.let { diet ->
        if (diet.equals("vegan", ignoreCase = true)) {
            stringResource(R.string.fenix_food_diet_cardl_vegan)
        } else {
            stringResource(R.string.fenix_food_diet_cardl_vegetarian)
        }
    }

    return StringBuilder()
        .append(model.name)
        .append(", ")
        .append(model.description)
        .append(", ")
        .append(finalDiet?.plus(", ").orEmpty())
        .append(finalDiscount.orEmpty())
        .append(finalPrice)
        .append(finalBeforePrice)
        .append(finalMostSell.orEmpty())
        .append(finalMostLiked.orEmpty())
        .toString()
}

/**
 * Returns the string resource id and the outline icon for a diet, reading the icon from
 * LocalIconTheme, which is why this function is composable.
 */
@Composable
private fun getFoodDietInformation(diet: String): Pair<Int, IconTheme.Icon> {
    return when (diet.lowercase()) {
        "vegan" -> Pair(R.string.fenix_food_diet_cardl_vegan, LocalIconTheme.current.icon_vegan_outline)
        else -> Pair(R.string.fenix_food_diet_cardl_vegetarian, LocalIconTheme.current.icon_vegetarian_outline)
    }
}
