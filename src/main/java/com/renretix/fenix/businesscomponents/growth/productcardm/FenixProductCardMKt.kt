/*
 * Renders a product card as a vendor row, an image header with tag overlays and an optional
 * stepper or favorite toggle, and a block of product text. The two adapter overloads convert
 * ProductCardMData or ProductCardMModel with toUiModel and pass the result to the
 * FenixProductCardM that takes a FenixProductCardMUIModel. That overload works out a style state
 * from one interaction source and hands the style to ProductCardMContent, which draws
 * PartnerInformation, Header and ProductInformation in that order inside one Column. The same
 * interaction source drives the card and vendor row clickables, so a press on either one changes
 * the card's style. Missing text falls back to empty strings or empty placeholder text, which
 * keeps the rows at a steady height.
 */
package com.renretix.fenix.businesscomponents.growth.productcardm

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.atoms.ToggleFav
import com.renretix.fenix.businesscomponents.defaultSpacing
import com.renretix.fenix.businesscomponents.octa.FenixOcta
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.businesscomponents.octa.UnitConfigs
import com.renretix.fenix.businesscomponents.octa.ValueRange
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix_foundation.foundations.componentproperties.ProductCardMFonts
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ProductCardMStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.primitives.Typography
import java.util.Locale

/**
 * Draws two tags side by side that read as one pill: a left-rounded tag with only the icon and
 * empty text, then a right-rounded discount tag. A null discount still draws the right tag, with
 * empty text.
 */
@Composable
private fun BottomTagWithPlus(
    discount: String?,
) {
    Row {
        FenixTag(
            text = "",
            state = TagStyle.State.peyaPlus,
            sizes = TagSizes.medium,
            icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
            borderRadiusTag = BorderRadiusTag.Left,
        )
        FenixTag(
            text = discount ?: "",
            state = TagStyle.State.dealsAndDiscounts,
            sizes = TagSizes.medium,
            borderRadiusTag = BorderRadiusTag.Right,
        )
    }
}

/**
 * Draws a single tag with the default corner rounding. BottomTags uses it for both the non-Plus
 * discount and the incentive.
 */
@Composable
private fun BottomTagWithoutPlus(
    discount: String?,
) {
    FenixTag(
        text = discount ?: "",
        state = TagStyle.State.dealsAndDiscounts,
        sizes = TagSizes.medium,
    )
}

/**
 * Stacks up to two tags at the bottom-left of the header: the resolved discount first, then the
 * incentive. Each one is skipped when its text resolves to null or empty.
 */
@Composable
private fun BottomTags(
    modifier: Modifier,
    discount: String?,
    discountToDraw: String?,
    isUpToDiscount: Boolean,
    isPlus: Boolean,
    incentive: String?,
) {
    Column(
        verticalArrangement = Arrangement.defaultSpacing,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // discountToDraw picks the label text, and an empty result draws nothing. isPlus then
        // selects the two-part tag or the single tag. For example, discount "-10%" with isPlus
        // true gives the icon tag joined to a "-10%" tag.
        discountToDraw(discount, discountToDraw, isUpToDiscount)
            ?.takeIf { it.isNotEmpty() }
            ?.let { brandDiscount ->
                when (isPlus) {
                    true -> BottomTagWithPlus(brandDiscount)
                    false -> BottomTagWithoutPlus(brandDiscount)
                }
            }
        // The incentive always uses the single tag, whatever the value of isPlus.
        incentive?.takeIf { it.isNotEmpty() }?.let { BottomTagWithoutPlus(it) }
    }
}


/**
 * Loads imageUrl through a Coil ImageRequest with a 100 ms crossfade, at full width and a fixed
 * height of 138.75dp so every card header is the same size.
 */
@Composable
private fun CardImage(
    imageUrl: String?,
    layout: FenixProductCardMLayout,
) {
    val context = LocalContext.current
    // LABEL crops the image to fill the area. Every other layout fits the whole image inside it,
    // which can leave empty bands around it.
    CustomAsyncImage(
        model = ImageRequest.Builder(context).data(imageUrl).crossfade(100).customBuild(),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .height(138.75.dp),
        contentScale = if (layout == FenixProductCardMLayout.LABEL) ContentScale.Crop else ContentScale.Fit
    )
}

/**
 * The fee variant selects the label, typography, text color and whether the Plus thumbnail shows.
 * For example, PLUS_DISCOUNT with preDiscountLabel "$ 100" gives "Envío $ 100" after the
 * thumbnail. The default branch builds its label from localCurrency, which PartnerInformation
 * fills with the vendor's delivery fee text, so "$ 50" becomes "Envío $ 50".
 */
@Composable
private fun DeliveryFee(fee: FenixProductCardMDeliveryFee, localCurrency: String?, preDiscountLabel: String?) {
    // These values are remembered across recompositions and reassigned on every pass. In
    // PLUS_DISCOUNT and the default branch, an empty input sets an empty label, so the row is not
    // drawn.
    var label by remember { mutableStateOf("") }
    var typography by remember { mutableStateOf(ProductCardMFonts.feeDefault.typography) }
    var textColor by remember { mutableStateOf(ProductCardMFonts.feeDefault.textColor) }
    var showPlusThumbnail by remember { mutableStateOf(false) }

    when (fee) {
        // FREE and PLUS_FREE share the same string resource. PLUS_FREE differs only in its fonts
        // and the thumbnail.
        FenixProductCardMDeliveryFee.FREE -> {
            showPlusThumbnail = false
            label = stringResource(R.string.fenix_vendor_item_free_delivery)
            typography = ProductCardMFonts.feeFree.typography
            textColor = ProductCardMFonts.feeFree.textColor
        }
        FenixProductCardMDeliveryFee.VARIABLE -> {
            showPlusThumbnail = false
            // A fixed literal that is never empty, so the VARIABLE row is always drawn.
            label = "Envío variable"
            typography = ProductCardMFonts.feeVariable.typography
            textColor = ProductCardMFonts.feeVariable.textColor
        }
        FenixProductCardMDeliveryFee.PLUS_FREE -> {
            showPlusThumbnail = true
            label = stringResource(R.string.fenix_vendor_item_free_delivery)
            typography = ProductCardMFonts.feePlusFree.typography
            textColor = ProductCardMFonts.feePlusFree.textColor
        }
        FenixProductCardMDeliveryFee.PLUS_DISCOUNT -> {
            showPlusThumbnail = true
            label = preDiscountLabel?.takeIf { it.isNotEmpty() }
                ?.let { "Envío $it" } ?: ""
            typography = ProductCardMFonts.feePlusDiscount.typography
            textColor = ProductCardMFonts.feePlusDiscount.textColor
        }
        // NONE always leaves the label empty, so no row or spacers are drawn. The style values are
        // set only so the state holds consistent values.
        FenixProductCardMDeliveryFee.NONE -> {
            showPlusThumbnail = false
            label = ""
            typography = ProductCardMFonts.feeFree.typography
            textColor = ProductCardMFonts.feeFree.textColor
        }
        else -> {
            showPlusThumbnail = false
            label = localCurrency?.takeIf { it.isNotEmpty() }
                ?.let { "Envío $it" } ?: ""
            typography = ProductCardMFonts.feeDefault.typography
            textColor = ProductCardMFonts.feeDefault.textColor
        }
    }

    // The spacers sit inside this check, so a card with no fee leaves no gap below the vendor
    // name.
    if (label.isNotEmpty()) {
        Spacer(Modifier.height(FenixSizingTheme.spacing01))
        Row(
            horizontalArrangement = Arrangement.defaultSpacing,
        ) {
            if (showPlusThumbnail) {
                ThumbnailPlus()
            }
            FenixText(text = label, style = typography, color = textColor)
        }
        Spacer(Modifier.height(FenixSizingTheme.spacing01))
    }
}

/**
 * Draws empty text in the given style. The empty text still takes up one line of that style's
 * height, so cards with and without data line up.
 */
@Composable
private fun EmptySpacerText(style: Typography, color: Color) {
    FenixText(text = "", style = style, color = color)
}

/**
 * This is a basic implementation of the Product Card M business component that contains all sections.
 *
 * @param modifier - Modifier to be applied to the root card container.
 * @param model - data for the different components inside the ProductCardM.
 * @param onProductClick - called when user taps on the product card.
 * @param interactionSource - MutableInteractionSource that will be used to dispatch the presses on this card.
 *  This is optional; by default an internally remembered interaction source is used.
 * @param onVendorClick - called when user taps on the vendor information.
 */
/** The card in the form the server-driven renderer builds (see [ProductCardMData.toUiModel]). */
@Composable
fun FenixProductCardM(
    modifier: Modifier = Modifier,
    productData: ProductCardMData,
    productEvent: () -> Unit,
    vendorEvent: () -> Unit,
) {
    // Only renames the callbacks. The interaction source stays the default one that the main
    // overload remembers.
    FenixProductCardM(
        modifier = modifier,
        model = productData.toUiModel(),
        onProductClick = productEvent,
        onVendorClick = vendorEvent,
    )
}

/** The card in the form the first server-driven renderer builds (see [ProductCardMModel.toUiModel]). */
@Composable
fun FenixProductCardM(
    modifier: Modifier = Modifier,
    onProductTap: () -> Unit,
    onVendorTap: () -> Unit,
    model: ProductCardMModel,
) {
    // Same adapter for the older model type. It also relies on the default remembered interaction
    // source.
    FenixProductCardM(
        modifier = modifier,
        model = model.toUiModel(),
        onProductClick = onProductTap,
        onVendorClick = onVendorTap,
    )
}

/**
 * Main entry point. It reads pressed, hovered and focused from the interaction source, resolves
 * one style state, and wraps the content in a clipped, bordered, clickable container.
 */
@Composable
fun FenixProductCardM(
    modifier: Modifier = Modifier,
    model: FenixProductCardMUIModel,
    onProductClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onVendorClick: () -> Unit,
) {
    val pressed = interactionSource.collectIsPressedAsState().value
    val hovered = interactionSource.collectIsHoveredAsState().value
    val focused = interactionSource.collectIsFocusedAsState().value
    val cardStyle = ProductCardMStyle.createDefault()
    // The checks run in priority order: pressed over hovered over focused. For example, a card
    // that is focused and pressed gets the pressed style, and returns to focused when released.
    val state = when {
        pressed -> ProductCardMStyle.State.pressed
        hovered -> ProductCardMStyle.State.hover
        focused -> ProductCardMStyle.State.focused
        else -> ProductCardMStyle.State.idle
    }
    // withState returns a style whose getters give the container background, stroke and corner
    // radius for that state. All three are read below.
    val style = cardStyle.withState(state)
    val borderWidth = FenixSizingTheme.borderWidthThin
    val shape = RoundedCornerShape(style.getCardContainerBorderRadius())
    // The modifiers apply in order: clip, then background, then border, then clickable. Content
    // and background are cut to the rounded shape, and the whole clipped area takes taps.
    // indication is null, so the only visual press feedback is the style change.
    ProductCardMContent(
        internalStyle = style,
        modifier = modifier
            .clip(shape)
            .background(style.getCardContainerBackground(), shape)
            .border(borderWidth, style.getCardContainerStroke(), shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onProductClick,
            ),
        onVendorClick = onVendorClick,
        model = model,
        interactionSource = interactionSource,
    )
}

/**
 * Draws an optional tertiary-colored icon followed by the diet text on one line, ending in an
 * ellipsis if it overflows.
 */
@Composable
private fun FoodDiet(diet: String?, dietIcon: IconTheme.Icon?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentSmall),
    ) {
        dietIcon?.let {
            FenixIcon(
                icon = dietIcon,
                color = FenixColorTheme.iconColorTertiary,
            )
        }
        val typography = ProductCardMFonts.commonsDiet
        FenixText(
            text = diet.orEmpty(),
            style = typography.typography,
            color = typography.textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Layers three things in one Box: the image, an overlay at the top-end corner, and a box of tags
 * that spans the image.
 */
@Composable
private fun Header(
    internalStyle: ProductCardMStyle,
    layout: FenixProductCardMLayout,
    imageUrl: String?,
    discount: String?,
    discountToDraw: String?,
    isUpToDiscount: Boolean,
    isPlus: Boolean,
    incentive: String?,
    sponsoring: String?,
    showOcta: Boolean,
    showFavorite: Boolean,
    octa: FenixProductCardMUIModel.Octa?,
    toggleFav: FenixProductCardMUIModel.ToggleFav?,
    isOneClickable: Boolean,
) {
    Box(
        modifier = Modifier.background(internalStyle.getCardBackgroundColor()),
    ) {
        CardImage(imageUrl, layout)
        // The stepper and the favorite toggle share the same top-end position and padding, so at
        // most one is drawn. When showOcta and showFavorite are both true, neither is drawn.
        if (!showOcta || !showFavorite) {
            // Copies the octa state into StepperConfigs: the step, min and max as a ValueRange,
            // and the unit fields. isOneClickable decides whether the stepper can be shown.
            if (showOcta && octa != null) {
                FenixOcta(
                    modifier = octa.modifier
                        .padding(top = 8.dp, end = 8.dp)
                        .align(Alignment.TopEnd),
                    value = octa.state.currentValue,
                    isLoading = octa.state.isLoading,
                    showStepper = isOneClickable,
                    onClick = octa.onClick,
                    onStepperClose = octa.onDeleteClick,
                    onValueChange = octa.onStepperValueChanged,
                    onStepperShow = octa.onStepperShow,
                    configs = StepperConfigs(
                        step = octa.state.step,
                        useDeleteButton = octa.state.useDeleteButton,
                        range = ValueRange(
                            min = octa.state.minValue,
                            max = octa.state.maxValue,
                        ),
                        unitConfigs = UnitConfigs(
                            unit = octa.state.unit,
                            subUnit = octa.state.subUnit,
                            subUnitMax = octa.state.subUnitMax,
                            subUnitFactor = octa.state.subUnitFactor,
                        ),
                    )
                )
            }
            if (showFavorite && toggleFav != null) {
                ToggleFav(
                    modifier = toggleFav.modifier
                        .padding(top = 8.dp, end = 8.dp)
                        .align(Alignment.TopEnd),
                    onToggle = toggleFav.onToggle,
                    isContained = toggleFav.contained,
                    selected = toggleFav.selected,
                )
            }
        }
        // matchParentSize sizes this box to the image after measuring without changing the
        // header's size, so the tags can align to its corners. The padding is vertical only.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(vertical = internalStyle.getContentMarginSides())
        ) {
            TopTags(modifier = Modifier.align(Alignment.TopStart), sponsoring = sponsoring)
            BottomTags(
                modifier = Modifier.align(Alignment.BottomStart),
                discountToDraw = discountToDraw,
                discount = discount,
                isUpToDiscount = isUpToDiscount,
                isPlus = isPlus,
                incentive = incentive
            )
        }
    }
}

/**
 * Label-first layout: the product name over up to two lines, then the price, then the discounted
 * price, then one diet row.
 */
@Composable
private fun LabelLayout(
    productName: String?,
    price: String?,
    priceWithDiscount: String?,
    foodDietInfo: List<String>?,
) {
    // Passing 2 sets both maxLines and minLines, so even a short name reserves two lines and
    // neighboring cards stay the same height.
    PrimaryLabel(productName, 2)
    Spacer(Modifier.height(FenixSizingTheme.spacing01))
    PriceWithoutDiscount(price)
    SecondaryLabel(priceWithDiscount)
    // Only the first diet entry is shown. A null or empty list takes the run branch, which draws
    // the same spacer plus empty text in the diet style so the card height matches cards that have
    // a diet.
    foodDietInfo?.firstOrNull()?.let { diet ->
        val (dietTexStringRes, dietIconRes) = getFoodDietInformation(diet)
        Spacer(Modifier.height(FenixSizingTheme.spacing02))
        FoodDiet(diet = stringResource(dietTexStringRes), dietIcon = dietIconRes)
    } ?: run {
        Spacer(Modifier.height(FenixSizingTheme.spacing02))
        val commonStyle = ProductCardMFonts.commonsDiet
        EmptySpacerText(commonStyle.typography, commonStyle.textColor)
    }
}

/**
 * Draws the vendor thumbnail next to the vendor name and delivery fee. getVendorContentSides sets
 * both the row padding and the gap between the thumbnail and the text.
 */
@Composable
private fun PartnerInformation(
    internalStyle: ProductCardMStyle,
    vendorDeliveryImage: String?,
    vendorName: String?,
    deliveryVariant: FenixProductCardMDeliveryFee,
    deliveryFee: String?,
    preDiscountLabel: String?,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    // This clickable shares the card's interaction source, so pressing the vendor row also shows
    // the card's pressed style while firing only onClick.
    Row(
        modifier = Modifier
            .padding(internalStyle.getVendorContentSides())
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.spacedBy(internalStyle.getVendorContentSides()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThumbnailImage(internalStyle = internalStyle, imageUrl = vendorDeliveryImage)
        Column {
            VendorName(vendorName)
            DeliveryFee(deliveryVariant, deliveryFee, preDiscountLabel)
        }

    }
}

/**
 * Price-first layout. Here the discounted price takes the primary label style and the name takes
 * the secondary style, the reverse of LabelLayout, followed by the unit line.
 */
@Composable
private fun PriceLayout(productName: String?, price: String?, priceWithDiscount: String?, measurement: String?, pricePerMeasurementUnit: String?) {
    PriceWithoutDiscount(price)
    PrimaryLabel(label = priceWithDiscount)
    Spacer(Modifier.height(FenixSizingTheme.spacing01))
    SecondaryLabel(productName, 2)
    Spacer(Modifier.height(FenixSizingTheme.spacing02))
    UnitInfo(measurement, pricePerMeasurementUnit)
}

/**
 * Draws the price on one line. A null price gives empty text that still takes up one line.
 */
@Composable
private fun PriceWithoutDiscount(price: String?) {
    val priceStyle = ProductCardMFonts.pricingSubtitle
    FenixText(
        text = price.orEmpty(),
        style = priceStyle.typography,
        color = priceStyle.textColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Sets minLines equal to maxLines so the label always reserves that many lines. For example,
 * maxLines 2 with a one-word label still takes up two lines of height.
 */
@Composable
private fun PrimaryLabel(label: String?, maxLines: Int = 1) {
    val style = ProductCardMFonts.contentLabelFirst
    FenixText(
        text = label.orEmpty(),
        style = style.typography,
        color = style.textColor,
        maxLines = maxLines,
        minLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Lays out the card body in a fixed order: the vendor row, which can be skipped, then the header,
 * then the product text.
 */
@Composable
private fun ProductCardMContent(
    internalStyle: ProductCardMStyle,
    modifier: Modifier,
    onVendorClick: () -> Unit,
    model: FenixProductCardMUIModel,
    interactionSource: MutableInteractionSource,
) {
    Column(modifier = modifier) {
        // The vendor row is drawn only when a vendor exists and its name is not blank, so a name
        // of only spaces also hides it. A null delivery sends null for both fee values.
        model.vendor?.let { vendor ->
            if (vendor.name.isBlank().not()) {
                PartnerInformation(
                    internalStyle = internalStyle,
                    vendorDeliveryImage = vendor.image,
                    vendorName = vendor.name,
                    deliveryVariant = vendor.deliveryVariant,
                    deliveryFee = vendor.delivery?.fee,
                    preDiscountLabel = vendor.delivery?.feeWithDiscount,
                    onClick = onVendorClick,
                    interactionSource = interactionSource,
                )
            }
        }
        // model.discountLabel goes in as discount and is shown as given. model.discount goes in as
        // discountToDraw and is formatted only when discountLabel is empty.
        Header(
            internalStyle = internalStyle,
            layout = model.layout,
            imageUrl = model.headerImage,
            discount = model.discountLabel,
            discountToDraw = model.discount,
            isUpToDiscount = model.isUpToDiscount,
            isPlus = model.isPlus,
            incentive = model.incentive,
            sponsoring = getSponsoring(model.partnerShip),
            showOcta = model.showOcta,
            showFavorite = model.showFavorite,
            octa = model.octa,
            toggleFav = model.toggleFav,
            isOneClickable = model.isOneClickable
        )
        ProductInformation(
            internalStyle = internalStyle,
            layout = model.layout,
            priceWithDiscount = model.pricing.priceWithDiscount,
            measurement = model.measurement,
            pricePerMeasurementUnit = model.pricing.pricePerMeasurementUnit,
            price = model.pricing.price,
            productName = model.productName,
            foodDietInfo = model.foodDietInfo,
        )
    }
}

/**
 * Pads the product text by the content margins and chooses the layout. foodDietInfo is used only
 * by the label layout, and measurement and pricePerMeasurementUnit only by the price layout.
 */
@Composable
private fun ProductInformation(
    internalStyle: ProductCardMStyle,
    layout: FenixProductCardMLayout,
    productName: String?,
    price: String?,
    priceWithDiscount: String?,
    measurement: String?,
    pricePerMeasurementUnit: String?,
    foodDietInfo: List<String>?,
) {
    Column(
        modifier = Modifier
            .padding(internalStyle.getContentMarginSides())
    ) {
        // LABEL selects LabelLayout, and every other layout value selects PriceLayout.
        when (layout) {
            FenixProductCardMLayout.LABEL -> {
                LabelLayout(productName, price, priceWithDiscount, foodDietInfo)
            }
            else -> {
                PriceLayout(
                    productName, price, priceWithDiscount, measurement, pricePerMeasurementUnit
                )
            }
        }

    }
}

/**
 * Works like PrimaryLabel, including the fixed line count, but uses the contentPriceFirst style.
 */
@Composable
private fun SecondaryLabel(label: String?, maxLines: Int = 1) {
    val style = ProductCardMFonts.contentPriceFirst
    FenixText(
        text = label.orEmpty(),
        style = style.typography,
        color = style.textColor,
        maxLines = maxLines,
        minLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Draws the vendor image at the style's thumbnail size, clipped and bordered with the same corner
 * radius as the card container.
 */
@Composable
private fun ThumbnailImage(internalStyle: ProductCardMStyle, imageUrl: String?) {
    val thumbnailSize = internalStyle.getThumbnailSize()
    val shape = RoundedCornerShape(internalStyle.getCardContainerBorderRadius())
    CustomAsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .size(thumbnailSize)
            .clip(shape)
            .border(FenixSizingTheme.borderRadius01, internalStyle.getCardBorderColor(), shape),
    )
}

/**
 * Draws the fixed Plus drawable in an xxxsmall thumbnail with the default thumbnail style.
 * DeliveryFee shows it before the label for the PLUS_FREE and PLUS_DISCOUNT variants.
 */
@Composable
private fun ThumbnailPlus() {
    FenixThumbnail(
        Modifier,
        ThumbnailImageStyle.default(),
        ThumbnailImageSizes.xxxsmall,
        painterResource(R.drawable.logo_plus_positive_large),
        false,
    )
}

/**
 * Shows the sponsoring text as one small quiet tag at the top-left. A null or empty value draws
 * nothing, not even the Column.
 */
@Composable
private fun TopTags(
    modifier: Modifier,
    sponsoring: String?,
) {
    sponsoring?.takeIf { it.isNotEmpty() }?.let {
        Column(modifier = modifier, verticalArrangement = Arrangement.defaultSpacing) {
            FenixTag(text = it, state = TagStyle.State.quiet, sizes = TagSizes.small)
        }
    }
}

/**
 * Joins unit and subUnit with a middle dot, and draws the dot only when both are present. For
 * example, "500 g" and "$ 2/100 g" show as "500 g · $ 2/100 g", while "500 g" alone shows without
 * the dot.
 */
@Composable
private fun UnitInfo(unit: String?, subUnit: String?) {
    Row {
        unit?.takeIf { it.length > 0 }?.let {
            val sizeStyle = ProductCardMFonts.commonsSize
            FenixText(
                text = unit,
                style = sizeStyle.typography,
                color = sizeStyle.textColor,
            )
        }

        if (!unit.isNullOrEmpty() && !subUnit.isNullOrEmpty()) {
            val middleDotStyle = ProductCardMFonts.commonsMeasurementUnit
            FenixText(
                text = "·",
                style = middleDotStyle.typography,
                color = middleDotStyle.textColor,
                modifier = Modifier.padding(horizontal = 2.dp),
            )
        }

        subUnit?.takeIf { it.length > 0 }?.let {
            val subUnitStyle = ProductCardMFonts.commonsMeasurementUnit
            FenixText(
                text = subUnit,
                style = subUnitStyle.typography,
                color = subUnitStyle.textColor,
            )
        }

        // When both values are null or empty, empty text keeps the line's height so price-layout
        // cards stay aligned.
        if (unit.isNullOrEmpty() && subUnit.isNullOrEmpty()) {
            val spacerStyle = ProductCardMFonts.commonsMeasurementUnit
            EmptySpacerText(spacerStyle.typography, spacerStyle.textColor)
        }
    }
}

/**
 * Draws the vendor name on one line, with an ellipsis if it overflows. A null name shows empty
 * text.
 */
@Composable
private fun VendorName(name: String?) {
    val style = ProductCardMFonts.vendorTitle
    FenixText(
        text = name.orEmpty(),
        style = style.typography,
        color = style.textColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}


/**
 * A non-empty discount is returned as it is, and the other arguments are ignored. Otherwise a
 * non-empty discountToDraw is formatted into one of two string resources, chosen by
 * isUpToDiscount. For example, null, "20%" and true gives the up-to resource filled with "20%".
 * When both values are empty the result is null. It is composable because stringResource needs
 * composition.
 */
@Composable
private fun discountToDraw(discount: String?, discountToDraw: String?, isUpToDiscount: Boolean): String? {
    val discountValue = discount?.takeIf { it.isNotEmpty() }

    return discountValue ?: discountToDraw?.takeIf { it.isNotEmpty() }
        ?.let { value ->
            if (isUpToDiscount) {
                stringResource(R.string.fenix_product_card_m_up_to_discount, value)
            } else {
                stringResource(R.string.card_de_incentivos_labels_n_dto, value)
            }
        }
}

/**
 * Lowercases with Locale.ROOT so "Vegan" and "VEGAN" match the same way on any device locale.
 * Every other value, including unknown ones, maps to the vegetarian text and icon.
 */
@Composable
private fun getFoodDietInformation(foodDiet: String): Pair<Int, IconTheme.Icon> {
    return when (foodDiet.lowercase(Locale.ROOT)) {
        "vegan" -> Pair(R.string.fenix_food_diet_cardl_vegan, LocalIconTheme.current.icon_vegan_outline)
        else -> Pair(R.string.fenix_food_diet_cardl_vegetarian, LocalIconTheme.current.icon_vegetarian_outline)
    }
}

/**
 * Returns the partnership text only when partnerShip is exactly true. Null or false gives null,
 * which makes TopTags draw nothing.
 */
@Composable
private fun getSponsoring(partnerShip: Boolean?): String? {
    return if (partnerShip == true) stringResource(R.string.fenix_product_card_m_partnership) else null
}
