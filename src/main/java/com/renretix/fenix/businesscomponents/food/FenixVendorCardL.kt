package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixRating
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.atoms.ToggleFav
import com.renretix.fenix.utils.cardShadow
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorCardLFonts
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorCardLStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import java.util.Locale

const val TAG_DCTO = "dcto"
const val TAG_DSCTO = "dscto"
const val TAG_DTO = "dto"
const val TAG_HAS_OFFER_JOKER = "descuentos fugaces"
const val TAG_OFF = "off"
private const val TITLE_MAX_LINES = 1
const val emptyString = ""

private val headerHeight = 104.dp

@Composable
fun FenixVendorCardL(
    modifier: Modifier = Modifier,
    style: VendorCardLStyle = VendorCardLStyle.current,
    model: FenixVendorCardLUiModel,
    hasShadow: Boolean = true,
    mutableInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    styleState: @Composable () -> VendorCardLStyle.State = {
        val isPressed by mutableInteractionSource.collectIsPressedAsState()
        val isHovered by mutableInteractionSource.collectIsHoveredAsState()
        val isFocused by mutableInteractionSource.collectIsFocusedAsState()
        when {
            isPressed -> VendorCardLStyle.State.pressed
            isHovered -> VendorCardLStyle.State.hover
            isFocused -> VendorCardLStyle.State.focused
            else -> VendorCardLStyle.State.idle
        }
    },
    onToggleFavorite: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Accessibility description read for the whole card
    val vendorName = model.vendorName
    val rating = model.rating
    val partnershipLabel = if (model.labels.isPartnership) {
        stringResource(id = R.string.fenix_vendor_label_partnership)
    } else {
        ""
    }
    val isNew = model.isNew
    val priceTag = model.labels.priceClassificationLabel
    val categories = model.labels.mainCategoriesLabels
    val discountTag = model.labels.discount
    val occasion = model.occasion
    val occasionInfo = model.occasionInfo
    val conditionLabels = buildConditionLabels(model.labels.acceptCashOnly, model.labels.hasVendorDelivery)
    val exclusiveLabel = if (model.labels.isExclusive) {
        stringResource(id = R.string.fenix_vendor_label_exclusive)
    } else {
        ""
    }
    val ratingVoiceOver = if (isNew) {
        stringResource(id = R.string.new_vendor_voice_over)
    } else if (rating == null) {
        ""
    } else {
        stringResource(id = R.string.rating_format_voice_over, rating.toString())
    }
    val priceVoiceOver = when (priceTag) {
        "\$" -> stringResource(id = R.string.price_low_voice_over)
        "\$\$" -> stringResource(id = R.string.price_medium_voice_over)
        "\$\$\$" -> stringResource(id = R.string.price_high_voice_over)
        "\$\$\$\$" -> stringResource(id = R.string.price_very_high_voice_over)
        else -> ""
    }
    val discountVoiceOver = if (discountTag == null) {
        ""
    } else {
        val discount = discountTag.lowercase(Locale.ROOT)
        when {
            discount.contains(TAG_OFF) ->
                discount.replace(TAG_OFF, stringResource(id = R.string.add_discount_voice_over))

            discount.contains(TAG_DCTO) ->
                discount.replace(TAG_DCTO, stringResource(id = R.string.add_discount_voice_over))

            discount.contains(TAG_DSCTO) ->
                discount.replace(TAG_DSCTO, stringResource(id = R.string.add_discount_voice_over))

            discount.contains(TAG_DTO) ->
                discount.replace(TAG_DTO, stringResource(id = R.string.add_discount_voice_over))

            discount.contains(TAG_HAS_OFFER_JOKER) -> stringResource(id = R.string.has_joker_offer_voice_over)
            else -> discount
        }
    }
    val occasionVoiceOver = when (occasion) {
        Occasion.Delivery -> {
            val deliveryTime = occasionInfo.deliveryTime ?: ""
            val timeVoiceOver = stringResource(
                id = R.string.delivery_time_voice_over_voice_over,
                deliveryTime.replace(
                    stringResource(id = R.string.time_min_to_replace_voice_over),
                    stringResource(id = R.string.time_minutos_replace_voice_over),
                ),
            )
            val feeVoiceOver = occasionInfo.feeVoiceOver
            val deliveryFeeVoiceOver = when (occasionInfo.deliveryFee) {
                null -> ""
                DeliveryFEE.DefaultFee -> stringResource(
                    id = R.string.delivery_fee_default_voice_over,
                    feeVoiceOver?.deliveryFee ?: "",
                )

                DeliveryFEE.Variable -> stringResource(id = R.string.delivery_fee_variable_voice_over)
                DeliveryFEE.Free -> stringResource(id = R.string.delivery_fee_free_voice_over)
                DeliveryFEE.PlusFree -> stringResource(id = R.string.delivery_fee_plus_free_voice_over)
                DeliveryFEE.Discount -> stringResource(
                    id = R.string.delivery_fee_discount_voice_over,
                    feeVoiceOver?.deliveryFee ?: "",
                    feeVoiceOver?.deliveryFeeWithDiscount ?: "",
                )

                DeliveryFEE.PlusDiscount -> stringResource(
                    id = R.string.delivery_fee_plus_discount_voice_over,
                    feeVoiceOver?.deliveryFee ?: "",
                    feeVoiceOver?.deliveryFeeWithDiscount ?: "",
                )
            }
            "$timeVoiceOver $deliveryFeeVoiceOver"
        }

        Occasion.PickUp -> {
            stringResource(id = R.string.pickup_time_format_voice_over, occasionInfo.pickUpTime ?: "") + " " +
                stringResource(id = R.string.pickup_distance_format_voice_over, occasionInfo.distance ?: "")
        }
    }
    val exclusivityVoiceOver = if (exclusiveLabel.isEmpty()) {
        ""
    } else {
        stringResource(id = R.string.exclusivity_label_voice_over)
    }
    val buttonVoiceOver = stringResource(id = R.string.boton_voice_over)
    val vendorItemVoiceOver = listOf(
        vendorName, partnershipLabel, ratingVoiceOver, categories.joinToString(", "),
        priceVoiceOver, discountVoiceOver, occasionVoiceOver, conditionLabels.joinToString(", "), exclusivityVoiceOver,
        buttonVoiceOver,
    ).filter { it.isNotBlank() }.joinToString(", ")

    val cornerRadius = style.h()
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = if (hasShadow) {
            modifier.cardShadow(style.m(), cornerRadius).clip(shape)
        } else {
            modifier.clip(shape)
        },
    ) {
        Box(
            modifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = vendorItemVoiceOver }
                .defaultMinSize(minWidth = 300.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = mutableInteractionSource,
                    indication = null,
                    onClick = onClick,
                )
                .asCard(style, styleState),
        ) {
            Column {
                if (model.isWithHeader) {
                    Header(
                        modifier = Modifier.clearAndSetSemantics { },
                        style = style,
                        headerUrl = model.images.headerUrl,
                        isPlus = model.isPlus,
                        labels = model.labels,
                    )
                }
                Body(style, model, onToggleFavorite)
            }
        }
    }
}

// Applies the card surface for the current interaction state
private fun Modifier.asCard(
    style: VendorCardLStyle,
    styleState: @Composable () -> VendorCardLStyle.State,
): Modifier = composed {
    background(color = style.backgroundColor(styleState()), shape = RoundedCornerShape(style.h()))
}

@Composable
private fun Body(
    style: VendorCardLStyle,
    model: FenixVendorCardLUiModel,
    onToggleFavorite: (Boolean) -> Unit,
) {
    BodyContainer(
        style = style,
        model = model,
    ) {
        Row {
            Logo(
                Modifier.padding(end = style.s()),
                model.images.logoUrl,
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                BodyHeadline(
                    modifier = Modifier.clearAndSetSemantics { },
                    style = style,
                    title = model.vendorName,
                    isNew = model.isNew,
                    rating = model.rating,
                    priceTag = model.labels.priceClassificationLabel,
                    categories = model.labels.mainCategoriesLabels,
                )
                BodyInformation(
                    style = style,
                    model = model,
                    onToggleFavorite = onToggleFavorite,
                )
            }
        }
    }
}


@Composable
private fun SimpleBodyContainer(
    style: VendorCardLStyle,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.padding(style.f())) {
        content()
    }
}

@Composable
private fun BodyContainerWithSponsoring(
    style: VendorCardLStyle,
    model: FenixVendorCardLUiModel,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.padding(start = style.f(), end = style.f(), bottom = style.f())) {
        RefactoringInBody(
            style = style,
            toggle = model.labels.isPartnership,
        )
        content()
    }
}

@Composable
private fun BodyContainer(
    style: VendorCardLStyle,
    model: FenixVendorCardLUiModel,
    content: @Composable () -> Unit,
) {
    when (model.style) {
        FenixVendorCardLUiModel.FenixVendorCardLViewStyle.WithoutHeader -> {
            BodyContainerWithSponsoring(
                style = style,
                model = model,
                content = content,
            )
        }

        FenixVendorCardLUiModel.FenixVendorCardLViewStyle.WithHeader -> {
            SimpleBodyContainer(
                style = style,
                content = content,
            )
        }

        else -> Unit
    }
}

@Composable
private fun RefactoringInBody(
    style: VendorCardLStyle,
    toggle: Boolean,
) {
    Row(
        modifier = Modifier
            .padding(top = style.q(), bottom = style.p())
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        if (toggle) {
            with(VendorCardLFonts.sponsoringLabel) {
                FenixText(
                    text = stringResource(id = R.string.fenix_vendor_label_partnership),
                    typography = typography,
                    color = textColor,
                )
            }
        }
    }
}

@Composable
private fun BodyHeadline(
    modifier: Modifier = Modifier,
    style: VendorCardLStyle,
    title: String,
    isNew: Boolean,
    rating: Float?,
    priceTag: String?,
    categories: List<String>,
) {
    Row(
        modifier = modifier,
    ) {
        TitleAndFirstRow(
            modifier = Modifier.weight(1F, true),
            style = style,
            title = title,
            priceTag = priceTag,
            categories = categories,
        )
        Box(modifier = Modifier.width(style.a()))
        VendorRating(isNew, rating)
    }
}


@Composable
private fun TitleAndFirstRow(
    modifier: Modifier = Modifier,
    style: VendorCardLStyle,
    title: String,
    priceTag: String?,
    categories: List<String>,
) {
    Column(
        modifier = modifier,
    ) {
        Title(title)
        Box(modifier = Modifier.height(style.b()))
        PriceLabelAndCategoriesRow(
            modifier = Modifier.padding(bottom = style.b()),
            title = priceTag,
            categories = categories,
        )
    }
}

@Composable
private fun BodyInformation(
    style: VendorCardLStyle,
    model: FenixVendorCardLUiModel,
    onToggleFavorite: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.Bottom) {
        BodyInformationContent(
            modifier = Modifier.clearAndSetSemantics { },
            style = style,
            model = model,
            isPlus = model.isPlus,
            discountTag = model.labels.discount,
            exclusivityLabel = model.labels.isExclusive,
            noMarkUpLabel = model.labels.hasNoMarkUp,
            hasVendorDelivery = model.labels.hasVendorDelivery,
            acceptCashOnly = model.labels.acceptCashOnly,
        )
        Box(modifier = Modifier.width(style.c()))
        if (model.isFavoriteEnabled) {
            ToggleFavourite(model.isMarkedAsFavorite, onToggleFavorite)
        }
    }
}

@Composable
private fun ToggleFavourite(isFavourite: () -> Boolean, onToggleFavorite: (Boolean) -> Unit) {
    ToggleFav(Modifier, false, isFavourite.invoke(), onCheckedChange = onToggleFavorite)
}

@Composable
private fun VendorRating(isNew: Boolean, rating: Float?) {
    if (isNew) {
        FenixTag(
            text = stringResource(id = R.string.fenix_vendor_item_new_tag),
            state = TagStyle.State.loud,
            size = TagSizes.medium,
        )
    } else if (rating != null && rating > 0) {
        FenixRating(rating = rating)
    }
}


@Composable
private fun RowScope.BodyInformationContent(
    modifier: Modifier = Modifier,
    style: VendorCardLStyle,
    model: FenixVendorCardLUiModel,
    isPlus: Boolean,
    discountTag: String?,
    exclusivityLabel: Boolean,
    noMarkUpLabel: Boolean,
    hasVendorDelivery: Boolean,
    acceptCashOnly: Boolean,
) {
    Column(
        modifier = modifier.weight(1F),
    ) {
        if (!model.isWithHeader) {
            DiscountLabel(
                modifier = Modifier.padding(vertical = style.e()),
                discount = discountTag,
                isPlus = isPlus,
            )
        }

        // SHIPPING ROW
        ShippingRow(
            Modifier.padding(vertical = style.e()),
            occasion = model.occasion,
            occasionInfo = model.occasionInfo,
        )

        // CONDITIONS ROW - ONLY CASH / VENDOR DELIVERY
        ConditionsRow(
            Modifier.padding(vertical = style.e()),
            acceptCashOnly = acceptCashOnly,
            hasVendorDelivery = hasVendorDelivery,
        )

        if (!model.isWithHeader) {
            BottomTags(
                modifier = Modifier.padding(
                    top = style.d(),
                ),
                toggle = exclusivityLabel,
                text = stringResource(id = R.string.fenix_vendor_label_exclusive),
            )
        }

        if (noMarkUpLabel) {
            Box(modifier = Modifier.padding(top = style.d())) {
                FenixTag(
                    text = stringResource(id = R.string.fenix_vendor_label_no_mark_up),
                    state = TagStyle.State.positive,
                    size = TagSizes.small,
                )
            }
        } else {
            Box(modifier = Modifier.padding(top = style.d()).height(TagSizes.small.shapeSize))
        }
    }
}

@Composable
private fun BottomTags(
    modifier: Modifier = Modifier,
    toggle: Boolean,
    text: String,
    style: TagStyle.State = TagStyle.State.quiet,
) {
    if (toggle) {
        Box(modifier = modifier) {
            FenixTag(
                text = text,
                state = style,
                size = TagSizes.small,
            )
        }
    }
}

@Composable
private fun ShippingRow(
    modifier: Modifier = Modifier,
    occasion: Occasion,
    occasionInfo: FenixVendorCardLUiModel.VendorOccasionInfo,
) {
    Box(modifier = modifier) {
        when (occasion) {
            Occasion.Delivery -> ShippingDeliveryRow(occasionInfo)
            Occasion.PickUp -> ShippingPickUpRow(occasionInfo)
            else -> Unit
        }
    }
}

@Composable
private fun ConditionsRow(
    modifier: Modifier = Modifier,
    acceptCashOnly: Boolean,
    hasVendorDelivery: Boolean,
) {
    TextRowWithSeparator(
        modifier = modifier,
        textList = buildConditionLabels(acceptCashOnly, hasVendorDelivery),
        textFonts = VendorCardLFonts.conditions,
        separatorFont = VendorCardLFonts.conditionsTextSeparator,
    )
}

@Composable
private fun buildConditionLabels(acceptCashOnly: Boolean, hasVendorDelivery: Boolean): ArrayList<String> {
    val list = arrayListOf<String>()
    if (acceptCashOnly) {
        list.add(stringResource(id = R.string.fenix_vendor_label_only_cash))
    }
    if (hasVendorDelivery) {
        list.add(stringResource(id = R.string.fenix_vendor_label_vendor_delivery))
    }
    return list
}

@Composable
private fun DiscountLabel(
    modifier: Modifier = Modifier,
    discount: String?,
    isPlus: Boolean,
) {
    discount?.let {
        Row(modifier = modifier) {
            if (isPlus) {
                PlusTag()
            }
            FenixTag(
                text = discount,
                state = TagStyle.State.dealsAndDiscounts,
                borderRadius = if (isPlus) BorderRadiusTag.Right else BorderRadiusTag.All,
            )
        }
    }
}

@Composable
private fun PlusTag() {
    FenixTag(
        text = emptyString,
        state = TagStyle.State.peyaPlus,
        icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
        borderRadius = BorderRadiusTag.Left,
    )
}

@Composable
private fun ShippingPickUpRow(occasionInfo: FenixVendorCardLUiModel.VendorOccasionInfo) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ShippingETA(
            etaValue = occasionInfo.pickUpTime ?: "",
        )
        occasionInfo.distance?.let {
            TextSeparator()
            ShippingDistance(it)
        }
    }
}

@Composable
private fun ShippingDeliveryRow(occasionInfo: FenixVendorCardLUiModel.VendorOccasionInfo) {
    Row(modifier = Modifier.height(20.dp), verticalAlignment = Alignment.CenterVertically) {
        ShippingETA(
            etaValue = occasionInfo.deliveryTime ?: "",
            etaVariant = occasionInfo.etaVariant,
        )
        if (occasionInfo.deliveryFee != null) {
            TextSeparator()
        }
        ShippingDescription(occasionInfo)
        val isSurge = occasionInfo.hasSurgeFee
        if (isSurge == true) {
            FleetSaturationIcon()
        }
    }
}

@Composable
private fun FleetSaturationIcon() {
    FenixIcon(
        icon = getFenixIconTheme().icon_fleet_outline,
        color = FenixColorTheme.iconColorSecondary,
    )
}

@Composable
private fun ShippingDescription(occasionInfo: FenixVendorCardLUiModel.VendorOccasionInfo) {
    when (occasionInfo.deliveryFee) {
        null -> {
        }

        DeliveryFEE.DefaultFee -> {
            DeliveryServiceDefault(deliveryFee = occasionInfo.deliveryFeeVariant)
        }

        DeliveryFEE.Variable -> {
            DeliveryServiceVariable()
        }

        DeliveryFEE.Free -> {
            DeliveryServiceFree()
        }

        DeliveryFEE.PlusFree -> {
            DeliveryServicePlusFree()
        }

        DeliveryFEE.Discount -> {
            DeliveryServiceDiscount(
                isPlus = false,
                deliveryFee = occasionInfo.deliveryFeeVariant,
                deliveryFeeWithDiscount = occasionInfo.deliveryFeeWithDiscount,
            )
        }

        DeliveryFEE.PlusDiscount -> {
            DeliveryServiceDiscount(
                isPlus = true,
                deliveryFee = occasionInfo.deliveryFeeVariant,
                deliveryFeeWithDiscount = occasionInfo.deliveryFeeWithDiscount,
            )
        }
    }
}

@Composable
private fun DeliveryServiceDiscount(
    style: VendorCardLStyle = VendorCardLStyle.current,
    isPlus: Boolean,
    deliveryFee: String?,
    deliveryFeeWithDiscount: String?,
) {
    deliveryFeeWithDiscount?.let {
        if (isPlus) {
            PlusThumbnail(Modifier.padding(end = VendorCardLStyle.current.o()))
        }
        val text = stringResource(id = R.string.fenix_vendor_item_delivery_fee, deliveryFeeWithDiscount)
        with(VendorCardLFonts.feePlusDiscount) {
            FenixText(text = text, typography = typography, color = textColor)
        }
    }
    deliveryFee?.let {
        Box(modifier = Modifier.width(style.n()))
        with(VendorCardLFonts.originalFee) {
            FenixText(text = deliveryFee, typography = typography, color = textColor)
        }
    }
}

@Composable
private fun DeliveryServicePlusFree() {
    PlusThumbnail(Modifier.padding(end = VendorCardLStyle.current.o()))
    with(VendorCardLFonts.feePlusFree) {
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_free_delivery),
            typography = typography, color = textColor,
        )
    }
}

@Composable
private fun DeliveryServiceFree() {
    with(VendorCardLFonts.feeFree) {
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_free_delivery),
            typography = typography,
            color = textColor,
        )
    }
}

@Composable
private fun DeliveryServiceVariable() {
    with(VendorItemFonts.feeVariable) {
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_variable_delivery),
            typography = typography,
            color = textColor,
        )
    }
}

@Composable
private fun DeliveryServiceDefault(deliveryFee: String?) {
    deliveryFee?.let {
        with(VendorCardLFonts.feeDefault) {
            FenixText(
                text = stringResource(id = R.string.fenix_vendor_item_delivery_fee, deliveryFee),
                typography = typography,
                color = textColor,
            )
        }
    }
}

@Composable
private fun ShippingDistance(distance: String) {
    with(VendorCardLFonts.ETADefault) {
        FenixText(
            text = distance,
            typography = typography,
            color = textColor,
        )
    }
}

@Composable
fun ShippingETA(
    etaValue: String,
    etaVariant: DeliveryETA? = DeliveryETA.DefaultTime,
) {
    with(
        when (etaVariant) {
            null -> VendorCardLFonts.ETADefault
            DeliveryETA.DefaultTime -> VendorCardLFonts.ETADefault
            DeliveryETA.Quick -> VendorCardLFonts.ETAQuick
            DeliveryETA.Delay -> VendorCardLFonts.ETADelay
        },
    ) {
        FenixText(
            text = etaValue,
            typography = typography,
            color = textColor,
        )
    }
}

@Composable
private fun TextSeparator(
    textFont: VendorCardLFonts = VendorCardLFonts.textSeparator,
) {
    val separator = stringResource(id = R.string.fenix_vendor_item_category_separator)
    FenixText(
        modifier = Modifier.padding(horizontal = VendorCardLStyle.current.r()),
        text = separator,
        typography = textFont.typography,
        color = textFont.textColor,
    )
}

@Composable
private fun TextRowWithSeparator(
    modifier: Modifier = Modifier,
    textList: List<String>,
    textFonts: VendorCardLFonts,
    separatorFont: VendorCardLFonts = VendorCardLFonts.textSeparator,
) {
    if (textList.isNotEmpty()) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            textList.forEachIndexed { index, text ->
                FenixText(
                    text = text,
                    typography = textFonts.typography,
                    color = textFonts.textColor,
                    maxLines = TITLE_MAX_LINES,
                    overflow = TextOverflow.Ellipsis,
                )
                if (index != textList.lastIndex) {
                    TextSeparator(separatorFont)
                }
            }
        }
    }
}

@Composable
private fun Title(title: String) {
    with(VendorCardLFonts.headline) {
        FenixText(
            text = title,
            typography = typography,
            color = textColor,
            maxLines = TITLE_MAX_LINES,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun Logo(
    modifier: Modifier,
    url: String,
) {
    val placeholder = LocalIllustrationTheme.current.illustration_placeholder_pattern.drawableRes
    FenixThumbnail(
        modifier,
        ThumbnailImageStyle.default(),
        ThumbnailImageSizes.small,
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(url)
                .placeholder(placeholder)
                .error(placeholder)
                .size(Size.ORIGINAL)
                .build(),
        ),
        true,
    )
}


@Composable
private fun PriceLabelAndCategoriesRow(
    modifier: Modifier = Modifier,
    title: String?,
    categories: List<String>,
) {
    TextRowWithSeparator(
        modifier = modifier,
        textList = mutableListOf<String>().apply {
            title?.let {
                add(title)
            }
            addAll(categories)
        },
        textFonts = VendorCardLFonts.categories,
    )
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    style: VendorCardLStyle,
    headerUrl: String,
    isPlus: Boolean,
    labels: FenixVendorCardLUiModel.VendorLabels,
) {
    Box(modifier = modifier.fillMaxWidth().height(headerHeight)) {
        HeaderImage(headerUrl)
        Box(
            modifier = Modifier.padding(style.k()).fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                DiscountLabel(
                    discount = labels.discount,
                    isPlus = isPlus,
                )
                Box(modifier = Modifier.weight(1F))
                Column(
                    verticalArrangement = Arrangement.spacedBy(style.l()),
                    horizontalAlignment = Alignment.End,
                ) {
                    HeaderRightLabel(
                        text = stringResource(id = R.string.fenix_vendor_label_exclusive),
                        show = labels.isExclusive,
                    )
                    HeaderRightLabel(
                        text = stringResource(id = R.string.fenix_vendor_label_partnership),
                        show = labels.isPartnership,
                    )
                }
            }
        }
    }
}

@Composable
private fun PlusThumbnail(modifier: Modifier) {
    FenixThumbnail(
        modifier,
        ThumbnailImageStyle.default(),
        ThumbnailImageSizes.xxxsmall,
        painterResource(id = R.drawable.logo_image_pedidosyaplus),
        false,
    )
}

@Composable
private fun HeaderImage(headerUrl: String) {
    val placeholder = painterResource(id = LocalIllustrationTheme.current.illustration_placeholder_pattern.drawableRes)
    AsyncImage(
        model = headerUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        placeholder = placeholder,
        error = placeholder,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun HeaderRightLabel(text: String, show: Boolean) {
    if (show) {
        FenixTag(
            text = text, state = TagStyle.State.quiet, size = TagSizes.small,
        )
    }
}
