package com.renretix.fenix.organisms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.businesscomponents.octa.UnitConfigs
import com.renretix.fenix.businesscomponents.octa.ValueRange
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * Upper bound for the item quantity; the Int and Float forms below must stay equal, since the
 * Float copy exists for float-typed comparisons.
 */
private const val DEFAULT_MAX_QUANTITY = 99
private const val DEFAULT_MAX_QUANTITY_F = 99.0f
/**
 * State keys compared as plain strings; a value outside "deletion" and "normal" matches neither.
 */
private const val DELETION_STATE = "deletion"
/**
 * Alpha applied to disabled content; enabled content is drawn at full opacity.
 */
private const val DISABLED_ALPHA = 0.3f
private const val ENABLED_ALPHA = 1.0f
private const val NORMAL_STATE = "normal"

/**
 * Centered column with the delete icon above the delete label, styled from [style].
 */
@Composable
private fun DeleteColumn(
    style: ProductItemCartStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon is taken from the current LocalIconTheme, so it follows whichever icon theme is
        // provided above this composable.
        FenixIcon(
            icon = LocalIconTheme.current.icon_delete_outline,
            size = style.deleteIconSize,
            color = style.deleteIconColor,
        )
        FenixText(
            body = stringResource(R.string.fenix_product_item_cart_delete),
            typography = style.deleteLabelTypography,
            color = style.deleteLabelColor,
        )
    }
}

/**
 * These no-op handlers ignore their arguments and return Unit, so they can stand in wherever a
 * callback is required but nothing should happen.
 */
private fun noOpPrimaryTap() = Unit

private fun noOpStepperSecondaryAction() = Unit

private fun noOpStepperDismiss() = Unit

private fun noOpStepperToggle(checked: Boolean) = Unit

private fun noOpStepperTap() = Unit

private fun noOpStepperAction() = Unit

private fun noOpStepperValueChange(value: Float) = Unit

/**
 * Reading value inside composition makes the caller recompose when this flag changes.
 */
private fun stepperFirstFlag(state: State<Boolean>): Boolean = state.value

private fun stepperSecondFlag(state: State<Boolean>): Boolean = state.value

private fun stepperThirdFlag(state: State<Boolean>): Boolean = state.value

/**
 * Reading floatValue during composition subscribes the caller to later width writes.
 */
private fun stepperWidth(state: MutableFloatState): Float = state.floatValue

private fun setStepperWidth(state: MutableFloatState, width: Float) {
    state.floatValue = width
}

private fun noOpPrimaryStepperChange(value: Int) = Unit

/**
 * Only the raw Long in field a is exposed; callers must decode it themselves.
 */
internal fun stepperPackedValue(state: State<d4.i_2>): Long = state.value.a

private fun stepperColor(state: State<Color>): Color = state.value

// Stores the measured width of the laid out content.
private fun onStepperPositioned(widthState: MutableFloatState, coordinates: LayoutCoordinates) {
    // The width is in whole pixels, so 120 px is stored as 120f; readers of this state are
    // recomposed after each layout that changes it.
    setStepperWidth(widthState, coordinates.size.width.toFloat())
}

private fun primaryFirstFlag(state: State<Boolean>): Boolean = state.value

private fun primarySecondFlag(state: State<Boolean>): Boolean = state.value

private fun primaryThirdFlag(state: State<Boolean>): Boolean = state.value

private fun primaryWidth(state: MutableFloatState): Float = state.floatValue

private fun noOpPrimaryAction() = Unit

private fun setPrimaryWidth(state: MutableFloatState, width: Float) {
    state.floatValue = width
}

internal fun primaryPackedValue(state: State<d4.i_2>): Long = state.value.a

private fun primaryColor(state: State<Color>): Color = state.value

// Stores the measured width of the laid out content.
private fun onPrimaryPositioned(widthState: MutableFloatState, coordinates: LayoutCoordinates) {
    // Same pixel-to-Float conversion as the stepper width, kept in its own state so the two widths
    // can differ.
    setPrimaryWidth(widthState, coordinates.size.width.toFloat())
}

private fun noOpTextAction() = Unit

private fun noOpTextSecondaryAction() = Unit

private fun noOpTextToggle(checked: Boolean) = Unit

private fun noOpPrimarySecondaryAction() = Unit

private fun noOpTextDismiss() = Unit

private fun noOpTextTap() = Unit

private fun noOpTextStepperChange(value: Int) = Unit

private fun noOpInfoAction() = Unit

private fun noOpInfoSecondaryAction() = Unit

private fun noOpInfoToggle(checked: Boolean) = Unit

private fun noOpInfoDismiss() = Unit

private fun noOpInfoTap() = Unit

private fun noOpPrimaryToggle(checked: Boolean) = Unit

private fun noOpInfoStepperChange(value: Int) = Unit

private fun noOpPrimaryDismiss() = Unit

private const val PRODUCT_ITEM_CART_IMAGE_PLACEHOLDER = "https://images.example/products/placeholder.jpeg"

/**
 * This composable displays the current "Fenix Product Item Cart"
 *
 * @param model contains all the String and Lambdas needed for composable logic
 * @param title title for the cart item
 * @param description description for the cart item
 * @param imageData data for the isAsync image
 * @param stepperData data for the fenix stepper
 * @param dealsText text required for the deal tag
 * @param isPeyaPlus true if the Plus tag should be displayed under the price
 * @param originalPrice price of the cart item. When this is not null, a discount is shown.
 * @param price price text of the cart item
 * @param nonPriceableText text displayed when price is null or price is equal to Zero
 * @param style style for the composable, given from the type of composable enum
 * @param dataTestTag adds test tag meant for QA testing purposes
 * @param forceSkeleton flag to override composable into skeleton state
 * @param enabled flag for primary elements being enabled or disabled
 * @param onClick callback for the whole composable [clippedClickable], when not null, becomes onClick
 * @param onStepperAction callback for when the stepper its clicked. Also see default behaviour in style class.
 * @param onQuantityChanged callback that sends the new quantity selected
 * @param interactionSource [MutableInteractionSource] adds interaction (visual feedback)
 * @param modifier for composable customisation by consumers
 */
@Composable
fun FenixProductItemCart(
    model: FenixProductItemCartAccessibilityModel,
    title: String,
    description: String,
    imageData: IsAsyncImageData,
    stepperData: StepperData,
    dealsText: String?,
    isPeyaPlus: Boolean,
    originalPrice: String?,
    price: String?,
    nonPriceableText: String,
    style: ProductItemCartStyle,
    dataTestTag: String? = null,
    forceSkeleton: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    onStepperAction: () -> Unit = {},
    onQuantityChanged: (Float) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    modifier: Modifier = Modifier,
) {

    // This overload folds the flat parameters into a state and a configuration and delegates. Slot
    // data and slot arrangements are not passed here, so they take whatever ProductItemCartState
    // provides for them. price travels separately from the state.
    FenixProductItemCart(
        model = model,
        itemState = ProductItemCartState(
            title = title,
            description = description,
            imageData = imageData,
            stepperData = stepperData,
            dealsText = dealsText,
            isPeyaPlus = isPeyaPlus,
            originalPrice = originalPrice,
            nonPriceableText = nonPriceableText
        ),
        itemConfig = ProductItemCartConfiguration(
            style = style,
            dataTestTag = dataTestTag,
            forceSkeleton = forceSkeleton,
            enabled = enabled
        ),
        onClick = onClick,
        onStepperAction = onStepperAction,
        onQuantityChanged = onQuantityChanged,
        interactionSource = interactionSource,
        modifier = modifier,
        price = price
    )
}

/**
 * This composable displays the current "Fenix Product Item Cart"
 *
 * @param model contains all the String and Lambdas needed for composable logic
 * @param itemState holds the product item cart state
 * @param itemConfig holds the product item cart configuration
 * @param dataTestTag adds test tag meant for QA testing purposes
 * @param forceSkeleton flag to override composable into skeleton state
 * @param enabled flag for primary elements being enabled or disabled
 * @param onClick callback for the whole composable [clippedClickable], when not null, becomes onClick
 * @param onStepperAction callback for when the stepper its clicked. Also see default behaviour in style class.
 * @param onQuantityChanged callback that sends the new quantity selected
 * @param interactionSource [MutableInteractionSource] adds interaction (visual feedback)
 * @param modifier for composable customisation by consumers
 */
@Composable
fun FenixProductItemCart(
    model: FenixProductItemCartAccessibilityModel,
    itemState: ProductItemCartState,
    itemConfig: ProductItemCartConfiguration,
    onStepperAction: () -> Unit = {},
    onQuantityChanged: (Float) -> Unit = {},
    dataTestTag: String? = null,
    forceSkeleton: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    modifier: Modifier = Modifier,
    price: String?,
) {
    // The internal overload takes a provider that returns the click callback rather than the
    // callback itself, so a non-null onClick is wrapped in a lambda that hands it back. A null
    // onClick stays null, which leaves the whole item without a click target.
    val onClickLambda = onClick?.let { onClickLocal ->
        { onClickLocal }
    }

    // with(itemState) resolves title, slot data, arrangements and prices from the state object.
    // dataTestTag, forceSkeleton and enabled combine this function's own parameters with the
    // values held in itemConfig; style is read from the configuration.
    with(itemState) {
        FenixProductItemCart(
            model = model,
            title = title,
            description = description,
            price = price,
            imageData = imageData,
            stepperData = stepperData,
            topSlotData = topSlotData,
            bottomSlotData = bottomSlotData,
            topSlotArrangement = topSlotArrangement,
            bottomSlotArrangement = bottomSlotArrangement,
            dataTestTag = dataTestTag ?: itemConfig.dataTestTag,
            dealsText = dealsText,
            isPeyaPlus = isPeyaPlus,
            originalPrice = originalPrice,
            nonPriceableText = nonPriceableText,
            forceSkeleton = forceSkeleton || itemConfig.forceSkeleton,
            enabled = enabled && itemConfig.enabled,
            onClick = onClickLambda,
            style = itemConfig.style,
            onStepperAction = onStepperAction,
            onQuantityChanged = onQuantityChanged,
            modifier = modifier,
            interactionSource = interactionSource
        )
    }
}

/**
 * This composable displays the current "Fenix Product Item Cart"
 *
 * @param title title for the cart item
 * @param description description for the cart item
 * @param imageData data for the isAsync image
 * @param stepperData data for the fenix stepper
 * @param dealsText text required for the deal tag
 * @param isPeyaPlus true if the Plus tag should be displayed under the price
 * @param originalPrice price of the cart item
 * @param price price of the cart item. If price is empty or null, the nonPriceableText will be displayed.
 * @param nonPriceableText text displayed when price is null
 * @param forceSkeleton flag to override composable into skeleton state
 * @param enabled flag for primary elements being enabled or disabled
 * @param style style for the composable, given from the type of composable enum
 * @param onClick callback for the whole composable [clippedClickable], when not null, becomes onClick
 * @param onStepperAction callback for when the stepper its clicked. Also see default behaviour in style class.
 * @param onQuantityChanged callback that sends the new quantity selected
 * @param interactionSource [MutableInteractionSource] adds interaction (visual feedback)
 * @param dataTestTag adds test tag meant for QA testing purposes
 * @param modifier for composable customisation by consumers
 */
@Composable
internal fun FenixProductItemCart(
    model: FenixProductItemCartAccessibilityModel,
    title: String,
    description: String,
    imageData: IsAsyncImageData,
    stepperData: StepperData,
    topSlotData: TopSlotData,
    bottomSlotData: BottomSlotData,
    topSlotArrangement: FlexibleSlotArrangement,
    bottomSlotArrangement: FlexibleSlotArrangement,
    dealsText: String?,
    isPeyaPlus: Boolean,
    originalPrice: String?,
    price: String?,
    nonPriceableText: String,
    forceSkeleton: Boolean,
    enabled: Boolean,
    onClick: (() -> () -> Unit)?,
    style: ProductItemCartStyle,
    onStepperAction: () -> Unit,
    onQuantityChanged: (Float) -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    dataTestTag: String? = null
) = FenixProductItemCartLayout(
    topSlot = {
        FenixDynamicSlot(
            data = topSlotData,
            modifier = debugTestTag(
                modifier = Modifier.fillMaxWidth(),
                tag = "FenixProductItemCartTopSlot"
            )
        )
    },
    bottomSlot = {
        FenixDynamicSlot(
            data = bottomSlotData,
            modifier = debugTestTag(
                modifier = Modifier.fillMaxWidth(),
                tag = "FenixProductItemCartBottomSlot"
            )
        )
    },
    mainContent = {
        productItemCartMainContent(
            model = model,
            title = title,
            description = description,
            price = price,
            nonPriceableText = nonPriceableText,
            imageData = imageData,
            stepperData = stepperData,
            dealsText = dealsText,
            isPeyaPlus = isPeyaPlus,
            originalPrice = originalPrice,
            enabled = enabled,
            forceSkeleton = forceSkeleton,
            style = style,
            onStepperAction = onStepperAction,
            onQuantityChanged = onQuantityChanged
        )
    },
    topSlotArrangement = topSlotArrangement,
    bottomSlotArrangement = bottomSlotArrangement,
    style = style,
    enabled = enabled,
    dataTestTag = dataTestTag,
    modifier = modifier.fillMaxWidth(),
    onClick = onClick,
    forceSkeleton = forceSkeleton,
    interactionSource = interactionSource
)

/**
 * Gesture semantics are marked disabled on the whole row when enabled is false. The children still
 * receive enabled so they can switch to disabled colours.
 */
@Composable
private fun productItemCartMainContent(
    model: FenixProductItemCartAccessibilityModel,
    title: String,
    description: String,
    price: String?,
    nonPriceableText: String,
    imageData: IsAsyncImageData,
    stepperData: StepperData,
    dealsText: String?,
    isPeyaPlus: Boolean,
    originalPrice: String?,
    enabled: Boolean,
    forceSkeleton: Boolean,
    style: ProductItemCartStyle,
    onStepperAction: () -> Unit,
    onQuantityChanged: (Float) -> Unit
) = Row(
    verticalAlignment = Alignment.Top,
    modifier = Modifier.gesturesDisabledSemantics(disabled = !enabled)
) {
    productItemCartColumns(
        model = model,
        imageData = imageData,
        title = title,
        description = description,
        price = price,
        nonPriceableText = nonPriceableText,
        forceSkeleton = forceSkeleton,
        enabled = enabled,
        style = style,
        onQuantityChanged = onQuantityChanged,
        stepperData = stepperData,
        dealsText = dealsText,
        isPeyaPlus = isPeyaPlus,
        originalPrice = originalPrice,
        onStepperAction = onStepperAction
    )
}

@Suppress("LongParameterList")
@Composable
private fun RowScope.productItemCartColumns(
    model: FenixProductItemCartAccessibilityModel,
    imageData: IsAsyncImageData,
    title: String,
    description: String,
    price: String?,
    nonPriceableText: String,
    forceSkeleton: Boolean,
    enabled: Boolean,
    style: ProductItemCartStyle,
    onQuantityChanged: (Float) -> Unit,
    stepperData: StepperData,
    dealsText: String?,
    isPeyaPlus: Boolean,
    originalPrice: String?,
    onStepperAction: () -> Unit,
) {
    // The image takes 0.3 of the row weight and the details column takes 0.7, so the image width
    // scales with the row. The square aspect ratio then sets the image height from that width.
    productImageColumn(imageData, forceSkeleton, Modifier.weight(0.3f))
    productDetailsColumn(
        model = model,
        title = title,
        description = description,
        price = price,
        nonPriceableText = nonPriceableText,
        forceSkeleton = forceSkeleton,
        enabled = enabled,
        style = style,
        onQuantityChanged = onQuantityChanged,
        stepperData = stepperData,
        dealsText = dealsText,
        isPeyaPlus = isPeyaPlus,
        originalPrice = originalPrice,
        onStepperAction = onStepperAction,
        defaultOnStepperAction = {}
    )
}

@Composable
private fun RowScope.productImageColumn(
    imageData: IsAsyncImageData,
    forceSkeleton: Boolean,
    weight: Modifier,
) = Column(
    modifier = weight
        .padding(horizontal = FenixTheme.dimens.spacer16)
        .aspectRatio(1f)
) {
    // This logic exists to handle cases were an image is required and there is an issue with the path of the image.
    // when an image url its not valid on this specific composable, a 400 entry appears on the console and PM handles it
    // TODO: look further into ways of validating isAsync parameters so that potential errors are handled before being called
    val imagePath = if (imageData.imagePath.isEmpty()) PRODUCT_ITEM_CART_IMAGE_PLACEHOLDER else imageData.imagePath
    // shouldRedrawImage is forced to true on every call, whatever the caller passed in imageData.
    // Only imagePath and this flag are overridden by the copy; every other field is kept from
    // imageData.
    FenixIsAsyncImage(
        isAsyncImageData = imageData.copy(
            imagePath = imagePath,
            shouldRedrawImage = true
        ),
        renderAsSkeleton = forceSkeleton,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * It is only used to reduce the main [productItemCartColumns] size.
 */
@Suppress("LongParameterList", "LongMethod", "CognitiveComplexMethod")
@Composable
private fun RowScope.productDetailsColumn(
    model: FenixProductItemCartAccessibilityModel,
    title: String,
    description: String,
    price: String?,
    nonPriceableText: String,
    forceSkeleton: Boolean,
    enabled: Boolean,
    style: ProductItemCartStyle,
    onQuantityChanged: (Float) -> Unit,
    stepperData: StepperData,
    dealsText: String?,
    isPeyaPlus: Boolean,
    originalPrice: String?,
    onStepperAction: () -> Unit,
    defaultOnStepperAction: () -> Unit = {}
) = Column(Modifier.weight(0.7f)) {
    FenixText(
        text = title,
        style = style.titleTypography,
        color = if (enabled) {
            style.titleColor
        } else {
            style.disabledTextColor
        },
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        modifier = debugTestTag(Modifier, "FenixProductItemCartTitle")
    )

    Spacer(Modifier.height(style.titleDescriptionSpacing))

    FenixText(
        text = description,
        style = style.descriptionTypography,
        color = if (enabled) {
            style.descriptionColor
        } else {
            style.disabledTextColor
        },
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        modifier = debugTestTag(Modifier, "FenixProductItemCartDescription")
    )

    Spacer(Modifier.height(style.descriptionPriceSpacing))

        // isPriceable is false for both null and empty price, so both cases show nonPriceableText.
        // A price of "0" is not empty and is shown as given.
        productPrice(
            isPriceable = !price.isNullOrEmpty(),
            price = price,
            nonPriceableText = nonPriceableText,
            forceSkeleton = forceSkeleton,
            enabled = enabled,
            style = style
        )
        // price is turned into an empty string here, so a null price reaches the price text and
        // the accessibility description as "". forceSkeleton is not passed, so this part uses its
        // default together with any ambient skeleton state.
        ProductPriceDetails(
            model = model,
            price = price.orEmpty(),
            data = stepperData,
            dealsText = dealsText,
            isPeyaPlus = isPeyaPlus,
            originalPrice = originalPrice,
            style = style,
            onQuantityChanged = onQuantityChanged,
            enabled = enabled
        )
}

@Composable
internal fun RowScope.productPrice(
    isPriceable: Boolean,
    price: String?,
    nonPriceableText: String,
    forceSkeleton: Boolean,
    enabled: Boolean,
    style: ProductItemCartStyle
) {
    // This overload builds the accessibility model from price itself. Use the overload below when
    // the caller already has a FenixProductItemCartStyle.
    val accessibilityModel = FenixProductItemCartStyle.defaults(price)
    val data = ProductItemCartDataLocal(
        isPriceable = isPriceable,
        price = price,
        nonPriceableText = nonPriceableText,
        forceSkeleton = forceSkeleton
    )
    // The weight applies within the RowScope receiver, so this function only composes inside a
    // Row.
    Column(Modifier.weight(0.7f)) {
        productPriceText(
            data = data,
            enabled = enabled,
            style = style,
            accessibilityModel = accessibilityModel
        )
    }
}

@Composable
internal fun RowScope.productPrice(
    isPriceable: Boolean,
    price: String?,
    nonPriceableText: String,
    forceSkeleton: Boolean,
    enabled: Boolean,
    style: ProductItemCartStyle,
    accessibilityModel: FenixProductItemCartStyle
) {
    val data = ProductItemCartDataLocal(
        isPriceable = isPriceable,
        price = price,
        nonPriceableText = nonPriceableText,
        forceSkeleton = forceSkeleton
    )
    Column(Modifier.weight(0.7f)) {
        productPriceText(
            data = data,
            enabled = enabled,
            style = style,
            accessibilityModel = accessibilityModel
        )
    }
}

@Composable
private fun productPriceText(
    data: ProductItemCartDataLocal,
    enabled: Boolean,
    style: ProductItemCartStyle,
    accessibilityModel: FenixProductItemCartStyle
) {
    val priceTypography = style.priceTypography
    val priceColor = if (enabled) {
        style.priceColor
    } else {
        style.disabledTextColor
    }

    // The price is formatted even when the item is not priceable. BasicPriceText then discards the
    // result and shows nonPriceableText instead.
    val formattedPrice = formatPrice(data.price, accessibilityModel)
    BasicPriceText(
        price = formattedPrice,
        required = data.isPriceable,
        nonPriceableText = data.nonPriceableText,
        forceSkeleton = data.forceSkeleton,
        priceColor = priceColor,
        priceTypography = priceTypography
    )
}

@Suppress("LongMethod", "LongParameterList")
@Composable
private fun BasicPriceText(
    price: String,
    required: Boolean,
    nonPriceableText: String,
    forceSkeleton: Boolean,
    priceColor: Long,
    priceTypography: TypographyType?
) {
    // required picks the text: the formatted price when true, otherwise nonPriceableText. The
    // skeleton flag applies to whichever text is shown.
    val content = if (required) price else nonPriceableText

    FenixText(
        text = content,
        style = priceTypography,
        color = priceColor,
        modifier = Modifier,
        renderAsSkeleton = forceSkeleton
    )
}

@Suppress("LongMethod", "CyclomaticComplexMethod", "LongParameterList", "CognitiveComplexMethod")
@Composable
private fun ProductPriceDetails(
    model: FenixProductItemCartAccessibilityModel?,
    price: String,
    data: StepperData,
    dealsText: String?,
    isPeyaPlus: Boolean,
    originalPrice: String?,
    style: ProductItemCartStyle,
    modifier: Modifier = Modifier,
    forceSkeleton: Boolean = false,
    enabled: Boolean = true,
    onQuantityChanged: (Float) -> Unit = {}
) {
    // Everything in this column is end-aligned, so the price, tags, original price and stepper
    // line up on the right edge.
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        val priceColor = if (enabled) style.priceColor else style.disabledTextColor
        val oldPriceColor = if (enabled) style.oldPriceColor else style.disabledTextColor

        // When model is null, or it has no priceDescription, no content description is set and the
        // price text is read as is.
        val priceAccessibilityDescription = model?.priceDescription?.invoke(price)
        // Skeleton rendering turns on when either the local flag or an enclosing provider requests
        // it; a true value from an outer provider is never turned off here.
        CompositionLocalProvider(
            LocalRenderAsSkeleton provides (forceSkeleton || LocalRenderAsSkeleton.current)
        ) {
            var priceModifier: Modifier = Modifier
            if (priceAccessibilityDescription != null) {
                priceModifier = priceModifier.semantics {
                    contentDescription = priceAccessibilityDescription
                }
            }
            FenixText(
                modifier = debugTestTag(modifier = priceModifier, tag = "FenixProductItemCartPrice"),
                text = price,
                style = style.priceTypography,
                color = priceColor
            )
        }

        // Deal tags and the original price appear only while enabled. A disabled item shows just
        // the price and the stepper, so oldPriceColor's disabled branch is never drawn.
        if (enabled) {
            // A null dealsText removes the tag and its spacer together; an empty string still
            // draws an empty tag.
            dealsText?.let {
                Spacer(Modifier.height(style.priceItemsSpacing))
                // With the Plus option the tag is split in two pieces: an icon-only Plus tag
                // rounded on the left, then the deal text rounded on the right, so they read as
                // one pill.
                if (isPeyaPlus) {
                    Row(
                        modifier = debugTestTag(
                            Modifier,
                            "FenixProductItemCartPlusTag"
                        )
                    ) {

                        FenixTag(
                            text = "",
                            state = TagStyle.State.peyaPlus,
                            imageVector = LocalIconTheme.current.icon_brandpeyaplusinverted_filled,
                            borderRadiusTag = BorderRadiusTag.Left
                        )

                        FenixTag(
                            text = dealsText,
                            state = TagStyle.State.dealsAndDiscounts,
                            borderRadiusTag = BorderRadiusTag.Right
                        )
                    }
                } else {
                    Box(
                        modifier = debugTestTag(
                            Modifier,
                            "FenixProductItemCartDiscountTag"
                        )
                    ) {
                        FenixTag(
                            text = dealsText,
                            state = TagStyle.State.dealsAndDiscounts
                        )
                    }
                }
            }
            // Any non-null originalPrice is drawn below the tags as the old price, with its own
            // spacer and optional content description.
            originalPrice?.let {
                Spacer(Modifier.height(style.priceItemsSpacing))
                val originalPriceAccessibilityDescription =
                    model?.originalPriceDescription?.invoke(originalPrice)
                CompositionLocalProvider(
                    LocalRenderAsSkeleton provides (forceSkeleton || LocalRenderAsSkeleton.current)
                ) {
                    var originalPriceModifier: Modifier = Modifier
                    if (originalPriceAccessibilityDescription != null) {
                        originalPriceModifier = originalPriceModifier.semantics {
                            contentDescription = originalPriceAccessibilityDescription
                        }
                    }
                    FenixText(
                        modifier = originalPriceModifier,
                        text = originalPrice,
                        style = style.oldPriceTypography,
                        color = oldPriceColor
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(style.stepperTopMargin))
        // The stepper is always shown, whether or not the item is enabled. Its limits, step and
        // unit settings all come from stepperData.
        FenixStepperHorizontal(
            modifier = debugTestTag(modifier = Modifier, tag = "FenixProductItemCartStepper"),
            currentQuantity = data.currentQuantity.value,
            stepperConfigs = StepperConfigs(
                minStepQuantity = data.step,
                showLabel = true,
                quantityLimit = ValueRange(
                    min = data.minQuantity,
                    max = data.maxQuantity
                ),
                unitConfigs = UnitConfigs(
                    unit = data.unit,
                    subUnit = data.subUnit,
                    subUnitMax = data.subUnitMax,
                    factorSubUnit = data.subUnitFactor
                )
            ),
            enabled = enabled,
            style = StepperHorizontalStyle.stepperHorizontalSmall(),
            onStepperAction = { onQuantityChanged(0f) },
            onQuantityClicked = { quantity ->
                data.currentQuantity.value = quantity
                onQuantityChanged(quantity)
            }
        )
    }
}

/**
 * Groups the inputs of the price text so they pass as one value. It is marked immutable for
 * Compose stability, which its read-only fields support.
 */
@Immutable
private data class ProductItemCartDataLocal(
    val isPriceable: Boolean,
    val price: String?,
    val nonPriceableText: String,
    val forceSkeleton: Boolean
)
