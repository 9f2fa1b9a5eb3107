/*
 * Renders a vertical product card in Compose: an image area with the product image or a
 * placeholder, an add action (OCTA button or quantity stepper) and discount tags, then a title and
 * a price block. The two FenixProductCardVertical overloads share this flow, and only the first
 * adds a favorite toggle or spinner, the isAddVisible switch and disabled dimming. Each overload
 * feeds one MutableInteractionSource into several modifiers, reads the press, hover and focus
 * flows back, and picks the style for that state. Each builds one spoken summary with
 * buildContentDescription and clears the semantics of the text and tag children. The stepper
 * writes quantityState, and a DisposableEffect keyed on that value waits DELAY before calling
 * onQuantityChange.
 */
package com.renretix.fenix.organisms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixOcta
import com.renretix.fenix.molecules.FenixOctaStepperV2
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix_foundation.foundations.styles.OctaStyle
import com.renretix.fenix_foundation.foundations.styles.ProductCardVerticalStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Debounce window in milliseconds, used by both card overloads: a stepper quantity reaches
 * onQuantityChange only after it has stayed unchanged this long.
 */
private const val DELAY = 1500L

@Composable
fun FenixProductItemVerticalImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    onError: () -> Unit = {},
    placeHolder: Int,
) {
    // The loaded image and the fallback both crop to fill the modifier's bounds, so the
    // placeholder and the remote image occupy the same frame.
    val contentScale = ContentScale.Crop
    // A null URL skips loading and falls through the elvis to a static Image of the placeholder; a
    // non-null URL goes to the async loader.
    imageUrl?.let {
        val request = ImageRequest.Builder(LocalContext.current).data(it).customBuild()
        // The same placeholder drawable serves as both the loading image and the error image, so a
        // failed load looks the same as a missing URL, while onError still notifies the caller.
        CustomAsyncImage(
            model = request,
            contentDescription = "",
            modifier = modifier,
            placeholder = painterResource(placeHolder),
            error = painterResource(placeHolder),
            onError = { onError() },
            contentScale = contentScale,
        )
    } ?: Image(
        painter = painterResource(placeHolder),
        contentDescription = "",
        modifier = modifier,
        contentScale = contentScale,
    )
}

@Composable
private fun ProductCardFavorite(
    isFavorite: Boolean,
    onFavoriteClick: (Boolean) -> Unit,
) {
    // Local copy of the favorite flag, saved across configuration changes; it starts false, and
    // the effect below overwrites it with isFavorite after the first composition and each time
    // isFavorite changes.
    var selected by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(isFavorite) {
        selected = isFavorite
    }
    // The spoken label names the action a tap performs: remove when selected and add otherwise.
    // clearAndSetSemantics on the Box makes it the only label for the button and its icon.
    val description = stringResource(
        if (selected) {
            R.string.fenix_accessibility_fav_toggle_icon_remove
        } else {
            R.string.fenix_accessibility_fav_toggle_icon_add
        }
    )
    Box(
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = description }
            .size(FenixSizingTheme.shapeSizeAction06)
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
            ) {
                // Sends the requested new value without changing selected, so the caller owns the
                // state: with isFavorite false a tap sends true, and the outline icon stays until
                // the caller passes isFavorite = true.
                onFavoriteClick(!selected)
            },
        contentAlignment = Alignment.Center,
    ) {
        // When unselected, the outline icon is drawn in the primary icon color; when selected, the
        // filled drawable is tinted with the branded surface color.
        if (!selected) {
            FenixIcon(
                modifier = Modifier.clearAndSetSemantics { },
                icon = getFenixIconTheme().icon_favorite_outline,
                size = FenixSizingTheme.iconSizeSmall,
                color = FenixColorTheme.iconColorPrimary,
            )
        } else {
            Image(
                painter = painterResource(getFenixIconTheme().icon_favorite_filled.drawableRes),
                contentDescription = null,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .size(FenixSizingTheme.iconSizeSmall),
                colorFilter = ColorFilter.tint(FenixColorTheme.shapeColorSurfaceActionBrandedEnabled),
            )
        }
    }
}

@Composable
private fun ProductCardFavoriteSpinner() {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.spinner))
    // Same outer size as the favorite button, so swapping the button and the spinner through
    // showSpinner leaves the price row layout unchanged.
    Box(
        modifier = Modifier.size(FenixSizingTheme.shapeSizeAction06),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(FenixSizingTheme.iconSizeSmall),
            iterations = LottieConstants.IterateForever,
        )
    }
}

@Composable
private fun buildContentDescription(uiModel: FenixProductCardVerticalUIModel): String {
    // Each optional part carries its own trailing ", ", so a null value drops both its phrase and
    // its separator.
    val discount = uiModel.discountPercent?.let {
        stringResource(R.string.fenix_accessibility_product_vertical_discount, it) + ", "
    } ?: ""
    val originalPrice = uiModel.originalPrice?.let {
        stringResource(R.string.fenix_accessibility_product_vertical_original_price, it) + ", "
    } ?: ""
    // Example: title "Milk", discount "10%", originalPrice null and finalPrice "$90" give "Milk, "
    // + the discount phrase with 10% + ", " + the final price phrase with $90. A blank but
    // non-null discount still adds its phrase here, while the tag row below is hidden for blank
    // values.
    return uiModel.title + ", " + discount + originalPrice +
        stringResource(R.string.fenix_accessibility_product_vertical_final_price, uiModel.finalPrice)
}

@Composable
fun FenixProductCardVertical(
    modifier: Modifier = Modifier,
    style: ProductCardVerticalStyle = ProductCardVerticalStyle.defaultStyle(),
    state: ProductCardVerticalStyle.State = ProductCardVerticalStyle.State.enabled,
    isEnabled: Boolean = true,
    isStepperEnabled: Boolean = false,
    showSpinner: Boolean = false,
    isAddVisible: Boolean = true,
    isFavoriteEnabled: Boolean = true,
    isFavorite: Boolean = false,
    isFullHeight: Boolean = false,
    uiModel: FenixProductCardVerticalUIModel,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onFavoriteClick: (Boolean) -> Unit = {},
    onPlusCtaClicked: () -> Unit = {},
    onQuantityChange: (Int) -> Unit = {},
    onClicked: () -> Unit = {},
    onError: () -> Unit = {},
) {
    val isClickEnabled = remember { mutableStateOf(isEnabled) }
    // These flows observe the one interactionSource that the clickable, focusable and hoverable
    // modifiers on both the card and the image feed, so pressing or hovering the image restyles
    // the whole card.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // OCTA or stepper quantity
    val quantityState = remember { mutableIntStateOf(0) }
    // The debounce job below is launched in this scope, which lives as long as the card stays in
    // composition.
    val scope = rememberCoroutineScope()
    // Pressed, hovered and focused states take precedence over the given state.
    val currentStyle = style.forState(
        when {
            // Example: a card that is both hovered and focused gets the hover style, and the
            // caller's state applies only when none of the three interactions is active.
            isPressed -> ProductCardVerticalStyle.State.pressed
            isHovered -> ProductCardVerticalStyle.State.hover
            isFocused -> ProductCardVerticalStyle.State.focused
            else -> state
        }
    )
    val borderWidth = currentStyle.borderWidth
    val borderRadius = currentStyle.borderRadius
    val borderColor = currentStyle.borderColor
    val imageHeight = currentStyle.imageHeight
    val titleTypography = currentStyle.titleTypography
    val titleColor = currentStyle.titleColor
    val titleTopPadding = currentStyle.titleSeparatorTop
    val originalPriceColor = currentStyle.oldPriceColor
    val originalPriceTypography = currentStyle.oldPriceTypography
    val finalPriceColor = currentStyle.priceColor
    val finalPriceTypography = currentStyle.priceTypography
    val titleBottomPadding = currentStyle.titlePriceSpacing
    val backgroundColor = currentStyle.backgroundColor
    val contentPadding = currentStyle.contentPadding
    val shape = RoundedCornerShape(borderRadius)
    // One spoken summary for the whole card. The column merges its descendants under it, and the
    // title, price and tag children clear their own semantics so their content is read only
    // through this summary.
    val description = buildContentDescription(uiModel)

    // The clicks have no indication, so visual feedback comes only from the restyling driven by
    // the shared interaction source.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .border(borderWidth, borderColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isClickEnabled.value,
                onClick = onClicked,
            )
            .focusable(interactionSource = interactionSource)
            .hoverable(interactionSource = interactionSource)
            .semantics(mergeDescendants = true) { contentDescription = description },
    ) {
        // The image area has a fixed height from the style, and the add action and the tags are
        // overlaid inside it through Box alignment.
        Box(modifier = Modifier.fillMaxWidth().height(imageHeight)) {
            // When the card is disabled, the image is drawn at half opacity.
            val imageModifier = Modifier
                .fillMaxSize()
                .alpha(if (isEnabled) 1f else 0.5f)
            val productImageId = uiModel.placeHolderDrawable
            // With no placeholder drawable, nothing is drawn in the image area, even for a
            // non-null imageUrl, because the image call needs a placeholder id.
            productImageId?.let { imageId: Int ->
                FenixProductItemVerticalImage(
                    modifier = imageModifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = isClickEnabled.value,
                            onClick = onClicked,
                        )
                        .focusable(interactionSource = interactionSource)
                        .hoverable(interactionSource = interactionSource)
                        .semantics { contentDescription = description },
                    imageUrl = uiModel.imageUrl,
                    onError = onError,
                    placeHolder = imageId,
                )
            }

            // OCTA or stepper in the upper right corner
            if (isAddVisible) {
                val actionPadding = currentStyle.octaPadding
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = actionPadding, end = actionPadding)
                        .semantics { contentDescription = "Click para agregar" },
                ) {
                    // A product with a configuration shows the plain OCTA button, which only
                    // forwards onPlusCtaClicked; other products get the inline stepper bound to
                    // quantityState.
                    if (uiModel.hasConfiguration) {
                        FenixOcta(
                            style = OctaStyle.octaMedium(),
                            isEnabled = isEnabled,
                            onClick = onPlusCtaClicked,
                        )
                    } else {
                        // Remembered inside this branch, so it resets to false when
                        // hasConfiguration flips and the branch leaves composition; the stepper
                        // reads and writes it through isShowingStepper.
                        val isVisibleState = remember { mutableStateOf(false) }
                        FenixOctaStepperV2(
                            isEnabled = isEnabled,
                            isShowingStepper = isVisibleState,
                            canDecrementToZero = true,
                            amount = quantityState,
                            isDecrementAllowed = true,
                            onValueChanged = {
                                quantityState.intValue = it
                                if (it == 0 || !isStepperEnabled) {
                                    // The stepper collapses when the amount reaches 0, or after
                                    // every change when isStepperEnabled is false. For example,
                                    // with the stepper disabled, going from 0 to 1 stores 1 and
                                    // closes it at once.
                                    isVisibleState.value = false
                                }
                            },
                        )
                    }
                }
            }

            // PeYAPlus tag and Discount tag
            val discountPercent = uiModel.discountPercent
            val enablePlusTag = uiModel.enablePlusTag
            val plusIcon = LocalIconTheme.current.icon_brandpeyaplusinverted_filled
            // Tags appear only for a non-blank discount, so the Plus tag never shows on its own,
            // even when enablePlusTag is true.
            if (!discountPercent.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .padding(start = currentStyle.tagLeftPadding, bottom = currentStyle.tagBottomPadding)
                        .align(Alignment.BottomStart)
                        .clearAndSetSemantics { },
                ) {
                    // The two tags are rounded only on their outer sides so they read as one
                    // joined pill: the Plus icon on the left and the discount on the right.
                    if (enablePlusTag) {
                        FenixTag(
                            text = "",
                            state = TagStyle.State.peyaPlus,
                            icon = plusIcon,
                            borderRadiusTag = BorderRadiusTag.Left,
                        )
                        FenixTag(
                            text = discountPercent,
                            state = TagStyle.State.dealsAndDiscounts,
                            borderRadiusTag = BorderRadiusTag.Right,
                        )
                    } else {
                        // Without the Plus tag, the lone discount tag switches to the quiet state
                        // when the card is disabled.
                        FenixTag(
                            text = discountPercent,
                            state = if (isEnabled) TagStyle.State.dealsAndDiscounts else TagStyle.State.quiet,
                        )
                    }
                }
            }
        }

        // Product name
        FenixText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = contentPadding, top = titleTopPadding, end = contentPadding, bottom = titleBottomPadding)
                .clearAndSetSemantics { },
            text = uiModel.title,
            style = titleTypography,
            color = titleColor,
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // isFullHeight stretches this row over the height left in the column, so the prices sit at
        // the bottom of a tall card; otherwise the row only wraps its content. The two-line
        // minimum on the title above keeps the rows aligned across cards.
        Row(
            modifier = (if (isFullHeight) Modifier.fillMaxHeight() else Modifier.wrapContentHeight())
                .fillMaxWidth()
                .padding(start = contentPadding, end = contentPadding, bottom = contentPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // A weight with fill false lets the price column shrink for long prices and keep room
            // for the favorite control at the row's end, without stretching short prices.
            Column(modifier = Modifier.weight(1f, fill = false)) {
                // Original Price
                val originalPrice = uiModel.originalPrice ?: ""
                // A null original price becomes "", yet minLines 1 still reserves its line, so the
                // final price sits at the same height on every card.
                FenixText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clearAndSetSemantics { },
                    text = originalPrice,
                    style = originalPriceTypography,
                    color = originalPriceColor,
                    maxLines = 1,
                    minLines = 1,
                )

                // Final price
                FenixText(
                    modifier = Modifier.clearAndSetSemantics { },
                    text = uiModel.finalPrice,
                    style = finalPriceTypography,
                    color = finalPriceColor,
                    maxLines = 1,
                    minLines = 1,
                )
            }

            // Favorite icon or spinner
            if (isFavoriteEnabled) {
                // The spinner replaces the favorite button while showSpinner is true, and neither
                // is shown when isFavoriteEnabled is false.
                if (showSpinner) {
                    ProductCardFavoriteSpinner()
                } else {
                    ProductCardFavorite(
                        isFavorite = isFavorite,
                        onFavoriteClick = onFavoriteClick,
                    )
                }
            }
        }
    }

    // The effect is keyed on the quantity, so each change disposes the previous effect, cancelling
    // its pending job, and starts a new one. Example: values 1, 2 and 3 entered within 1.5 s give
    // a single call, onQuantityChange(3), 1.5 s after the last change. The effect also runs when
    // the card enters composition, so 0 is reported 1.5 s after the card appears. Leaving
    // composition cancels any change not yet reported.
    DisposableEffect(quantityState.intValue) {
        val job = scope.launch {
            // Waits before reporting the quantity.
            delay(DELAY)
            // The value is read when the delay ends; any newer change would already have cancelled
            // this job, so it equals the key of this effect.
            onQuantityChange(quantityState.intValue)
        }
        onDispose { job.cancel() }
    }
}

/**
 * This overload has no favorite control, no isAddVisible switch and no disabled dimming of the
 * image, so the add action is always shown. It takes the same interaction, style, summary and
 * debounce flow as the first overload.
 */
@Composable
fun FenixProductCardVertical(
    modifier: Modifier = Modifier,
    style: ProductCardVerticalStyle = ProductCardVerticalStyle.defaultStyle(),
    state: ProductCardVerticalStyle.State = ProductCardVerticalStyle.State.enabled,
    isEnabled: Boolean = true,
    isStepperEnabled: Boolean = false,
    isFullHeight: Boolean = false,
    uiModel: FenixProductCardVerticalUIModel,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onPlusCtaClicked: () -> Unit = {},
    onQuantityChange: (Int) -> Unit = {},
    onClicked: () -> Unit = {},
    onError: () -> Unit = {},
) {
    val isClickEnabled = remember { mutableStateOf(isEnabled) }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // OCTA or stepper quantity
    val quantityState = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // Pressed, hovered and focused states take precedence over the given state.
    val currentStyle = style.forState(
        when {
            // As in the first overload, press wins over hover, and hover wins over focus; the
            // given state applies only when none of them is active.
            isPressed -> ProductCardVerticalStyle.State.pressed
            isHovered -> ProductCardVerticalStyle.State.hover
            isFocused -> ProductCardVerticalStyle.State.focused
            else -> state
        }
    )
    val borderWidth = currentStyle.borderWidth
    val borderRadius = currentStyle.borderRadius
    val borderColor = currentStyle.borderColor
    val imageHeight = currentStyle.imageHeight
    val titleTypography = currentStyle.titleTypography
    val titleColor = currentStyle.titleColor
    val titleTopPadding = currentStyle.titleSeparatorTop
    val originalPriceColor = currentStyle.oldPriceColor
    val originalPriceTypography = currentStyle.oldPriceTypography
    val finalPriceColor = currentStyle.priceColor
    val finalPriceTypography = currentStyle.priceTypography
    val titleBottomPadding = currentStyle.titlePriceSpacing
    val backgroundColor = currentStyle.backgroundColor
    val contentPadding = currentStyle.contentPadding
    val shape = RoundedCornerShape(borderRadius)
    val description = buildContentDescription(uiModel)

    // The column itself gets no background here, so the style's background color is painted only
    // behind the title and the price block and not behind the image area.
    Column(
        modifier = modifier
            .border(borderWidth, borderColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isClickEnabled.value,
                onClick = onClicked,
            )
            .focusable(interactionSource = interactionSource)
            .hoverable(interactionSource = interactionSource)
            .semantics(mergeDescendants = true) { contentDescription = description },
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(imageHeight)) {
            // No alpha is applied, so a disabled card keeps its image at full opacity; only the
            // OCTA button or the stepper receive isEnabled.
            val imageModifier = Modifier.fillMaxSize()
            val productImageId = uiModel.placeHolderDrawable
            productImageId?.let { imageId: Int ->
                FenixProductItemVerticalImage(
                    modifier = imageModifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = isClickEnabled.value,
                            onClick = onClicked,
                        )
                        .focusable(interactionSource = interactionSource)
                        .hoverable(interactionSource = interactionSource)
                        .semantics { contentDescription = description },
                    imageUrl = uiModel.imageUrl,
                    onError = onError,
                    placeHolder = imageId,
                )
            }

            // OCTA or stepper in the upper right corner
            val actionPadding = currentStyle.octaPadding
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = actionPadding, end = actionPadding)
                    .semantics { contentDescription = "Click para agregar" },
            ) {
                // The same split as the first overload: a configured product uses the OCTA
                // callback, and any other product edits quantityState through the stepper.
                if (uiModel.hasConfiguration) {
                    FenixOcta(
                        style = OctaStyle.octaMedium(),
                        isEnabled = isEnabled,
                        onClick = onPlusCtaClicked,
                    )
                } else {
                    // Resets to false whenever the configuration branch leaves composition,
                    // because it is remembered by position inside the else branch.
                    val isVisibleState = remember { mutableStateOf(false) }
                    FenixOctaStepperV2(
                        isEnabled = isEnabled,
                        isShowingStepper = isVisibleState,
                        canDecrementToZero = true,
                        amount = quantityState,
                        isDecrementAllowed = true,
                        onValueChanged = {
                            quantityState.intValue = it
                            if (it == 0 || !isStepperEnabled) {
                                // The stepper collapses at 0, or after every change when
                                // isStepperEnabled is false, matching the first overload.
                                isVisibleState.value = false
                            }
                        },
                    )
                }
            }

            // PeYAPlus tag and Discount tag
            val discountPercent = uiModel.discountPercent
            val enablePlusTag = uiModel.enablePlusTag
            val plusIcon = LocalIconTheme.current.icon_brandpeyaplusinverted_filled
            if (!discountPercent.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .padding(start = currentStyle.tagLeftPadding, bottom = currentStyle.tagBottomPadding)
                        .align(Alignment.BottomStart)
                        .clearAndSetSemantics { },
                ) {
                    if (enablePlusTag) {
                        FenixTag(
                            text = "",
                            state = TagStyle.State.peyaPlus,
                            icon = plusIcon,
                            borderRadiusTag = BorderRadiusTag.Left,
                        )
                        FenixTag(
                            text = discountPercent,
                            state = TagStyle.State.dealsAndDiscounts,
                            borderRadiusTag = BorderRadiusTag.Right,
                        )
                    } else {
                        // Unlike the first overload, the lone discount tag keeps the deals style
                        // even when the card is disabled.
                        FenixTag(
                            text = discountPercent,
                            state = TagStyle.State.dealsAndDiscounts,
                        )
                    }
                }
            }
        }

        // Product name
        FenixText(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(start = contentPadding, top = titleTopPadding, end = contentPadding, bottom = titleBottomPadding)
                .clearAndSetSemantics { },
            text = uiModel.title,
            style = titleTypography,
            color = titleColor,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // The prices are stacked at the bottom of this column: with isFullHeight it fills the
        // remaining height and Arrangement.Bottom pushes them down. The title above has no line
        // minimum here, so a one-line title makes this card shorter than a card with a two-line
        // title.
        Column(
            modifier = (if (isFullHeight) Modifier.fillMaxHeight() else Modifier.wrapContentHeight())
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(start = contentPadding, end = contentPadding, bottom = contentPadding),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // Original Price
            val originalPrice = uiModel.originalPrice ?: ""
            FenixText(
                modifier = Modifier
                    .wrapContentWidth()
                    .clearAndSetSemantics { },
                text = originalPrice,
                style = originalPriceTypography,
                color = originalPriceColor,
                maxLines = 1,
                minLines = 1,
            )

            // Final price
            FenixText(
                modifier = Modifier.clearAndSetSemantics { },
                text = uiModel.finalPrice,
                style = finalPriceTypography,
                color = finalPriceColor,
                maxLines = 1,
                minLines = 1,
            )
        }
    }

    // The same debounce as the first overload: each quantity change restarts the 1.5 s wait, 0 is
    // reported once after entry, and leaving composition cancels any pending report.
    DisposableEffect(quantityState.intValue) {
        val job = scope.launch {
            // Waits before reporting the quantity.
            delay(DELAY)
            onQuantityChange(quantityState.intValue)
        }
        onDispose { job.cancel() }
    }
}
