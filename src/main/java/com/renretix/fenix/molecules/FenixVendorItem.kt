/*
 * Builds the Compose layout for a vendor row. The public entry point wraps its content in a
 * full-width white Box. A single interaction source drives both the click ripple and the
 * pressed/focused style state, and an optional divider is laid over the bottom edge. The private
 * helpers each handle one part of the row: category and condition strips joined by middle dots,
 * delivery-delay text styled by speed, product and store variants, a title row with a notched
 * gradient commission badge, and a favorite toggle whose shown state follows the caller's
 * isFavorite. A preview parameter provider at the end supplies four sample configurations.
 */
package com.renretix.fenix.molecules

import android.graphics.Path
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * Entry point for a vendor row. The whole row is clickable and calls onClick. Every other argument
 * except showDivider and onClick goes straight through to FenixVendorItemContent. The pressed and
 * focused flags resolve the style used here, but only the ripple color and the divider inset read
 * that resolved style.
 */
@Composable
public fun FenixVendorItem(
    style: VendorItemStyle = VendorItemStyle.defaultStyle(),
    logo: String? = null,
    cover: String? = null,
    label: String? = null,
    image: String,
    title: String,
    isNew: Boolean = false,
    ratings: String? = null,
    categories: List<String>,
    isRated: Boolean = false,
    distance: String? = null,
    cuisines: List<String>? = null,
    isFavorite: Boolean,
    showDivider: Boolean = false,
    onFavoriteChange: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. It is handed to clickable below, so
    // the pressed and focused flags collected from it describe this row's own clickable.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Reads the pressed and focused values during composition. When either flips, this function
    // recomposes and the state is recomputed.
    val state = getFenixVendorItemStyleState(
        interactionSource.collectIsPressedAsState().value,
        isFocused.value,
    )
    // The resolved style is needed for the ripple color here and the divider padding below.
    // FenixVendorItemContent still receives the unresolved style.
    val currentStyle = style.withState(state)

    // Children of a Box overlap. That is why the divider below can sit on top of the content's
    // bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = currentStyle.rippleColor),
                onClick = onClick,
            ),
    ) {
        // The arguments are positional, so their order must match FenixVendorItemContent's
        // parameter list exactly. Swapping two adjacent String? or Boolean parameters would still
        // compile.
        FenixVendorItemContent(
            style,
            logo,
            cover,
            label,
            image,
            title,
            isNew,
            ratings,
            categories,
            isRated,
            distance,
            cuisines,
            isFavorite,
            onFavoriteChange,
        )
        // Bottom divider line
        if (showDivider) {
            // Aligned to BottomCenter, so it overlaps the last borderWidth01 of the content
            // instead of adding height below it. The horizontal padding insets the line to match
            // the row's side padding.
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = currentStyle.horizontalPadding)
                    .fillMaxWidth()
                    .height(FenixSizingTheme.borderWidth01)
                    .background(color = FenixColorTheme.shapeColorStrokePrimary),
            )
        }
    }
}

/**
 * Enum class representing the type of vendor item, which can either be a product or a store with products.
 */
public enum class VendorItemType {
    /** A single product vendor item */
    PRODUCT,

    /** A store vendor item with products */
    STORE_WITH_PRODUCTS
}

/**
 * Lays out categories on one line with a "·" between neighbours. For example, ["Pizza", "Sushi"]
 * renders "Pizza", "·", "Sushi". An empty list produces an empty row that still carries the bottom
 * padding.
 */
@Composable
private fun VendorItemCategory(
    modifier: Modifier = Modifier,
    categories: List<String>
) {
    // Only the bottom gets spacing01. Top is explicitly zero so the strip hugs the content above
    // it.
    Row(
        modifier = modifier.padding(
            top = 0.dp,
            bottom = FenixSizingTheme.spacing01,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
    ) {
        // The index is needed to detect the last entry. Each category and its trailing dot share
        // an inner Row, so the dot always stays next to its category.
        categories.forEachIndexed { index, category ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
            ) {
                FenixText(
                    text = category,
                    typography = FenixTypographyTheme.textBaseMedium,
                    colorTheme = FenixColorTheme.textColorPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // Skips the dot after the final category. A single-item list therefore shows no
                // separator at all.
                if (index != categories.lastIndex) {
                    FenixText(
                        text = "·",
                        typography = FenixTypographyTheme.textBaseMedium,
                        colorTheme = FenixColorTheme.textColorPrimary
                    )
                }
            }
        }
    }
}

/**
 * Same dotted single-line layout as the category strip, but padded on all four sides. The
 * condition text uses the warning color while the separators use the tertiary color.
 */
@Composable
private fun VendorItemConditions(
    modifier: Modifier = Modifier,
    conditions: List<String>
) {
    Row(
        modifier = modifier.padding(FenixSizingTheme.spacing01),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
    ) {
        // Pairs each condition with its trailing separator in an inner Row, the same way the
        // category strip does.
        conditions.forEachIndexed { index, condition ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
            ) {
                FenixText(
                    text = condition,
                    typography = FenixTypographyTheme.textBaseMedium,
                    colorTheme = FenixColorTheme.textColorFeedbackWarning,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The last condition gets no trailing dot.
                if (index != conditions.lastIndex) {
                    FenixText(
                        text = "·",
                        typography = FenixTypographyTheme.textBaseMedium,
                        colorTheme = FenixColorTheme.textColorTertiary
                    )
                }
            }
        }
    }
}

/**
 * Shows delivery-delay text whose color and weight follow speed. NORMAL uses the secondary color
 * with the base style. FAST and SLOW use the highlight style with the positive or error color.
 */
@Composable
private fun VendorItemDeliveryDelay(
    speed: DeliverySpeed,
    text: String
) {
    // The initial state is derived from speed and the current theme, so the first frame already
    // shows the matching style.
    val initialColor = when (speed) {
        DeliverySpeed.NORMAL -> FenixColorTheme.textColorSecondary
        DeliverySpeed.FAST -> FenixColorTheme.textColorFeedbackPositive
        DeliverySpeed.SLOW -> FenixColorTheme.textColorFeedbackError
    }
    // Only NORMAL keeps the lighter textBaseLarge. Both non-normal speeds share textHighlightLarge
    // and differ only by color.
    val initialTypography = if (speed == DeliverySpeed.NORMAL) {
        FenixTypographyTheme.textBaseLarge
    } else {
        FenixTypographyTheme.textHighlightLarge
    }
    // The remember keys are the computed initial values. A new theme value therefore recreates the
    // state holder instead of keeping the stale one.
    var delayColor by remember(initialColor) { mutableStateOf(initialColor) }
    var delayTypography by remember(initialTypography) { mutableStateOf(initialTypography) }

    // Keyed on speed, so the effect reassigns the color and typography when speed changes. A change
    // of theme refreshes them through the remember keys above.
    LaunchedEffect(speed) {
        when (speed) {
            DeliverySpeed.NORMAL -> {
                delayColor = FenixColorTheme.textColorSecondary
                delayTypography = FenixTypographyTheme.textBaseLarge
            }

            DeliverySpeed.FAST -> {
                delayColor = FenixColorTheme.textColorFeedbackPositive
                delayTypography = FenixTypographyTheme.textHighlightLarge
            }

            DeliverySpeed.SLOW -> {
                delayColor = FenixColorTheme.textColorFeedbackError
                delayTypography = FenixTypographyTheme.textHighlightLarge
            }
        }
    }

    FenixText(
        text = text,
        typography = delayTypography,
        colorTheme = delayColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Lays out a single product row. The warning comes first, then an info column weighted to take the
 * remaining width, then the action slot. In the SERVICE layout an image column follows the action.
 * isTwoColumns wins over variant whenever it is true.
 */
@Composable
private fun VendorItemProduct(
    modifier: Modifier,
    item: VendorItem,
    variant: VendorItemVariant
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Brings the item's fields into scope. Bare names such as title, action and image below
        // are therefore read from item.
        with(item) {
            // Both checks must pass: the item must be flagged as a warning and carry a non-null
            // text.
            if (isWarning) {
                if (warning != null) VendorItemWarning(
                    modifier = Modifier.padding(bottom = SizingTheme.Spacing.SPACING_01),
                    text = warning,
                    icon = warningIcon,
                )
            }
            // The two-column form uses the overload without price. The price is never shown here,
            // whatever the variant.
            if (isTwoColumns) {
                VendorItemColumnInfo(
                    modifier = Modifier.weight(1f),
                    icon = icon,
                    title = title,
                    description = description,
                    isLocked = isLocked,
                    breakPoint = breakPoint
                )
                // The action is a composable slot invoked inside this Row. It therefore sits to
                // the right of the weighted info column.
                if (action != null) action.invoke()
            } else {
                when (variant) {
                    VendorItemVariant.PRODUCT -> {
                        // The PRODUCT form is the only path that passes price and isRace to the
                        // info column.
                        VendorItemColumnInfo(
                            Modifier.weight(1f),
                            icon = icon,
                            title = title,
                            description = description,
                            price = price,
                            commission = commission,
                            isLocked = isLocked,
                            isRace = isRace,
                            breakPoint = breakPoint
                        )
                        if (action != null) action.invoke()
                    }

                    VendorItemVariant.SERVICE -> {
                        VendorItemColumnInfo(
                            Modifier.weight(1f),
                            title = title,
                            description = description,
                            commission = commission,
                            isLocked = isLocked,
                            breakPoint = breakPoint
                        )
                        if (action != null) action.invoke()
                        // The image's aspect ratio depends on whether an action exists. See
                        // constrainAspectRatioForClickable and constrainAspectRatioForNonClickable
                        // for the per-breakpoint result.
                        VendorItemColumnImage(
                            modifier = Modifier,
                            image = image,
                            icon = icon,
                            isRace = isRace,
                            isClickable = action != null,
                            breakPoint = breakPoint
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks, top to bottom with spacing01 gaps: an optional warning, the store header, and a
 * horizontally scrolling product strip.
 */
@Composable
private fun VendorItemStoreWithProducts(
    modifier: Modifier,
    item: StoreVendorItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
    ) {
        if (item.isWarning) {
            if (item.warning != null) VendorItemWarning(
                modifier = Modifier.padding(bottom = SizingTheme.Spacing.SPACING_01),
                text = item.warning ?: "",
                icon = item.warningIcon,
            )
        }
        VendorItemHeaderStore(
            modifier = Modifier,
            item = item,
        )
        // The whole product list is rendered eagerly inside a scrolling Row, so every product
        // composes at once.
        VendorItemProductList(items = item.products)
    }
}

/**
 * Info column with a price line. The title line limit depends on lock state and breakpoint: locked
 * is 1 on MOBILE and unlimited elsewhere; unlocked is 2 on MOBILE and 3 elsewhere. A locked item
 * hides its price.
 */
@Composable
private fun VendorItemColumnInfo(
    modifier: Modifier,
    icon: ImageSource? = null,
    title: String,
    description: String,
    price: String,
    commission: String? = null,
    isLocked: Boolean = false,
    isRace: Boolean = false,
    breakPoint: BreakPoints
) {
    // Example: a locked item on a non-mobile breakpoint gets Int.MAX_VALUE lines, while the same
    // item on MOBILE is cut to one line.
    val maxTitleLines = if (isLocked) {
        if (breakPoint != BreakPoints.MOBILE) Int.MAX_VALUE else 1
    } else {
        if (breakPoint != BreakPoints.MOBILE) 3 else 2
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02),
    ) {
        VendorItemTitleRow(
            icon = icon,
            title = title,
            commission = commission,
            breakPoint = breakPoint,
            isLocked = isLocked,
            maxTitleLines = maxTitleLines
        )
        // Locked items show the description line even when it is blank, because formatDescription
        // still adds the escaped glyph to it.
        if (isLocked || description.isNotBlank()) {
            // Locked text on MOBILE is limited to two lines. Every other case is unlimited.
            FenixText(
                text = formatDescription(isLocked, description, breakPoint),
                colorTheme = FenixColorTheme.textColorSecondary,
                typography = FenixTypographyTheme.textSmRegular,
                maxLines = if (isLocked && breakPoint == BreakPoints.MOBILE) 2 else Int.MAX_VALUE
            )
        }
        // A blank price renders nothing, and so does any locked item.
        if (price.isNotBlank() && !isLocked) {
            FenixText(
                text = price,
                fontWeight = FontWeight.Bold,
                colorTheme = if (isRace) {
                    FenixTheme.FenixColorTheme.textColorPrimary
                } else {
                    FenixTheme.FenixColorTheme.textColorPrimary
                },
                typography = FenixTypographyTheme.textHighlightLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Variant without a price and with a nullable description. The title is never line-limited here.
 */
@Composable
private fun VendorItemColumnInfo(
    modifier: Modifier,
    icon: ImageSource? = null,
    title: String,
    description: String?,
    commission: String? = null,
    isLocked: Boolean = false,
    breakPoint: BreakPoints
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02)
    ) {
        VendorItemTitleRow(
            icon = icon,
            title = title,
            commission = commission,
            breakPoint = breakPoint,
            isLocked = isLocked,
            maxTitleLines = Int.MAX_VALUE
        )
        // isNullOrBlank handles a null description. A locked item still shows the line.
        if (isLocked || !description.isNullOrBlank()) {
            FenixText(
                text = formatDescription(isLocked, description, breakPoint),
                colorTheme = FenixColorTheme.textColorSecondary,
                typography = FenixTypographyTheme.textSmRegular,
                maxLines = if (isLocked && breakPoint == BreakPoints.MOBILE) 2 else Int.MAX_VALUE
            )
        }
    }
}

/**
 * Store header row: a 22dp store image, the store name weighted to fill the middle, and the
 * action's icon at the end using the primary button action color.
 */
@Composable
private fun VendorItemHeaderStore(
    modifier: Modifier,
    item: StoreVendorItem
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ImageWrapper(
            modifier = Modifier.size(22.dp) then Modifier.testIDFromResource("image"),
            imageSource = item.image,
            contentDescription = null
        )

        FenixText(
            text = item.storeName,
            style = FenixTypographyTheme.textSmMedium.toSpanStyle(
                color = FenixColorTheme.textColorPrimary,
                letterSpacing = (-0.38).sp
            ),
            modifier = Modifier.weight(1f)
        )

        // The icon and its content description come from item.action. Both are read through safe
        // calls, so a null action passes null for each.
        FenixIcon(
            modifier = Modifier,
            icon = item.action?.icon.toIcon(),
            contentDescription = item.action?.label,
            size = IconTheme.Size.MEDIUM,
            colorTheme = FenixColorTheme.primaryButton.actionColor,
        )
    }
}

/**
 * Horizontal product strip. Each entry is a fixed 96dp column separated by spacing01, and the
 * strip scrolls once the total width exceeds the row. The scroll state is remembered, so the
 * offset is kept across recomposition.
 */
@Composable
private fun VendorItemProductList(items: List<VendorProductUiModel>) {
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .horizontalScroll(scrollState)
            .padding(top = FenixSizingTheme.spacing01),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
    ) {
        items.forEach {
            VendorItemProduct(it)
        }
    }
}

/**
 * Product tile: a 48dp image clipped to the MEDIUM image shape, with the badge overlaid at its
 * bottom-right corner. Below come the product name and, when present, the badge message in the
 * warning color.
 */
@Composable
private fun VendorItemProduct(product: VendorProductUiModel) {
    // The shape is read from the theme on every composition. The clip uses it so the image corners
    // match the theme's MEDIUM image shape.
    val shape =
        FenixTheme.getFenixShapeTheme().imageAndAvatarShape.getForVariant(ShapeTheme.Variant.MEDIUM)

    // The column is 96dp wide but the image is only 48dp. The extra width gives the name and badge
    // text room.
    Column(modifier = Modifier.width(96.dp)) {
        Box {
            ImageWrapper(
                modifier = Modifier
                    .clip(shape)
                    .size(48.dp),
                imageSource = product.image,
                contentDescription = null,
                imageContentScale = ContentScale.Crop
            )

            FenixBadge(
                state = BadgeTheme.ContentState.SIMPLE,
                prefixImage = product.vendorItemBadge?.iconSource.toIcon(),
                contentDescription = product.vendorItemBadge?.description,
                hierarchy = BadgeTheme.Hierarchy.ACCENT,
                modifier = Modifier.align(Alignment.BottomEnd),
            )
        }

        FenixText(
            text = product.name,
            style = FenixTheme.FenixTypographyTheme.textSmMedium.toSpanStyle(
                color = FenixTheme.FenixColorTheme.textColorPrimary
            )
        )
        // The badge message line appears only when both the badge and its message are non-null.
        product.vendorItemBadge?.message?.let { badgeText ->
            FenixText(
                text = badgeText,
                style = FenixTheme.FenixTypographyTheme.textSmMedium.toSpanStyle(
                    color = FenixTheme.FenixColorTheme.textColorFeedbackWarning
                )
            )
        }
    }
}

/**
 * Image column inside a Surface shaped like an outlined card. The size comes from the breakpoint,
 * a light gray background sits behind the image, and the aspect ratio depends on clickability.
 * Race items get a two-color gradient border. When image is null, icon is shown instead.
 */
@Composable
private fun VendorItemColumnImage(
    modifier: Modifier,
    image: ImageSource? = null,
    icon: ImageSource? = null,
    isRace: Boolean = false,
    isClickable: Boolean = true,
    breakPoint: BreakPoints
) {
    Surface(
        modifier = modifier,
        shape = FenixTheme.getFenixShapeTheme().cardOutlinedShape
    ) {
        // Traced per case. Non-mobile, non-clickable: size(72) then aspectRatio(1) gives 72x72.
        // Non-mobile, clickable: size(72) alone. MOBILE: fills the width at 3:2, so a 300dp width
        // gives 200dp of height.
        ImageWrapper(
            modifier = Modifier.sizeForBreakpoint(breakPoint)
                .background(Color.LightGray)
                .then(
                    if (isClickable) {
                        constrainAspectRatioForClickable(breakPoint)
                    } else {
                        constrainAspectRatioForNonClickable(breakPoint)
                    }
                )
                .then(
                    if (isRace) {
                        // The border uses the same card shape as the Surface, so its outline
                        // follows the clipped corners.
                        Modifier.border(
                            width = 2.dp,
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(LIGHT_BLUE),
                                    Color(PURPLE)
                                )
                            ),
                            shape = FenixTheme.getFenixShapeTheme().cardOutlinedShape
                        )
                    } else {
                        Modifier
                    }
                ),
            imageSource = image ?: icon,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Title row: an optional leading icon, the weighted title, and an optional commission badge. The
 * title's end padding reserves room for the badge, which is drawn as a left-pointing notched tag
 * filled with a three-stop vertical gradient.
 */
@Composable
private fun VendorItemTitleRow(
    icon: ImageSource?,
    title: String,
    commission: String?,
    breakPoint: BreakPoints,
    isLocked: Boolean,
    maxTitleLines: Int
) {
    // Stops at 0, 0.5 and 1 spread the three colors from top to middle to bottom of each badge's
    // drawn area.
    val brush = Brush.verticalGradient(
        colorStops = arrayOf(
            0.00f to Color(0xFF00AEDB),
            0.50f to Color(0xFF0077D1),
            1.00f to Color(0xFF9340E7),
        ),
    )

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A locked icon is clipped to the card shape and dimmed to 60% opacity. The test id is
        // built from the icon's value.
        if (icon != null) {
            ImageWrapper(
                imageSource = icon,
                contentDescription = "",
                modifier = Modifier.sizeForBreakpoint(breakPoint)
                    .then(
                        if (isLocked) {
                            Modifier
                                .clip(FenixTheme.getFenixShapeTheme().cardOutlinedShape)
                                .alpha(0.6f)
                        } else {
                            Modifier
                        }
                    )
                    .testIDFromResource("ic_${icon.value}_highlighted")
            )
        }

        // The end padding in dp equals max(10, commission length), because padStart(10) only ever
        // lengthens the string. For example, "10%" gives 10dp and a null commission also gives
        // 10dp.
        FenixText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, end = commission.orEmpty().padStart(10).length.dp),
            text = title,
            typography = FenixTypographyTheme.textMedium,
            colorTheme = FenixColorTheme.textColorPrimary,
            maxLines = maxTitleLines,
        )

        // Uses the infix and, which evaluates both operands. The badge shows only when the
        // commission has text and the item is not locked.
        if (!commission.isNullOrBlank() and !isLocked) {
            Box {
                // absoluteOffset shifts the badge 12dp left, and the 12dp start padding keeps the
                // text clear of the notch. Together they let the notch reach back toward the
                // title.
                FenixText(
                    modifier = Modifier
                        .absoluteOffset(x = (-12).dp, y = 0.dp)
                        .wrapContentWidth()
                        .padding(start = 12.dp)
                        .drawBehind {
                            // The outline is drawn behind the text in the composable's own size,
                            // so the fill always spans the padded badge.
                            drawOutline(
                                outline = Outline.Generic(
                                    Path()
                                        .apply {
                                            // The tip's y uses a fixed 16dp height, while the
                                            // right edge and bottom use the measured size.height.
                                            // The tip is centred only when the badge is 16dp tall.
                                            val badgeHeight = 16.dp
                                            val notchDepth = 10.dp.toPx()
                                            val arrowHeight = 0.dp.toPx()

                                            // Since arrowHeight is 0, every arrowHeight term drops
                                            // out. The path runs (0, 8dp), then (10dp, 0), (width,
                                            // 0), (width, height), (10dp, height), and close()
                                            // returns to the tip.
                                            moveTo(arrowHeight / 2, badgeHeight.toPx() / 2)
                                            lineTo(notchDepth + arrowHeight / 2, 0f)
                                            lineTo(size.width + arrowHeight / 2, 0f)
                                            lineTo(size.width + arrowHeight / 2, size.height)
                                            lineTo(notchDepth + arrowHeight / 2, size.height)
                                            close()
                                        }
                                        .asComposePath()
                                ),
                                brush = brush,
                            )
                        },
                    text = commission,
                    colorTheme = Pair(
                        FenixColorTheme.secondaryText.textColorPrimary,
                        FenixColorTheme.backgroundColorSelected
                    ),
                    typography = FenixTypographyTheme.textXsMedium,
                )
            }
        }
    }
}

/**
 * Appends or inserts the escaped glyph for locked items. Off MOBILE, it adds a space and the glyph
 * after the whole description. On MOBILE, it replaces each "[icon]" placeholder, so "[icon] $6.490
 * / 2 pax" becomes the glyph followed by " $6.490 / 2 pax". Unlocked descriptions are returned
 * unchanged.
 */
private fun formatDescription(
    isLocked: Boolean,
    description: String?,
    breakPoint: BreakPoints
) = if (isLocked) {
    if (breakPoint != BreakPoints.MOBILE) {
        "$description \uD83D\uDD12"
    } else {
        // On MOBILE, a description without "[icon]" gets no glyph at all. A null description stays
        // null through the safe call.
        description?.replace("[icon]", "\uD83D\uDD12")
    }
} else {
    description
}

/**
 * Off MOBILE this gives a fixed 72dp square box. On MOBILE it fills the available width at a 3:2
 * ratio.
 */
private fun Modifier.sizeForBreakpoint(breakpoint: BreakPoints): Modifier =
    if (breakpoint != BreakPoints.MOBILE) {
        this.size(72.dp)
    } else {
        this.fillMaxWidth()
            .aspectRatio(3f / 2f)
    }

/**
 * On MOBILE this repeats the 3:2 ratio already applied by sizeForBreakpoint. Off MOBILE it leaves
 * the 72dp size untouched.
 */
private fun Modifier.constrainAspectRatioForClickable(breakpoint: BreakPoints): Modifier =
    if (breakpoint == BreakPoints.MOBILE) {
        this.aspectRatio(3f / 2f)
    } else {
        this
    }

/**
 * Off MOBILE this forces a square after the 72dp size. On MOBILE it keeps the 3:2 width-filling
 * box.
 */
private fun Modifier.constrainAspectRatioForNonClickable(breakpoint: BreakPoints): Modifier =
    if (breakpoint == BreakPoints.MOBILE) {
        this
    } else {
        this.aspectRatio(1f)
    }

/**
 * Warning line: an optional small icon whose content description is the warning text, followed by
 * the text in the warning color with semibold weight.
 */
@Composable
private fun VendorItemWarning(
    text: String,
    icon: ImageSource? = null,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01)
    ) {
        if (icon != null) {
            FenixIcon(
                icon = icon.toIcon(),
                size = IconTheme.Size.SMALL,
                contentDescription = text,
            )
        }

        FenixText(
            text = text,
            colorTheme = FenixColorTheme.textColorFeedbackWarning,
            typography = FenixTypographyTheme.textSmMedium.copy(
                fontWeight = FontWeight.SemiBold
            ),
        )
    }
}

/**
 * Bundles one preview case: the item data, the variant, layout flags, an optional composable
 * action, and the override texts.
 */
private data class VendorItemProvider(
    val data: VendorItem,
    val variant: VendorItemVariant,
    val isTwoColumns: Boolean,
    val isRace: Boolean,
    val isLocked: Boolean,
    val action: (@Composable () -> Unit)? = null,
    val title: String,
    val description: String,
    val commission: String? = null,
)

/**
 * Supplies the preview cases. In order: a store with three products, a warning and a link action;
 * a two-column race product with a chip action; a locked PRODUCT; and a locked SERVICE.
 */
private class VendorItemParameterProvider :
    PreviewParameterProvider<VendorItemProvider> {

    /**
     * Shared by several samples. The image source also serves as the icon in the two-column case.
     */
    private val imageSource = Url("https://picsum.photos/200")

    private val iconSource = Url("https://picsum.photos/50")

    /**
     * The sequence has exactly four entries. Each one exercises a different branch of variant,
     * isTwoColumns and isLocked.
     */
    override val values = sequenceOf(
        VendorItemProvider(
            data = StoreVendorItem(
                image = imageSource,
                title = "Checkbox",
                description = "Mid Description",
                storeName = "Store Name",
                action = MenuLink(
                    label = "Ir al mercado →",
                    url = "mercado",
                    icon = MenuIconUrl(
                        type = IconType.URL,
                        value = "arrow-right"
                    )
                ),
                products = listOf(
                    VendorProductUiModel(
                        image = Url("https://picsum.photos/200"),
                        name = "Product name",
                        productPrice = "$ 990",
                        productId = "1",
                        vendorItemBadge = VendorItemBadge(
                            iconSource = AppIconUrl("https://picsum.photos/50"),
                            message = "Poco stock",
                            type = VendorItemBadgeType.LOW_STOCK,
                            description = "Video sin sonido"
                        )
                    ),
                    VendorProductUiModel(
                        image = Url("https://picsum.photos/200"),
                        name = "Product name",
                        productPrice = "$ 990",
                        productId = "2"
                    ),
                    VendorProductUiModel(
                        image = Url("https://picsum.photos/200"),
                        name = "Producttttttttttttttttttttttttttttttt name",
                        productPrice = "$ 990",
                        productId = "3"
                    ),
                ),
                warning = "Horario de apertura: 9:00 a.m.",
                warningIcon = AppIconUrl("https://picsum.photos/50")
            ),
            variant = VendorItemVariant.PRODUCT,
            isTwoColumns = false,
            isRace = false,
            isLocked = false,
            action = {
                FenixIconButton(
                    onClick = {},
                    buttonTheme = ButtonTheme.Configuration(
                        sizing = Sizing.MEDIUM,
                        hierarchy = Hierarchy.SECONDARY
                    ),
                    iconComponent = { contentDescription, iconTestTag, color, modifierIcon ->
                        FenixIcon(
                            icon = painterResource(id = R.drawable.ic_foundation_chip_close),
                            contentDescription = contentDescription,
                            tint = color,
                            modifier = modifierIcon then iconTestTag
                        )
                    }
                )
            },
            title = "Text",
            description = "Text Description"
        ),
        VendorItemProvider(
            data = VendorItem(
                image = imageSource,
                icon = imageSource,
                title = " Sin porción de plástico",
                description = "20 unidades",
                price = "$ 45",
                commission = "10%",
                action = {},
                warning = "Tamaño pequeño",
                warningIcon = iconSource
            ),
            variant = VendorItemVariant.PRODUCT,
            isTwoColumns = true,
            isRace = true,
            isLocked = false,
            action = {
                FenixChip(
                    label = "Label",
                    onClick = {}
                )
            },
            title = "Text",
            description = "Text Description"
        ),
        VendorItemProvider(
            data = VendorItem(
                image = imageSource,
                icon = iconSource,
                title = " Vamos Alemania",
                description = "[icon] $6.490 / 2 pax",
                price = "$ 45",
                commission = "10%",
                action = {
                    FenixIconButton(
                        onClick = {},
                        buttonTheme = ButtonTheme.Configuration(
                            iconPosition = IconPosition.IconAndText(),
                            actionColor = ButtonTheme.ActionColor.NEUTRAL,
                            sizing = Sizing.MEDIUM
                        ),
                        iconComponent = { contentDescription, iconTestTag, color, modifierIcon ->
                            FenixIcon(
                                icon = painterResource(id = R.drawable.ic_foundation_chip_close),
                                contentDescription = contentDescription,
                                tint = color,
                                modifier = modifierIcon then iconTestTag
                            )
                        }
                    )
                },
                isLocked = true,
                warning = "Tamaño pequeño",
                warningIcon = iconSource
            ),
            variant = VendorItemVariant.PRODUCT,
            isTwoColumns = false,
            isRace = false,
            isLocked = true,
            action = {
                FenixIconButton(
                    onClick = {
                    },
                    buttonTheme = ButtonTheme.Configuration(
                        hierarchy = Hierarchy.SECONDARY,
                        sizing = Sizing.MEDIUM,
                        actionColor = ButtonTheme.ActionColor.NEUTRAL
                    ),
                    iconComponent = { contentDescription, modifier, color, it ->
                        FenixIcon(
                            icon = Icon(painterResource(id = R.drawable.ic_fenix_chip_close)),
                            contentDescription = contentDescription,
                            colorTheme = FenixTheme.FenixColorTheme.primaryButton.actionColor,
                        )
                    }
                )
            },
            title = "Text",
            description = "Text Description"
        ),
        VendorItemProvider(
            data = VendorItem(
                image = imageSource,
                icon = iconSource,
                title = " Tienda Norte el mejor de todocin",
                description = "[icon] $6.490 / 2 pax",
                price = "$ 45",
                commission = "10%",
                action = {
                },
                isLocked = true,
                warning = "Tamaño pequeño",
                warningIcon = iconSource
            ),
            variant = VendorItemVariant.SERVICE,
            isTwoColumns = false,
            isRace = false,
            isLocked = true,
            action = {
            },
            title = "Text",
            description = "Text Description"
        ),
    )
}

/**
 * Renders nothing when discountTag is null. With showPlus, the plus tag comes first and the
 * discount tag rounds only its right corners so the two pieces join flush. Without it, all corners
 * are rounded. The RowScope receiver means it must be called inside a Row.
 */
@Composable
fun RowScope.VendorItemDiscountTag(discountTag: String?, showPlus: Boolean) {
    discountTag?.let {
        if (showPlus) VendorItemPlusTag()

        FenixTag(
            text = it,
            state = TagStyle.State.dealsAndDiscounts,
            borderRadiusTag = if (showPlus) BorderRadiusTag.Right else BorderRadiusTag.All,
        )
    }
}

/**
 * Toggle whose displayed state mirrors the caller's isFavorite. A tap does not flip selected
 * locally; it only reports !selected through onFavoriteChange. The icon changes only after the
 * caller passes back an updated isFavorite.
 */
@Composable
private fun VendorItemFavorite(isFavorite: Boolean, onFavoriteChange: (Boolean) -> Unit) {
    // rememberSaveable keeps the last shown state across configuration changes. On its own it
    // would ignore later isFavorite values.
    var selected by rememberSaveable { mutableStateOf(isFavorite) }

    // Resyncs the local state whenever isFavorite changes. Because effects run after composition,
    // the new value appears one recomposition later.
    LaunchedEffect(isFavorite) {
        selected = isFavorite
    }
    // The label describes the action a tap would perform: the remove text while selected, the add
    // text otherwise.
    val description = stringResource(
        if (selected) {
            R.string.fenix_accessibility_fav_toggle_icon_remove
        } else {
            R.string.fenix_accessibility_fav_toggle_icon_add
        }
    )
    // The semantics, the clip to borderRadius02, and the ripple all apply to the same Box, so the
    // ripple stays inside the rounded corners.
    Box(
        modifier = Modifier
            .semantics {
                contentDescription = description
            }
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
            ) {
                onFavoriteChange(!selected)
            },
    ) {
        // The two icons overlap in the Box and fade in opposite directions, which gives a
        // cross-fade between the outline and the filled icon.
        AnimatedVisibility(
            visible = !selected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = { VendorItemFavoriteOutline() },
        )
        AnimatedVisibility(
            visible = selected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = { VendorItemFavoriteFill() },
        )
    }
}

/**
 * Places the favorite toggle. With no conditions, content and the toggle share one row, with the
 * content weighted. Otherwise content takes the full width, and a second row holds the conditions
 * strip with the toggle at its end.
 */
@Composable
private fun VendorItemFavoritesBody(
    list: List<String>?,
    isFavorite: Boolean,
    onFavoriteChange: (Boolean) -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    val itemModifier = Modifier.fillMaxWidth()

    // Both null and an empty list take the single-row path.
    if (list.isNullOrEmpty()) {
        Row(
            modifier = itemModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            content(Modifier.weight(1f))
            VendorItemFavorite(isFavorite, onFavoriteChange)
        }
    } else {
        // content receives a plain full-width modifier here instead of a weight, because it is not
        // inside a Row on this path.
        content(itemModifier)
        Row(
            modifier = itemModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            VendorItemConditions(conditions = list, modifier = Modifier.weight(1f))
            VendorItemFavorite(isFavorite, onFavoriteChange)
        }
    }
}

/**
 * Headline row with the title weighted to fill the space. When isNew is true, the new tag replaces
 * the rating. A rating is shown only when it is non-null and non-empty.
 */
@Composable
private fun VendorItemHeadline(title: String?, isNew: Boolean, rating: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VendorItemTitle(title = title, modifier = Modifier.weight(1f))
        if (isNew) {
            VendorItemNewTagRating()
        } else if (!rating.isNullOrEmpty()) {
            VendorItemNumberRating(rating)
        }
    }
}

/**
 * Square logo of size12 with a one-stroke border. The border is drawn on the outer bounds using
 * radius03. The padding then insets the image by the border width, and the clip uses the smaller
 * radius02 so the image corners sit inside the border.
 */
@Composable
private fun VendorItemImage(imageUrl: String?) {
    Image(
        painter = rememberAsyncImagePainter(imageUrl),
        contentDescription = null,
        modifier = Modifier
            .size(FenixSizingTheme.size12)
            .border(
                FenixSizingTheme.borderWidth01,
                FenixColorTheme.shapeColorStrokePrimary,
                RoundedCornerShape(FenixSizingTheme.borderRadius03),
            )
            .padding(FenixSizingTheme.borderWidth01)
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02)),
    )
}
