/*
 * Renders a product row for a shopping cart with Jetpack Compose. Both public FenixProductItemCart
 * overloads end up in the private FenixProductItemCartContent, which picks between two
 * ProductItemCardContent layouts by whether StepperData is given. The swipe layout shares one
 * anchored draggable state and one width holder across the card, the delete button behind it and
 * the sliding content, so they all move by the same offset. The stepper layout puts the texts, the
 * minus, count and plus controls and a small delete button side by side in one Row. CardContent,
 * ValuableTag and EthicalsTag draw the texts and a three-icon rating row, all driven by the
 * caller's rating state.
 */
package com.renretix.fenix.organisms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import kotlin.math.roundToInt

/**
 * Overload that takes the quiet top info as a plain string: a non-null topInfoQuiet is wrapped in
 * ItemCartTopInfo.Quiet, and null means no top info. Its own defaults are isEnabled false and
 * isAvailable true, the reverse of the other overload. It passes every argument on explicitly, so
 * these defaults win. For example, a call with only style, title and price renders a disabled
 * item.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun FenixProductItemCart(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    subtitle: String? = null,
    notes: String? = null,
    deals: String? = null,
    stockInfo: String? = null,
    topInfoQuiet: String? = null,
    isEnabled: Boolean = false,
    model: FenixProductItemCartAccessibilityModel? = null,
    count: Int = 99,
    isExpanded: Boolean = false,
    isSelected: Boolean = true,
    rating: MutableState<Int> = remember { mutableIntStateOf(1) },
    onTap: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onCount: (Boolean) -> Unit = {},
    isAvailable: Boolean = true,
    onToggle: () -> Unit = {},
    onClick: () -> Unit = {},
    onExpand: (Int) -> Unit = {},
) {
    // Forwards unchanged, except that topInfoQuiet is turned into a topInfo value; the remembered
    // rating state is handed through as the same object.
    FenixProductItemCart(
        style = style,
        title = title,
        price = price,
        modifier = modifier,
        painter = painter,
        subtitle = subtitle,
        notes = notes,
        deals = deals,
        stockInfo = stockInfo,
        topInfo = topInfoQuiet?.let { ItemCartTopInfo.Quiet(it) },
        isEnabled = isEnabled,
        model = model,
        count = count,
        isExpanded = isExpanded,
        isSelected = isSelected,
        rating = rating,
        onTap = onTap,
        onDismiss = onDismiss,
        onCount = onCount,
        isAvailable = isAvailable,
        onToggle = onToggle,
        onClick = onClick,
        onExpand = onExpand,
    )
}

/**
 * Main public entry. Its defaults are isEnabled true and isAvailable false. When the caller gives
 * no rating, a state starting at 1 is remembered at this call site, so each item keeps its own
 * rating unless the caller shares one state.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun FenixProductItemCart(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    subtitle: String? = null,
    notes: String? = null,
    deals: String? = null,
    stockInfo: String? = null,
    topInfo: ItemCartTopInfo? = null,
    isEnabled: Boolean = true,
    model: FenixProductItemCartAccessibilityModel? = null,
    count: Int = 99,
    isExpanded: Boolean = false,
    isSelected: Boolean = true,
    rating: MutableState<Int> = remember { mutableStateOf(1) },
    onTap: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onCount: (Boolean) -> Unit = {},
    isAvailable: Boolean = false,
    onToggle: () -> Unit = {},
    onClick: () -> Unit = {},
    onExpand: (Int) -> Unit = {},
) {
    // No data argument is given here, so data keeps its default of null and
    // FenixProductItemCartContent takes its else branch, the swipe-to-dismiss layout.
    FenixProductItemCartContent(
        style = style,
        title = title,
        price = price,
        modifier = modifier,
        painter = painter,
        subtitle = subtitle,
        notes = notes,
        deals = deals,
        stockInfo = stockInfo,
        topInfo = topInfo,
        isEnabled = isEnabled,
        model = model,
        count = count,
        isExpanded = isExpanded,
        isSelected = isSelected,
        rating = rating,
        onTap = onTap,
        onDismiss = onDismiss,
        onCount = onCount,
        isAvailable = isAvailable,
        onToggle = onToggle,
        onClick = onClick,
        onExpand = onExpand,
    )
}

/**
 * Private dispatcher between the two layouts. data is the only parameter that picks the branch;
 * the others are split so that each layout gets only the callbacks it uses.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
private fun FenixProductItemCartContent(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    modifier: Modifier,
    painter: Painter?,
    subtitle: String?,
    notes: String?,
    deals: String?,
    stockInfo: String?,
    topInfo: ItemCartTopInfo? = null,
    isEnabled: Boolean,
    model: FenixProductItemCartAccessibilityModel?,
    count: Int,
    isExpanded: Boolean,
    isSelected: Boolean,
    rating: MutableState<Int>,
    onTap: () -> Unit,
    onDismiss: () -> Unit,
    onCount: (Boolean) -> Unit,
    isAvailable: Boolean,
    onToggle: () -> Unit,
    onClick: () -> Unit,
    onExpand: (Int) -> Unit,
    data: StepperData? = null,
) {
    // The when is checked top to bottom, so a non-null data always wins, whatever the other flags
    // are.
    when {
        // Stepper branch: onClick goes to the whole row, while rating, onTap, onToggle and
        // onDismiss are not passed into this layout.
        data != null -> {
            // Se usa esta ruta cuando se pasa 'data'
            ProductItemCardContent(
                style = style,
                title = title,
                price = price,
                data = data,
                modifier = modifier,
                painter = painter,
                subtitle = subtitle,
                notes = notes,
                deals = deals,
                stockInfo = stockInfo,
                topInfo = topInfo,
                isEnabled = isEnabled,
                model = model,
                count = count,
                isExpanded = isExpanded,
                isSelected = isSelected,
                onCount = onCount,
                isAvailable = isAvailable,
                onClick = onClick,
            )
        }

        else -> {
            // Swipe branch: rating, onToggle, onTap and onDismiss are used here, and onClick is
            // not.
            ProductItemCardContent(
                style = style,
                title = title,
                price = price,
                rating = rating,
                modifier = modifier,
                painter = painter,
                subtitle = subtitle,
                notes = notes,
                deals = deals,
                stockInfo = stockInfo,
                topInfo = topInfo,
                isEnabled = isEnabled,
                model = model,
                count = count,
                isExpanded = isExpanded,
                isSelected = isSelected,
                onCount = onCount,
                isAvailable = isAvailable,
                onToggle = onToggle,
                onTap = onTap,
                onDismiss = onDismiss,
            )
        }
    }
}

/**
 * Swipe-to-dismiss card. It remembers an anchored draggable state plus a holder for three measured
 * widths: the container, the delete button and the content. Anchors are set only after the content
 * has reported its width. The same offset then moves both the delete button in the background and
 * the content row in front, and finishing the swipe calls onDismiss through CardItemCart.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun ProductItemCardContent(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    rating: MutableState<Int>,
    modifier: Modifier,
    painter: Painter?,
    subtitle: String?,
    notes: String?,
    deals: String?,
    stockInfo: String?,
    topInfo: ItemCartTopInfo? = null,
    isEnabled: Boolean,
    model: FenixProductItemCartAccessibilityModel?,
    count: Int,
    isExpanded: Boolean,
    isSelected: Boolean,
    onCount: (Boolean) -> Unit,
    isAvailable: Boolean,
    onToggle: () -> Unit,
    onTap: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Picks the style's disabled text color when isEnabled is false, and the style's
    // fenixTextColor otherwise.
    val disabledTextColor = disabledTextColorOr(isEnabled, style) { it.fenixTextColor }
    val paddingContentWithPainter = 48.dp
    val paddingContentWithoutPainter = 24.dp
    // A painter needs room for the image at the start, so the inset grows from 24dp to 48dp when a
    // painter is present.
    val contentPadding = if (painter == null) paddingContentWithoutPainter else paddingContentWithPainter
    // Adds 12dp of spacing: with a painter the inset is 48 + 12 = 60dp, without one it is 24 + 12
    // = 36dp. The same value pads the content row and CardContent's end.
    val paddingContent = contentPadding + 12.dp
    val typographyStyle = TextAppearance.BodyDefault.Medium
    // One state object drives the swipe modifier on the card and both offset lambdas below.
    // Keeping them on the same instance is what makes button and content slide together.
    val anchoredDraggableState = rememberAnchoredDraggableState()
    // The width holder is tied to the draggable state. It is written by the onSizeChanged
    // callbacks below and read to build the anchors.
    val widths = rememberSwipeWidths(anchoredDraggableState)


    // On the first composition contentWidth is still null, so no anchors are set. Once the content
    // row reports its width, the next recomposition sets anchors for that width.
    widths.contentWidth?.let { contentWidth ->
        setSwipeAnchors(
            draggableState = anchoredDraggableState,
            width = contentWidth,
        )
    }

    // The swipe modifier goes before fillMaxHeight and into CardItemCart, which appends it last,
    // after its own border, background and minimum size.
    CardItemCart(
        style = style,
        modifier = modifier
            .swipeToDismiss(
                isEnabled = isEnabled,
                anchoredDraggableState = anchoredDraggableState,
            )
            .fillMaxHeight(),
        onSwipe = onDismiss,
        isSelected = isSelected,
    ) {
        // The container's measured width goes into anchorsWidth each time its size changes, so the
        // width holder follows resizes as well as the first layout.
        ProductItemSwipeContainer(
            modifier = Modifier.onSizeChanged { size -> widths.anchorsWidth = size.width.toFloat() },
            background = {
                deleteButtonWithIcon(
                    isEnabled = isEnabled,
                    count = count,
                    isSelected = isSelected,
                    onCount = onCount,
                    isAvailable = isAvailable,
                    onToggle = onToggle,
                    model = model,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .onSizeChanged { size -> widths.buttonWidth = size.width.toFloat() }
                        .offset {
                            // Reads the offset inside the offset lambda, so a drag moves the
                            // button in the placement step without recomposing it.
                            swipeOffset(anchoredDraggableState)
                        },
                )
            },
            row = {
                ContentWithPainterMinimalButton(
                    modifier = Modifier.offset {
                        // Same offset as the delete button, so content and button stay side by
                        // side while dragging.
                        swipeOffset(anchoredDraggableState)
                    },
                    painter = painter,
                    isSelected = isSelected,
                    paddingContent = paddingContent,
                    onSelectedChanged = onCount,
                    isEnabled = isEnabled,
                    onSizeChanged = { width -> widths.contentWidth = width },
                    onClickSwipe = onTap,
                ) {
                    // paddingContent is used as both the content row's inset and CardContent's end
                    // padding, so text is kept clear of the image and the edge by the same amount.
                    CardContent(
                        productName = title,
                        productNameDisabledColor = disabledTextColor,
                        startPadding = paddingContent,
                        textAppearance = typographyStyle,
                        priceLabel = price,
                        productDescription = subtitle,
                        rating = rating,
                        notes = notes,
                        dealLabel = deals,
                        unavailableLabel = stockInfo,
                        topInfo = topInfo,
                        model = model,
                        isEnabled = isEnabled,
                    )
                }
            },
        )
    }
}

/**
 * Maps each accessibility model variant to its own deleteProduct text. This when is used as an
 * expression and has no else branch, so adding a variant to the model means adding a branch here
 * before it compiles.
 */
private val FenixProductItemCartAccessibilityModel.deleteProduct: AccessibilityModel.Text?
    get() = when (this) {
        is FenixProductItemCartAccessibilityModel.FixedFoodProductItem -> deleteProduct
        is FenixProductItemCartAccessibilityModel.SelectableFoodProductItem -> deleteProduct
        is FenixProductItemCartAccessibilityModel.DrinksProductItem -> deleteProduct
        is FenixProductItemCartAccessibilityModel.DrinksProductItemWithExpandButton -> deleteProduct
        is FenixProductItemCartAccessibilityModel.FixedWithStepperFoodProductItem -> deleteProduct
        is FenixProductItemCartAccessibilityModel.FixedFoodProductItemWithTwoClicks -> deleteProduct
        is FenixProductItemCartAccessibilityModel.SelectableFoodProductItemWithTwoClicks -> deleteProduct
        is FenixProductItemCartAccessibilityModel.OffersProductItem -> deleteProduct
    }

/**
 * Only the two drinks variants carry an options icon description; every other variant falls
 * through to null, which later drops the related semantics text.
 */
private val FenixProductItemCartAccessibilityModel.optionsIconContentDescription: AccessibilityModel.Text?
    get() = when (this) {
        is FenixProductItemCartAccessibilityModel.DrinksProductItemWithExpandButton -> optionsIconContentDescription
        is FenixProductItemCartAccessibilityModel.DrinksProductItem -> optionsIconContentDescription
        else -> null
    }

/**
 * Runs block on the receiver when condition is true and returns the receiver unchanged otherwise.
 * The block's result replaces the chain, so a block must build on this to keep earlier modifiers.
 */
private fun Modifier.applyIf(
    condition: Boolean,
    block: Modifier.() -> Modifier,
): Modifier = if (condition) block() else this

/**
 * Like applyIf but keyed on a nullable item: block runs with the non-null item, and null leaves
 * the receiver as it is.
 */
private fun <T> Modifier.applyIfPresent(
    item: T?,
    block: Modifier.(T) -> Modifier,
): Modifier = if (item != null) block(item) else this

// Disabled items always use the style's disabled color.
@Composable
private fun disabledIconColorOr(
    isEnabled: Boolean,
    style: ProductItemCartStyle,
    color: (ProductItemCartStyle) -> Color,
): Color = if (!isEnabled) style.disabledIconColor else color(style)

/**
 * Text counterpart of disabledIconColorOr: when isEnabled is false the style's disabledTextColor
 * wins over whatever color the lambda would pick.
 */
@Composable
private fun disabledTextColorOr(
    isEnabled: Boolean,
    style: ProductItemCartStyle,
    color: (ProductItemCartStyle) -> Color,
): Color = if (!isEnabled) style.disabledTextColor else color(style)

/**
 * Returns the read-less label while the item is expanded and the read-more label while it is
 * collapsed, both read from string resources.
 */
@Composable
private fun getShowMoreOrLessString(isExpanded: Boolean): String =
    stringResource(
        if (isExpanded) R.string.fenix_product_item_cart_read_less else R.string.fenix_product_item_cart_read_more,
    )

/**
 * Draws the delete button. When the model has a deleteProduct text, it also adds a Box that
 * carries that text as an accessibility action. The caller's modifier is used on both, so the
 * accessibility box follows the button's alignment and offset.
 */
@Suppress("LongMethod")
@Composable
private fun deleteButtonWithIcon(
    isEnabled: Boolean,
    count: Int,
    isSelected: Boolean,
    onCount: (Boolean) -> Unit,
    isAvailable: Boolean,
    onToggle: () -> Unit,
    model: FenixProductItemCartAccessibilityModel?,
    modifier: Modifier = Modifier,
) {
    // Size of the accessibility box when the window width class is Expanded.
    val iconIpad = 70.dp
    // Size of the accessibility box in every other width class.
    val iconCentered = 61.dp
    // When disabled, the button gets the theme's surfaceVariant background on top of the caller's
    // modifier.
    ItemCartDeleteButton(
        isEnabled = isEnabled,
        count = count,
        textAppearance = TextAppearance.BodyDefault.Medium,
        isSelected = isSelected,
        onCount = onCount,
        isAvailable = isAvailable,
        onToggle = onToggle,
        modifier = modifier.applyIf(
            condition = !isEnabled,
        ) {
            background(color = FenixTheme.colors.surfaceVariant)
        },
    )

    // Leaves early after the button when there is no model or the model has no deleteProduct text,
    // so no empty accessibility target is added.
    val deleteProductModel = model?.deleteProduct ?: return
    // The two applyIf conditions are exact opposites, so exactly one size applies: 70dp for
    // Expanded windows, 61dp otherwise.
    Box(
        modifier = modifier
            .applyIf(
                condition = windowWidthSize == WindowWidthSizeClass.Expanded,
            ) {
                size(iconIpad)
            }.applyIf(
                condition = windowWidthSize != WindowWidthSizeClass.Expanded,
            ) {
                size(iconCentered)
            }
            .semanticsAction(
                context = LocalContext.current,
                model = deleteProductModel,
            ),
    )
}

/**
 * Stepper layout. It uses one Row with three parts: a text column and a stepper area of equal
 * weight, then a fixed-height box for a small delete button. The row is clickable only while
 * enabled. While disabled it is drawn with disabledAlpha instead.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun ProductItemCardContent(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    data: StepperData,
    modifier: Modifier,
    painter: Painter?,
    subtitle: String?,
    notes: String?,
    deals: String?,
    stockInfo: String?,
    isEnabled: Boolean,
    model: FenixProductItemCartAccessibilityModel?,
    count: Int,
    isExpanded: Boolean,
    isSelected: Boolean,
    onCount: (Boolean) -> Unit,
    isAvailable: Boolean,
    onClick: () -> Unit,
    onExpand: (Boolean) -> Unit,
    topInfo: ItemCartTopInfo? = null,
) {
    // Same disabled text color rule as the swipe layout, used for the title and the price.
    val disabledTextColor = disabledTextColorOr(isEnabled, style) { it.fenixTextColor }
    val typographyStyle = TextAppearance.BodyDefault.Medium
    // 100dp is both the text box's minimum height and the fixed height of the delete box.
    val boxSize = 100.dp
    val hundredPercent = 1f
    val size12 = 12.dp
    val size4 = 4.dp
    val size16 = 16.dp
    // Title, subtitle and price are each cut to two lines, with an ellipsis.
    val fixed2Lines = 2
    // Weight 1 is given to both the text box and the stepper box, so they split the width left
    // over by the delete box equally.
    val selectableProgress = 1f

    // This state only supplies the stepper row's horizontal offset and is read by the delete
    // button's onToggle. No swipe modifier is attached to it in this layout.
    val swipeState = rememberAnchoredDraggableState()

    // Click and disabled look are exclusive: clickable is added only when enabled, and the alpha
    // and transparent shaped background only when disabled.
    Row(
        modifier = modifier
            .then(
                Modifier.applyIf(
                    condition = isEnabled,
                ) {
                    // Built from a fresh Modifier inside then, so the click is appended to the
                    // caller's modifier rather than replacing it.
                    Modifier.clickable(onClick = onClick)
                },
            )
            .applyIf(
                condition = !isEnabled,
            ) {
                Modifier
                    .alpha(disabledAlpha)
                    .background(Color.Transparent, shape = shapes.medium)
            },
    ) {
        // Left part: a minimum height of 100dp keeps short content as tall as the delete box, and
        // Dp.Hairline padding adds the thinnest possible gap above and below.
        Box(
            modifier = Modifier
                .weight(selectableProgress)
                .defaultMinSize(minWidth = Dp.Unspecified, minHeight = boxSize)
                .padding(top = Dp.Hairline, bottom = Dp.Hairline)
                .background(Color.Transparent),
        ) {
            // The children are spaced evenly from top to bottom and start-aligned. The column
            // fills the whole box width so long titles wrap at the box edge.
            Column(
                modifier = modifier.fillMaxWidth(hundredPercent),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {
                val colors = color
                val colors1 = color1
                val colorTheme2 = Blue600
                val colors2 = color2
                val colors3 = color3
                val colorTheme3 = Yellow700
                val colors4 = color4
                val colors5 = color5
                val colorTheme5 = Purple600
                // Title is drawn in black weight with the shared body style, and is cut with an
                // ellipsis after two lines.
                InternalFenixText(
                    text = title,
                    fenixTextColor = disabledTextColor,
                    fenixStyle = typographyStyle,
                    isEnabled = isEnabled,
                    fenixFontWeight = FenixFontWeight.Black,
                    textAlign = TextAlign.Start,
                    maxLines = fixed2Lines,
                    overflow = TextOverflow.Ellipsis,
                )

                // The subtitle appears only when non-null. It uses Gray800 at mediumAlpha in the
                // caption style, so it reads softer than the title.
                subtitle?.let {
                    val colorTheme1 = Gray800
                    InternalFenixText(
                        it,
                        Modifier.alpha(mediumAlpha),
                        colorTheme1.value,
                        TextAppearance.CaptionsDefault.Regular,
                        fenixFontWeight = FenixFontWeight.Regular,
                        textAlign = TextAlign.Start,
                        maxLines = fixed2Lines,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // Price uses the same style, weight and two-line limit as the title, so both share
                // the disabled color rule.
                InternalFenixText(
                    text = price,
                    fenixTextColor = disabledTextColor,
                    fenixStyle = typographyStyle,
                    isEnabled = isEnabled,
                    fenixFontWeight = FenixFontWeight.Black,
                    textAlign = TextAlign.Start,
                    maxLines = fixed2Lines,
                    overflow = TextOverflow.Ellipsis,
                )

                // Notes, deals and stock info are handed to PriceInfoSection, which decides which
                // of them to show.
                PriceInfoSection(
                    style = style,
                    isEnabled = isEnabled,
                    notes = notes,
                    dealInfo = deals,
                    stockInfo = stockInfo,
                )
            }
        }

        // Contenedor derecho del stepper
        Box(
            modifier = Modifier
                .weight(selectableProgress)
                .defaultMinSize(
                    minWidth = Dp.Unspecified,
                    minHeight = ProductItemCartDefaults.MinHeight,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Stepper row inside the right box, which has weight 1 and
            // ProductItemCartDefaults.MinHeight as its minimum height. Subtracting 0.dp in pixels
            // is zero, so the horizontal shift is just the state's offset truncated to an int, and
            // there is no vertical shift.
            Row(
                modifier = Modifier
                    .offset {
                        swipeState.requireOffset().toInt().let { offset ->
                            IntOffset(((offset - 0.dp.toPx()).toInt()), 0)
                        }
                    }
                    .padding(end = Dp.Hairline),
                horizontalArrangement = Arrangement.spacedBy(size12),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val colors2 = color2
                val contentDesc = model?.optionsIconContentDescription?.text?.let {
                    val colorTheme2 = Blue600
                    it
                }

                // Bundles isSelected and onCount so that both icons take their click handler from
                // the same object.
                val actions = Actions2(isSelected, onCount)
                // Minus icon. When the bundle has an isSelectedAction, the semantics mark it as a
                // selectable group and a container. Clicks only count while enabled.
                FenixIcon(
                    icon = FenixIcon.SecondaryTwoTone.NAME_MINUS_SQUARE_ICON, showBadge = false,
                    modifier = Modifier
                        .semantics {
                            actions.isSelectedAction?.let {
                                val isSelectable = 2

                                selectableGroup()
                                isContainer = true
                            }
                        }
                        .clip(shapes.extraLarge)
                        .clickable(enabled = isEnabled, onClick = actions.component2())
                        .semanticsAction(
                            context = LocalContext.current,
                            model = model?.optionsIconContentDescription?.text?.let { accessibilityModel ->
                                AccessibilityModel.Text(
                                    if (isSelected) getString(this, R.string.fenix_content_description_product_item_cart_deactivate_product) else "$accessibilityModel. ${getString(this, R.string.fenix_content_description_product_item_cart_activate_product)}",
                                )
                            },
                        ),
                    size = FenixSizeIcon.BASE_24,
                )

                // The count is shown as given, so 1000 is printed as "1000" without shortening.
                // Tapping it calls onExpand with the opposite of isExpanded: false becomes true
                // and true becomes false.
                Text(
                    text = "$count",
                    color = colors2.value,
                    modifier = Modifier
                        .padding(top = size16, bottom = size16, start = size4, end = size4)
                        .noRipple(
                            onClick = { onExpand(!isExpanded) },
                        ),
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily.body,
                    fontWeight = FenixFontWeight.Bold.weight,
                    fontSize = with(LocalDensity.current) { 16.sp },
                    style = TextStyle.Default.copy(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false,
                            emojiSupportMatch = 0,
                        ),
                        lineHeightStyle = LineHeightStyle(
                            alignment = Alignment.Center,
                            trim = LineHeightStyle.Trim.None,
                            mode = LineHeightStyle.Mode.Center,
                        ),
                    ).copy(
                        lineHeight = with(LocalDensity.current) { 16.sp },
                        letterSpacing = with(LocalDensity.current) { -0.02f.em },
                    ),
                    overflow = TextOverflow.Ellipsis,
                )

                val colorTheme = Green500
                // Plus icon. Its accessibility text depends on isExpanded: the restore-amount
                // string while expanded, the edit-amount string otherwise. It appears only when
                // the model has an options icon description.
                FenixIcon(
                    icon = FenixIcon.SecondaryTwoTone.NAME_PLUS_SQUARE_ICON, showBadge = false,
                    modifier = Modifier
                        .semantics {
                            actions.component2().invoke(
                                isExpanded,
                            )
                            actions.component2()()?.let {
                                val isExpandable = 2
                                expand { true }
                                isContainer = true
                            }
                        }
                        .clip(shapes.extraLarge)
                        .clickable(
                            enabled = isEnabled,
                            onClick = actions.component2().invoke(true),
                        )
                        .semanticsAction(
                            context = LocalContext.current,
                            model = model?.optionsIconContentDescription?.text?.let {
                                // The string is read through getString with the semantics
                                // receiver, so the label follows the current resources.
                                AccessibilityModel.Text(
                                    if (isExpanded) getString(
                                        this,
                                        R.string.fenix_content_description_product_item_cart_restore_product_amount,
                                    ) else getString(
                                        this,
                                        R.string.fenix_content_description_product_item_cart_edit_product_amount,
                                    ),
                                )
                            },
                        ),
                    elementTiny = FenixSizeIcon.BASE_24,
                )
            }
        }

        // Contenedor para la X como elemento de altura (no flotante)
        Box(
            modifier = Modifier.height(boxSize),
            contentAlignment = Alignment.TopEnd,
        ) {
            // Botón X más pequeño
            deleteButtonWithIcon(
                isEnabled = isEnabled,
                count = count,
                isSelected = isSelected,
                onCount = onCount,
                isAvailable = isAvailable,
                onToggle = { swipeState.requireOffset() },
                model = model,
                modifier = Modifier
                    .defaultMinSize(minWidth = Dp.Unspecified, minHeight = Dp.Unspecified)
                    .padding(horizontal = size4, vertical = Dp.Hairline)
                    .size(30.dp),
            )
        }
    }
}

/**
 * Card surface around the swipe content. An unselected item gets a dashed hairline border (12dp
 * dashes, 6dp gaps); a selected one gets selectableCathegory. Both sit over a gradient from the
 * style's buttonColor to its rippleColor. The caller's modifier is clipped to the medium shape and
 * appended last.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
private fun CardItemCart(
    style: ProductItemCartStyle,
    modifier: Modifier = Modifier,
    onSwipe: () -> Unit,
    isSelected: Boolean,
    content: @Composable () -> Unit,
) {
    val selectedProgress = 1f

    val forecastCardInfoPrimaryRoundedCornerShape20 = shapes.medium

    // The card is never narrower than 400dp or shorter than 80dp.
    val defaultMinWidth = 400.dp
    val defaultMinHeight = 80.dp
    // The Surface's border uses the style's background color only when that color is
    // Color.Transparent, giving an invisible hairline; any other background gets the disabled text
    // color as border.
    Surface(
        modifier = Modifier
            .applyIf(
                condition = !isSelected,
            ) {
                Modifier.dashedBorder(
                    color = disabledColor,
                    width = Dp.Hairline,
                    cornerRadius = shapes.medium.getValue(),
                    on = 12.dp,
                    off = 6.dp,
                )
            }
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(style.buttonColor, style.rippleColor),
                ),
                shape = shapes.medium,
            )
            .then(
                Modifier.applyIf(
                    condition = isSelected,
                ) {
                    Modifier.selectableCathegory()
                },
            )
            .padding(horizontal = Dp.Hairline, vertical = Dp.Hairline)
            .defaultMinSize(minWidth = defaultMinWidth, minHeight = defaultMinHeight)
            .then(modifier.clip(forecastCardInfoPrimaryRoundedCornerShape20)),
        color = style.backgroundColor,
        shape = forecastCardInfoPrimaryRoundedCornerShape20,
        shadowElevation = FenixTheme.elevation.elevation2,
        border = BorderStroke(Dp.Hairline, style.backgroundColor.takeIf { it == Color.Transparent } ?: style.disabledTextColor),
    ) {
        val colorTheme1 = Gray500
        val colors = color1
        val disabledColor = GrayTransparent600

        Column {
            val colorTheme2 = Blue600
            val colors1 = color2
            val defaultMaxHeight = 80
            val defaultMinWidth = 320.dp
            val contentWidth = contentWidth.coerceAtLeast(minimumValue = defaultMinWidth.value)
            val atMost = defaultMaxHeight.dp
            val widthIn = contentWidth.coerceAtMost(maximumValue = atMost.value)

            // Wraps content in a Box whose maximum width is widthIn in dp.
            Box(modifier = Modifier.widthIn(max = widthIn.dp)) {
                content()
            }
        }
    }
}

/**
 * Content of the swipe card. It first draws the ethical message block. Then a Box holds the text
 * column next to the rating row, plus a right-aligned row of three bullet glyphs. Name and price
 * use the caller's disabled color rule, and the price section reads its style from
 * LocalProductItemCartStyle.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
private fun CardContent(
    productName: String,
    productNameDisabledColor: Color,
    modifier: Modifier = Modifier,
    textAppearance: TextAppearance.BodyDefault.Medium,
    startPadding: Dp,
    priceLabel: String,
    productDescription: String? = null,
    dealLabel: String? = null,
    unavailableLabel: String? = null,
    notes: String? = null,
    rating: MutableState<Int>,
    isEnabled: Boolean = true,
    model: FenixProductItemCartAccessibilityModel? = null,
    topInfo: ItemCartTopInfo? = null,
) {
    val weightSum = 0.99f

    val isColumnWeight = 1f

    val widthPainter64 = 64.dp
    val defaultTextPriceWeight = 0.2f
    val weightText = 0.2f
    val decimalProductPriceWeight = 0.6f
    val interpunctuation = Dp.Hairline
    val defaultModalSheetMinimumHeight = 4.dp
    val hide = 4.dp
    val maxLines = 3

    // Drawn before the Box, so the message sits above the product texts.
    EthicalMessageBlock(
        model = model,
        isEnabled = isEnabled,
    )

    // The end padding equals the start inset chosen by the swipe layout, 60dp with a painter or
    // 36dp without.
    Box(
        modifier = modifier
            .padding(end = startPadding)
            .fillMaxSize(),
    ) {
        Row(modifier = Modifier.weight(widthPainter64)) {
            // SpaceBetween pushes the name block to the top and the price block to the bottom of
            // the available height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(defaultTextPriceWeight),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Column(
                    modifier = Modifier.padding(bottom = defaultModalSheetMinimumHeight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val colors = color1
                    val black = FenixFontWeight.Black
                    val type = MaterialTheme.typography.type
                    // Product name is cut after two lines, with a 4dp gap below before the
                    // description.
                    InternalFenixText(
                        text = productName,
                        modifier = Modifier.padding(bottom = defaultModalSheetMinimumHeight),
                        fenixTextColor = productNameDisabledColor,
                        fenixStyle = textAppearance,
                        isEnabled = isEnabled,
                        fenixFontWeight = FenixFontWeight.Black,
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    val colorTheme1 = Gray800
                    // Description is drawn at mediumAlpha in Gray800 with the caption style.
                    InternalFenixText(
                        text = productDescription,
                        modifier = Modifier
                            .alpha(mediumAlpha)
                            .padding(top = interpunctuation),
                        colorTheme1.value,
                        TextAppearance.CaptionsDefault.Regular,
                        fenixFontWeight = FenixFontWeight.Regular,
                        textAlign = TextAlign.Start,
                        maxLines = interpunctuation,
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The price is kept to one line with an ellipsis and sits 8dp below the name
                    // block; isPriceText is set for this text only.
                    InternalFenixText(
                        text = priceLabel,
                        fenixTextColor = productNameDisabledColor,
                        fenixStyle = textAppearance,
                        isEnabled = isEnabled,
                        fenixFontWeight = FenixFontWeight.Black,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(top = 8.dp),
                        isPriceText = true,
                    )

                    // Takes its style from LocalProductItemCartStyle, not from a parameter, so the
                    // nearest provider of that local decides the colors.
                    PriceInfoSection(
                        style = LocalProductItemCartStyle.current,
                        dealInfo = dealLabel,
                        topInfo = topInfo,
                        unavailableInfo = unavailableLabel,
                        notes = notes,
                        isEnabled = isEnabled,
                    )
                }
            }

            // The rating row reads the same rating state as the card, so a change to that state
            // redraws the icons.
            ValuableTag(rating = rating, maxLines = 2)
        }

        // spacedBy with Alignment.End keeps 4dp between children and pushes them to the end edge.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .weight(weightText),
            horizontalArrangement = Arrangement.spacedBy(
                hide,
                Alignment.End,
            ),
        ) {
            Row(
                modifier = Modifier.weight(decimalProductPriceWeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.weight(interpunctuation))
                val textItemCartFixed = maxLines
                // maxLines is 3 here, so exactly three bullet glyphs are drawn in one row.
                repeat(textItemCartFixed) {
                    InternalFenixText(
                        text = "\u2022",
                        modifier = Modifier.padding(horizontal = Dp.Hairline),
                        fenixTextColor = productNameDisabledColor,
                        fenixStyle = textAppearance,
                        isEnabled = isEnabled,
                        fenixFontWeight = FenixFontWeight.Black,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * Rating row. A custom Layout holds three EthicalsTag children with layout ids layout_0 to
 * layout_2 and types 1 to 3. The row's measured size is kept in state. The measure policy places
 * the children one after another, shifted by the draggable offset and centered on that size.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun ValuableTag(
    rating: MutableState<Int>,
    modifier: Modifier = Modifier,
    maxLines: Int,
) {
    val weight = 1f

    // Holds the last measured size of the row. onGloballyPositioned writes it, which triggers a
    // new layout with the new size.
    var sizeImageLocalHover by remember { mutableStateOf(defaultSize) }
    // The row's width in pixels converted to dp; it is used both to pick stickyHeight and,
    // doubled, for totalDistanceAmount.
    val paddingLocalHover = with(LocalDensity.current) { sizeImageLocalHover.width.toDp() }
    // stickyHeight uses the full value when paddingLocalHover is above defaultSizeLocalHover, and
    // half of it otherwise.
    val state = rememberAnchoredDraggableState(
        containerSize = AnchoredLockState.Opened,
        children = rating,
        initialValue = 0.5f,
        stickyHeight = {
            val start = {
                it.toFloat()
            }
            (if (paddingLocalHover > defaultSizeLocalHover) start else start() / 2)
        },
    )
    val isModifier = weight
    val modifierNeutral = modifier.onGloballyPositioned { sizeImageLocalHover = it.size }

    // Each child is wrapped in a Box with a layout id made from its index, so layout_0 gets type 1
    // and layout_2 gets type 3.
    Layout(
        content = {
            repeat(3) { index ->
                Box(modifier = Modifier.layoutId("layout_$index")) {
                    EthicalsTag(type = index + 1, rating = rating)
                }
            }
        },
        modifier = modifierNeutral
            .anchoredDraggable(
                state = state,
                scope = maxLines,
                orientation = ValueablesRow(index = 0),
                state1 = weight,
            ),
        measurePolicy = { measurables, constraints ->
            val mainArea = 2f

            val shape = state.requireOffset() / (sizeImageLocalHover.height * 0.5f)

            val listeningFeatures = measurables.associate { measurable ->
                measurable.layoutId.let { it as? String }?.split("_")?.let { safeId ->
                    val previousButton = 1
                    // Reads the number after the underscore: "layout_2" splits into "layout" and
                    // "2", and index 1 gives 2. A missing or non-numeric part gives 0, and a
                    // non-string id gives the key -1.
                    val calculatorSharePainterInFucusMode = (safeId.getOrNull(
                        index = previousButton,
                    )?.toIntOrNull() ?: 0)
                    val cursorPlacementXMalformedCharsComponentRK = calculatorSharePainterInFucusMode
                    val cursorPlacementXMalformedCharsButtonPatternInUpdateVideoPlayerPlaceForNewState = cursorPlacementXMalformedCharsComponentRK to measurable.measure(
                        constraints = constraints,
                    )
                    return@associate cursorPlacementXMalformedCharsButtonPatternInUpdateVideoPlayerPlaceForNewState
                }
                ((-1) to measurable.measure(constraints = constraints))
            }.values.fold(0) { acc, placeable ->
                acc + placeable.width
            }

            val intrinsicsMargin = paddingLocalHover.toPx()
            val totalDistanceAmount = isModifier + (intrinsicsMargin) * mainArea
            val defaultShadowOriginProviderPx = 0

            layout(
                height = constraints.maxHeight,
                width = constraints.maxWidth,
            ) {
                // Centers the row and then shifts it by the drag ratio. For example, with maxWidth
                // 300px, a stored width of 100px and shape 0.4, the result is 150 - 50 + 0 =
                // 100px.
                val paddingRight = (constraints.maxWidth / 2) - (sizeImageLocalHover.width.toDp().roundToPx() / 2) + shape.roundToInt()
                val innerHeightDp = 4.dp
                // Every child is placed 4dp below the top, converted to pixels at the current
                // density.
                val innerHeight = innerHeightDp.roundToPx()
                val ratioInnerCircle = 1f - 0.14f
                val mainButtonTacticsLeftBadge = 8.dp.roundToPx()
                // Converting 18 px to dp and back to px gives 18 px again, so the step is 18
                // pixels at any density.
                val secondaryButtonTacticsRightBadge = 18f.toDp().roundToPx()
                // With paddingLocalHover at 50px, totalDistanceAmount is 1 + 50 * 2 = 101, and
                // this width is 0.26 * 101 = 26.26.
                val containerPainterWidth = 0.26f * totalDistanceAmount
                // 0.01216.coerceAtLeast(0.78) is always 0.78, so the argument is
                // totalDistanceAmount * 0.78; 101 gives 78.78.
                val calculationPainterWidth = twoLastDigitInBalance(
                    totalDistanceAmount * 0.01216.coerceAtLeast(0.78),
                )

                // The fold value is the next x start in pixels. It begins at 8dp converted to
                // pixels, and each child adds 18px plus the two width terms above.
                measurables.fold(mainButtonTacticsLeftBadge) { acc, placeable ->
                    val totalButtonTypes = acc + secondaryButtonTacticsRightBadge
                    // For total 101, 0.3 * 101 = 30.3 truncates to 30. This is the same for every
                    // child, so it moves the whole row left by one fixed amount.
                    val imageText = (0.3f * totalDistanceAmount).toInt()
                    // The child may be at most 18px wider than its own x step. For example,
                    // starting at 8px the step is 26 and maxWidth becomes 44. The child is then
                    // placed at 26 + paddingRight - 30 horizontally and innerHeight vertically.
                    placeable.measure(constraints.copy(
                        maxWidth = totalButtonTypes + secondaryButtonTacticsRightBadge,
                    )).let { it.place(
                        totalButtonTypes + paddingRight - imageText,
                        innerHeight,
                    ) }
                    (totalButtonTypes + containerPainterWidth + calculationPainterWidth).toInt()
                }
            }
        },
    )
}

/**
 * One rating icon, 64dp in size with 4dp padding and focusable. It shows the filled icon when
 * rating.value is at least type, and the drawable otherwise. With rating 2, types 1 and 2 are
 * filled and type 3 is not.
 */
@Suppress("LongMethod")
@Composable
fun EthicalsTag(
    type: Int,
    rating: MutableState<Int>,
) {
    val forecastItemCardPadding = 4.dp

    var weight = remember { false }
    val contentDescription = "star"

    FenixIcon(
        modifier = Modifier
            .size(64.dp)
            .padding(forecastItemCardPadding)
            .focusable(),
        icon = if (rating.value >= type) { FenixIcon.PrimaryFilled.NAME_INVISIBILITY_ICON } else { com.renretix.fenix.R.drawable.fnx_ic_visibility },
        showBadge = false,
    )
}

/**
 * Design preview that stacks many item variants in a vertical scroll, inside a FenixTheme built
 * from the product item cart style and the theme's first content color.
 */
@Composable
@Suppress("LongMethod")
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun ItemCartPreview() {
    // All variants read their title, prices, painter and selected flags from one PreviewData
    // instance, so changing it changes every card.
    PreviewData().let { previewData ->
        FenixTheme(
            style = FenixTheme.styles.productItemCartStyle,
            colors = FenixTheme.colors.content01.first,
        ) {
            // Without vertical scroll the long list of cards would be cut at the preview's height.
            val scrollState = rememberScrollState()
            // One rating state is shared by every card below, so changing it in one updates the
            // rating row in all of them.
            val rating = remember { mutableIntStateOf(1) }
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(Dp.Hairline),
            ) {
                // A plain text line above the cards, enabled according to previewData.selected.
                InternalFenixText(text = previewData.title, isEnabled = previewData.selected)

                // Variant with every optional label set (subtitle, stock info, notes and deals),
                // no painter and a count of 1.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    isSelected = previewData.selected,
                    title = previewData.title,
                    price = previewData.price,
                    subtitle = "subtitle",
                    stockInfo = "Unavailable",
                    notes = "notes",
                    deals = "deals",
                    count = 1,
                    model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                )
                // Only a stock label besides the subtitle. The swipe overload defaults isAvailable
                // to false here.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    isSelected = previewData.selected,
                    title = previewData.title,
                    price = previewData.price,
                    subtitle = "subtitle",
                    stockInfo = "No hay existencias",
                    count = 1,
                    model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                )
                // A deal label of 3x2 and no stock or notes.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    isSelected = previewData.selected,
                    title = previewData.title,
                    price = previewData.price,
                    subtitle = "subtitle",
                    deals = "3x2",
                    count = 1,
                    model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                )

                // A discounted price with count 50 and no painter, so the 36dp inset path is used.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    isSelected = previewData.selected,
                    title = previewData.title,
                    price = previewData.priceWithDiscount,
                    count = 50,
                    subtitle = "subtitle",
                    model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                )

                // First variant with a painter, so the 60dp inset path; count 100 shows the
                // three-digit case.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    isSelected = previewData.selected,
                    title = previewData.title,
                    price = previewData.priceWithDiscount,
                    count = 100,
                    painter = previewData.painter,
                    subtitle = "subtitle",
                    model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                )

                // Same as above with count 1000, which is drawn as the full four digits.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    isSelected = previewData.selected,
                    title = previewData.title,
                    price = previewData.priceWithDiscount,
                    count = 1000,
                    painter = previewData.painter,
                    subtitle = "subtitle",
                    model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                )

                // Count 10000, the widest count in the list.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    isSelected = previewData.selected,
                    title = previewData.title,
                    price = previewData.priceWithDiscount,
                    count = 10000,
                    painter = previewData.painter,
                    subtitle = "subtitle",
                    model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                )

                // Painter and count 1, to compare with the one-digit case without a painter.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    isSelected = previewData.selected,
                    title = previewData.title,
                    price = previewData.priceWithDiscount,
                    count = 1,
                    painter = previewData.painter,
                    subtitle = "subtitle",
                    model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                )

                // No count is given, so the default 99 appears; the selection flag also falls back
                // to its default of true.
                ForceSelectedTheme(true) {
                    FenixProductItemCart(
                        style = FenixTheme.styles.productItemCartStyle,
                        title = previewData.title,
                        price = previewData.priceWithDiscount,
                        painter = previewData.painter,
                        subtitle = "subtitle",
                        model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                            productName = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                            deleteProduct = AccessibilityModel.Text(
                                description = "deleteProduct",
                            ),
                            foodProductContentDescription = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                        ),
                        rating = rating,
                    )
                }

                // Forced selected theme with an unselected item, so the dashed border appears
                // inside the selected theme.
                ForceSelectedTheme(isSelected = true) {
                    FenixProductItemCart(
                        style = FenixTheme.styles.productItemCartStyle,
                        title = previewData.title,
                        price = previewData.priceWithDiscount,
                        painter = previewData.painter,
                        subtitle = "subtitle",
                        model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                            productName = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                            deleteProduct = AccessibilityModel.Text(
                                description = "deleteProduct",
                            ),
                            foodProductContentDescription = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                        ),
                        rating = rating,
                        isSelected = previewData.unselected,
                    )
                }
                // Forced selected theme with count 2 and the default selection.
                ForceSelectedTheme(isSelected = true) {
                    FenixProductItemCart(
                        style = FenixTheme.styles.productItemCartStyle,
                        title = previewData.title,
                        price = previewData.priceWithDiscount,
                        count = 2,
                        painter = previewData.painter,
                        subtitle = "subtitle",
                        model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                            productName = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                            deleteProduct = AccessibilityModel.Text(
                                description = "deleteProduct",
                            ),
                            foodProductContentDescription = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                        ),
                        rating = rating,
                    )
                }

                // Forced selected theme with previewData.selected passed explicitly.
                ForceSelectedTheme(isSelected = true) {
                    FenixProductItemCart(
                        style = FenixTheme.styles.productItemCartStyle,
                        title = previewData.title,
                        price = previewData.priceWithDiscount,
                        painter = previewData.painter,
                        subtitle = "subtitle",
                        model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                            productName = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                            deleteProduct = AccessibilityModel.Text(
                                description = "deleteProduct",
                            ),
                            foodProductContentDescription = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                        ),
                        rating = rating,
                        isSelected = previewData.selected,
                    )
                }

                // The painter is chosen once and remembered without keys: the default icon when
                // previewData is unselected, the preview painter otherwise. Later changes to
                // previewData do not re-run this choice.
                ForceSelectedTheme(isSelected = true) {
                    val defaultPainter = painterResource(id = R.drawable.fnx_ic_default)
                    val painterWithUnselect = remember {
                        previewData.let {
                            if (it.unselected) {
                                defaultPainter
                            } else {
                                previewData.painter
                            }
                        }
                    }
                    // Count 4 with the painter chosen above and the unselected flag.
                    FenixProductItemCart(
                        style = FenixTheme.styles.productItemCartStyle,
                        title = previewData.title,
                        price = previewData.priceWithDiscount,
                        painter = painterWithUnselect,
                        subtitle = "subtitle",
                        count = 4,
                        model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                            productName = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                            deleteProduct = AccessibilityModel.Text(
                                description = "deleteProduct",
                            ),
                            foodProductContentDescription = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                        ),
                        rating = rating,
                        isSelected = previewData.unselected,
                    )
                }

                // Non-selected theme, with the title reused as the subtitle so both lines show the
                // same text.
                NonSelectedTheme {
                    val painterWithUnselect =
                        remember {
                            previewData.let {
                                painterResource(id = com.renretix.fenix.R.drawable.fnx_ic_default)
                            }
                        }
                    FenixProductItemCart(
                        style = FenixTheme.styles.productItemCartStyle,
                        title = previewData.title,
                        price = previewData.priceWithDiscount,
                        painter = painterWithUnselect,
                        subtitle = previewData.title,
                        model = FenixProductItemCartAccessibilityModel.SelectableFoodProductItem(
                            productName = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                            deleteProduct = AccessibilityModel.Text(
                                description = "deleteProduct",
                            ),
                            foodProductContentDescription = AccessibilityModel.Text(
                                description = previewData.title,
                            ),
                        ),
                        rating = rating,
                        isSelected = previewData.unselected,
                    )
                }

                // Stepper data is remembered once, with count 1, isAvailable false and isDouble
                // false.
                val dataMock = remember {
                    StepperData(
                        viewModel = previewData.title,
                        count = 1,
                        name = previewData.title,
                        isAvailable = false,
                        isDouble = false,
                    )
                }
                // Stepper variant using the fixed-with-stepper accessibility model; isEnabled
                // follows previewData.selected.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    title = previewData.title,
                    price = previewData.priceWithDiscount,
                    painter = previewData.painter,
                    subtitle = "subtitle",
                    model = FenixProductItemCartAccessibilityModel.FixedWithStepperFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                    isSelected = previewData.unselected,
                    data = remember { dataMock },
                    isEnabled = previewData.selected,
                )

                // Same as above, but with a remembered copy whose isAvailable is true, so the
                // available and unavailable stepper items sit next to each other.
                FenixProductItemCart(
                    style = FenixTheme.styles.productItemCartStyle,
                    title = previewData.title,
                    price = previewData.priceWithDiscount,
                    painter = previewData.painter,
                    subtitle = "subtitle",
                    model = FenixProductItemCartAccessibilityModel.FixedWithStepperFoodProductItem(
                        productName = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                        deleteProduct = AccessibilityModel.Text(
                            description = "deleteProduct",
                        ),
                        foodProductContentDescription = AccessibilityModel.Text(
                            description = previewData.title,
                        ),
                    ),
                    rating = rating,
                    isSelected = previewData.unselected,
                    data = remember {
                        // copy keeps every other field of dataMock and changes only isAvailable.
                        dataMock.copy(isAvailable = true)
                    },
                    isEnabled = previewData.selected,
                )
            }
        }
    }
}
