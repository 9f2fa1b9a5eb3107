package com.renretix.fenix.businesscomponents

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import java.util.Locale
import kotlinx.coroutines.launch

private val headerHeight = 144.dp

@Composable
private fun FleetSaturationIcon() {
    FenixIcon(
        icon = getFenixIconTheme().icon_fleet_outline,
        tint = FenixColorTheme.iconColorSecondary,
    )
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    imageUrl: String,
    isImageSpotlightVisible: Boolean,
    discountTag: String?,
    closedSoonTag: String?,
    closedTag: String?,
    openingAt: String?,
    statusTag: String?,
    shipping: Shipping,
) {
    val placeHolderPatternIllustration =
        painterResource(LocalIllustrationTheme.current.illustration_placeholder_pattern)
    val cornerRadius = VendorItemStyle.createDefault().cornerRadius

    // The image is clipped here so its top corners match the card's rounded corners; only the top
    // is rounded because the header sits above the rest of the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(headerHeight)
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
    ) {
        CustomAsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholderRes = placeHolderPatternIllustration,
            errorRes = placeHolderPatternIllustration,
            contentScale = ContentScale.Crop
        )

        // Shipping status overlays
        if (shipping is Shipping.Delivery) {
            StatusOverlay(openingAt, statusTag)
        }
        // Delivery and PickUp are checked separately, so any other Shipping kind draws no status
        // overlay at all.
        if (shipping is Shipping.PickUp) {
            StatusOnlyTag(statusTag)
        }

        // Bottom row with discount tag and header tags
        Box(
            modifier = Modifier
                .padding(VendorItemStyle.createDefault().contentPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                DiscountTag(discountTag, isImageSpotlightVisible)
                // The weighted spacer pushes the discount tag to the start edge and the header
                // tags to the end edge, whatever their widths.
                Spacer(modifier = Modifier.weight(1f))
                // With both tags present, the closing-soon tag stacks above the closed tag, spaced
                // by the small component spacing.
                Column(
                    verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentSmall),
                    horizontalAlignment = Alignment.End
                ) {
                    HeaderTag(text = closedSoonTag)
                    HeaderTag(text = closedTag)
                }
            }
        }
    }
}

/**
 * Emits nothing for a null text, so absent tags take no space in the column.
 */
@Composable
private fun HeaderTag(text: String?) {
    if (text != null) {
        FenixTag(
            text = text,
            tagStyle = TagStyle.State.quiet,
            tagSize = TagSizes.small
        )
    }
}

@Composable
private fun BodyTagsRow(
    categories: String?,
    containsPriceCategory: Boolean,
    categoriesList: List<String>,
) {
    val density = LocalDensity.current
    var needsExtraLine by remember(categories, containsPriceCategory, categoriesList) {
        mutableStateOf(false)
    }
    var widthDp by remember(categories, containsPriceCategory, categoriesList) { mutableStateOf(0.dp) }

    Column(
        modifier = Modifier
            .onSizeChanged { size ->
                widthDp = with(density) { size.width.toDp() }
            },
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = androidx.compose.ui.Modifier
                .onSizeChanged { size ->
                    val rowWidthDp = with(density) { size.width.toDp() }
                    needsExtraLine = widthDp > 0.dp && rowWidthDp < widthDp - 17.dp
                }
        ) {
            categories?.nullIfEmpty()?.let {
                PriceTag(
                    text = it,
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(vertical = 1.dp)
                        .padding(end = 4.dp),
                    tagColor = PriceLevelColorFactory.getFor(containsPriceCategory = containsPriceCategory),
                    textContentDescription = null
                )
            }
            if (containsPriceCategory) {
                categoriesList.take(2).forEach { category ->
                    category.nullIfEmpty()?.let {
                        PriceTag(
                            text = it,
                            modifier = androidx.compose.ui.Modifier.padding(vertical = 1.dp),
                            textContentDescription = null
                        )
                    }
                }
            } else {
                categoriesList.forEach { category ->
                    category.nullIfEmpty()?.let {
                        PriceTag(
                            text = it,
                            modifier = androidx.compose.ui.Modifier.padding(vertical = 1.dp),
                            textContentDescription = null
                        )
                    }
                }
            }
        }
        if (needsExtraLine) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                categoriesList.take(2).forEach { category ->
                    category.nullIfEmpty()?.let {
                        PriceTag(
                            text = it,
                            modifier = androidx.compose.ui.Modifier
                                .padding(vertical = 1.dp)
                                .clearAndSetSemantics {  },
                            textContentDescription = null
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun VendorLogo(
    url: String?,
    modifier: Modifier = Modifier,
    vendorName: String?,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Color.White)
            .then(if (url.isNullOrBlank()) Modifier.background(Color.LightGray) else Modifier),
        contentAlignment = Alignment.Center
    ) {
        if (url.isNullOrBlank()) {
            Text(
                color = Color.DarkGray,
                text = vendorName?.take(1) ?: "",
                textAlign = TextAlign.Center,
                style = FenixTheme.typography.style8,
                modifier = Modifier.clearAndSetSemantics { }
            )
        } else {
            download(url).vendorLogo().fillMaxSize().contentScale(ContentScale.Fit).clipCircle().Show()
        }
    }
}

@Composable
private fun BoxScope.FleetSaturationIcon(
    color: Color,
    imageVector: ImageVector,
    contentDescription: String?,
) {
    FenixTheme(color = { color.toThemeColor() }) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            tint = Color.White,
            modifier = Modifier
                .padding(6.dp)
                .size(26.dp)
        )
    }
}

@Suppress("MagicNumber", "LongMethod", "ModifierNotUsedAtRoot")
@Composable
private fun Overlay(
    title: String?,
    subtitle: String?,
    style: VendorItemStyle,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
) {
    hui.fufii.foundation.Box(
        background = style.background,
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
        )
    ) {
        Row(
            modifier = modifier
                .height(64.dp)
                .padding(start = 12.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                if (title?.nullIfEmpty() != null) {
                    Text(
                        text = title,
                        style = FenixTheme.typography.h7,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                if (subtitle?.nullIfEmpty() != null) {
                    Text(
                        text = subtitle,
                        style = FenixTheme.typography.body3,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            if (isSelected) {
                Row(
                    modifier = modifier
                        .padding(start = 12.dp, end = 16.dp)
                        .clip(RoundedCornerShape(size = 100.dp))
                        .background(style.priceTagColor.backgroundColorOverHeader ?: style.priceTagColor.backgroundColor.toNeutralLowestBgColor()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FenixThemeProvider(
                        color = style.priceTagColor.textColorOverHeader?.let { { it } }
                    ) {
                        Icon(
                            imageVector = FenixPhosphorIcons.Outlined.Check,
                            contentDescription = null,
                            tint = FenixTheme.colors.fg.default,
                            modifier = Modifier
                                .padding(6.dp)
                                .size(14.dp)
                        )
                    }
                }
            }
        }
    }
}

@Suppress("MagicNumber", "LongParameterList", "LongMethod", "ModifierNotUsedAtRoot", "CyclomaticComplexMethod")
@Composable
private fun InternalFenixVendorItem(
    modifier: Modifier = Modifier,
    style: VendorItemStyle = VendorItemStyle.createDefault(),
    title: String,
    subtitle: String? = null,
    caption: String? = null,
    variant: VendorItemVariant = VendorItemVariant.HeaderOff,
    shipping: Shipping? = null,
    logo: String? = null,
    tag: String? = null,
    rating: Float? = null,
    status: String? = null,
    statusDescription: String? = null,
    sponsoring: String? = null,
    discount: String? = null,
    footer: String? = null,
    categories: List<String> = emptyList(),
    conditions: List<String> = emptyList(),
    isNew: Boolean = false,
    isFlagged: Boolean = false,
    isSelected: Boolean = false,
    isVisible: Boolean = true,
    onToggle: ((Boolean) -> Unit)?,
    isClickable: Boolean = false,
    content: (@Composable () -> Unit)? = null,
    payload: MutableInteractionSource? = null,
    onClick: () -> Unit,
) {
    val vendorItemVoiceOver = getVendorItemVoiceOver(
        title = title,
        status = status,
        sponsoringLabel = sponsoring,
        rating = rating,
        isNew = isNew,
        priceTag = tag,
        categories = categories,
        discountTag = discount,
        shipping = shipping,
        conditions = conditions,
        exclusivity = subtitle
    )
    val shadowColor = style.shadowColor
    val coroutineScope = rememberCoroutineScope()
    val showSponsoredBottomSheet = rememberSaveable { mutableStateOf(false) }

    val exclusivityBadge = subtitle?.fromJson<Exclusivity>()
    val exclusivityColor = when (variant) {
        VendorItemVariant.HeaderOn -> exclusivityBadge?.textColor?.let { ExclusivityColorFactory.getBadgeTextOverHeaderColor(it) }
        else -> null
    }

    hui.fufii.foundation.Box(
        modifier = modifier.fillMaxWidth(),
        border = style.border,
        background = Color.Transparent,
        shape = FenixRoundedCornerShape.Radius12,
        shadow = hui.fufii.foundation.Shadow(
            shadowColor = shadowColor,
            shadowInnerColor = shadowColor,
        ),
        semantics = {
            if (payload != null) {
                contentDescription = vendorItemVoiceOver
                foundation.isSelected = isSelected
                role = Role.Switch
            } else if (isClickable) {
                contentDescription = vendorItemVoiceOver
            }
        }
    ) {
        var topSectionIsVisible by remember { mutableStateOf(true) }
        val animationSpec = rememberFenixAnimateDpAsState(
            targetValue = if (topSectionIsVisible) 0.dp else -38.dp
        )
        val imageHeight by animateDpAsState(if (topSectionIsVisible) 53.dp else 38.dp)
        val topImage = @Composable {
            VendorImage(
                isVisible = isVisible,
                shipping = shipping,
                height = imageHeight,
                autoPlayDelay = when (shipping?.productImageConditions?.autoPlayDelay) {
                    Shipping.ProductImageConditions.AutoplayDelay.MEDIUM -> PagerAutoPlayDelayStyle.MEDIUM
                    Shipping.ProductImageConditions.AutoplayDelay.SHORT -> PagerAutoPlayDelayStyle.SHORT
                    Shipping.ProductImageConditions.AutoplayDelay.LONG -> PagerAutoPlayDelayStyle.LONG
                    else -> PagerAutoPlayDelayStyle.LONG
                }
            )
        }

        val header = @Composable {
            Box {
                if (isClickable) {
                    FenixIcon(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(y = (-8).dp)
                            .offset(x = 8.dp)
                            .zIndex(1f)
                            .clip(CircleShape)
                            .clearShadow()
                            .clickable {
                                coroutineScope.launch {
                                    topSectionIsVisible = !topSectionIsVisible
                                }
                            },
                        icon = if (topSectionIsVisible) FenixIcons.AngleUp else FenixIcons.AngleDown,
                        color = { style.shortInfo.iconTint },
                    )
                }

                Column(
                    Modifier
                        .fillMaxWidth()
                        .requiredHeight(53.dp)
                        .offset(y = animationSpec.value)
                ) {
                    hui.fufii.foundation.Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(if (variant.isHeaderVisible) Modifier.height(52.dp) else Modifier)
                    ) {
                        Column {
                            if (variant.isHeaderVisible) {
                                Box {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = if (shipping?.deliveryService != null) 35.dp else 40.dp,
                                                start = 12.dp,
                                                end = 12.dp
                                            ),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .padding(bottom = 8.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            PriceTag(
                                                modifier = Modifier
                                                    .align(Alignment.CenterVertically)
                                                    .offset(y = 2.dp),
                                                tagColor = style.priceTagColor,
                                                text = tag ?: "",
                                                textContentDescription = null
                                            )

                                            if (!exclusivityBadge?.text.isNullOrEmpty()) {
                                                FenixThemeProvider(
                                                    direction = { style.layoutDirection },
                                                    colorBrand = {
                                                        return@FenixThemeProvider exclusivityColor?.toColorBrand()
                                                            ?: it
                                                    },
                                                ) {
                                                    FenixBadge(modifier = Modifier.padding(10.dp), size = FenixBadgeSize.SMALL) {
                                                        Text(text = exclusivityBadge?.text ?: "")
                                                    }
                                                }
                                            }
                                        }
                                        hui.fufii.foundation.Box(
                                            modifier = Modifier
                                                .padding(bottom = 8.dp)
                                                .clip(RoundedCornerShape(size = 7.dp)),
                                            border = style.statusContentBorder,
                                            background = style.statusContentBackground
                                        ) {
                                            Text(
                                                text = status ?: "",
                                                lineHeight = 12.sp,
                                                color = { style.shortInfo.statusTextColor },
                                                modifier = Modifier
                                                    .padding(2.dp)
                                                    .padding(horizontal = 5.dp),
                                                style = FenixTheme.typography.body4
                                            )
                                        }
                                    }
                                }
                                HorizontalDivider(
                                    style = FenixTheme.divider.thick,
                                    color = style.divider,
                                    modifier = Modifier
                                        .padding(horizontal = 12.dp)
                                        .align(Alignment.CenterHorizontally)
                                )
                            }
                        }
                    }
                }
            }
        }

        Column {
            val borderRadius = 10.dp
            val radius = borderRadius - 0.5.dp
            val arcRadius = radius - 1.5.dp
            val cornerSize = CornerSize(radius)
            val arcCornerSize = CornerSize(arcRadius)

            Box(
                modifier = if (variant.isHeaderVisible) {
                    Modifier
                        .fillMaxWidth()
                        .height(90.dp)
                        .border(
                            width = 1.dp,
                            brush = SolidColor(style.border.borderColor.value),
                            shape = RoundedCornerShape(topStart = borderRadius, topEnd = borderRadius)
                        )
                } else {
                    Modifier
                        .fillMaxWidth()
                        .wrapContentSize()
                },
                contentAlignment = Alignment.BottomCenter
            ) {
                val cutArcPath = Path().apply {
                    val cutRadius = 20.dp
                    val xCenter = 48.dp

                    lineTo((xCenter - cutRadius).value, 0f)
                    cubicTo(
                        (xCenter - cutRadius).value, 0f,
                        (xCenter - cutRadius).value, cutRadius.value.toFloat(),
                        (xCenter - cutRadius + cutRadius).value, cutRadius.value.toFloat()
                    )
                    arcTo(
                        rect = Rect(
                            center = Offset(xCenter.value, 0f),
                            radius = cutRadius.value.toFloat()
                        ),
                        startAngleDegrees = 180f,
                        sweepAngleDegrees = -180f,
                        forceMoveTo = false
                    )
                    cubicTo(
                        (xCenter + cutRadius - cutRadius).value, cutRadius.value.toFloat(),
                        (xCenter + cutRadius).value, cutRadius.value.toFloat(),
                        (xCenter + cutRadius).value, 0f
                    )
                }

                hui.fufii.foundation.Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (variant.isHeaderVisible) Modifier.height(90.dp) else Modifier)
                        .then(if (variant.isFadingEdgeVisible) Modifier else Modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)),
                    clip = false
                ) {
                    header()
                }

                if (variant.isFadingEdgeVisible) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .matchParentSize()
                            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                            .drawWithContent {
                                drawContent()
                                drawPath(
                                    path = cutArcPath,
                                    color = Color.Black,
                                    blendMode = BlendMode.DstOut
                                )
                            }
                            .clip(
                                RoundedCornerShape(
                                    topStart = cornerSize,
                                    topEnd = cornerSize,
                                    bottomStart = arcCornerSize,
                                    bottomEnd = arcCornerSize
                                )
                            )
                    ) {
                        topImage()
                    }
                }
            }
            hui.fufii.foundation.Box(
                modifier = Modifier.padding(bottom = FenixSpace.ExtraSmall),
                size = HuiSpaceStyle(top = 42.dp),
            ) {
                Topsection(
                    shipping = shipping,
                    title = title,
                    subtitle = subtitle,
                    caption = caption,
                    logo = logo,
                    rating = rating,
                    hasHeader = variant.isHeaderVisible,
                    isVisible = isVisible,
                    shortInfoUiModel = style.shortInfo,
                    onSponsoredButtonPressed = {
                        showSponsoredBottomSheet.value = true
                    }
                )
            }

            if (content != null) {
                Spacer(modifier = Modifier.Companion.height(16.dp))
                content()
                Spacer(modifier = Modifier.Companion.height(4.dp))
            } else {
                Spacer(modifier = Modifier.Companion.height(14.dp))
            }

            Column(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .padding(horizontal = 12.dp)
            ) {
                if (shipping != null) {
                    DeliveryRow(
                        shipping = shipping,
                        style = style.shortInfo,
                        isVisible = isVisible,
                    )
                }

                BodyTagsRow(
                    categories = tag,
                    containsPriceCategory = !tag.isNullOrEmpty(),
                    categoriesList = categories
                )
            }

            if (payload != null) {
                Box(
                    payload = payload,
                    enabled = isClickable && !onToggle.isNull,
                    onPayloadChanged = onToggle ?: {},
                    onClick = onClick,
                )
            } else {
                VendorItemWithoutDeliveryPreview()
            }
        }

        if (showSponsoredBottomSheet.value) {
            PYBackdrop {
                SponsoredTag(
                    style = style.sponsoredTag,
                    onPressed = { showSponsoredBottomSheet.value = false },
                )
            }
        }

        if (topSectionIsVisible && variant.isHeaderVisible) {
            Overlay(
                modifier = Modifier.align(Alignment.TopCenter),
                style = style,
                title = title,
                subtitle = subtitle,
                isSelected = isSelected,
            )
        }
    }
}

@Composable
private fun getDiscountTagVoiceOver(discountTag: String?): String {
    if (discountTag == null) {
        return ""
    }
    val text = discountTag.lowercase(Locale.ROOT)
    return when {
        text.contains("off") -> text.replace("off", stringResource(R.string.add_discount_voice_over))
        text.contains("dcto") -> text.replace("dcto", stringResource(R.string.add_discount_voice_over))
        text.contains("dscto") -> text.replace("dscto", stringResource(R.string.add_discount_voice_over))
        text.contains("dto") -> text.replace("dto", stringResource(R.string.add_discount_voice_over))
        text.contains("descuentos fugaces") -> stringResource(R.string.has_joker_offer_voice_over)
        else -> text
    }
}

@Composable
private fun getEtaVoiceOver(eta: String): String {
    return stringResource(
        R.string.delivery_time_voice_over_voice_over,
        eta.replace(
            stringResource(R.string.time_min_to_replace_voice_over),
            stringResource(R.string.time_minutos_replace_voice_over)
        )
    )
}

@Composable
private fun getExclusivityLabel(exclusivity: String?): String {
    return exclusivity?.let { stringResource(R.string.exclusivity_label_voice_over) } ?: ""
}

@Composable
private fun getPriceTagVoiceOver(priceTag: String?): String {
    return when (priceTag) {
        "$" -> stringResource(R.string.price_low_voice_over)
        "$$" -> stringResource(R.string.price_medium_voice_over)
        "$$$" -> stringResource(R.string.price_high_voice_over)
        "$$$$" -> stringResource(R.string.price_very_high_voice_over)
        else -> ""
    }
}

@Composable
private fun getRatingVoiceOver(rating: Float?, isNew: Boolean): String {
    if (isNew) {
        return stringResource(R.string.new_vendor_voice_over)
    }
    if (rating == null) {
        return ""
    }
    return stringResource(R.string.rating_format_voice_over, rating.toString())
}

private fun getStatusVoiceOver(status: String?, sponsoringLabel: String?): String {
    return status ?: sponsoringLabel ?: ""
}

@Suppress("LongParameterList")
@Composable
private fun getVendorItemVoiceOver(
    title: String,
    rating: Float?,
    status: String?,
    sponsoringLabel: String?,
    isNew: Boolean,
    priceTag: String?,
    categories: List<String>,
    discountTag: String?,
    shipping: Shipping?,
    conditions: List<String>,
    exclusivity: String?,
): String {
    val deliveryVoiceOver = shipping?.let { getDeliveryRowVoiceOver(it) } ?: ""
    val statusVoiceOver = getStatusVoiceOver(status, sponsoringLabel)
    val ratingVoiceOver = getRatingVoiceOver(rating, isNew)
    val priceTagVoiceOver = getPriceTagVoiceOver(priceTag)
    val discountTagVoiceOver = getDiscountTagVoiceOver(discountTag)
    val exclusivityLabel = getExclusivityLabel(exclusivity)
    val buttonVoiceOver = stringResource(R.string.boton_voice_over)
    return listOf(
        title,
        statusVoiceOver,
        ratingVoiceOver,
        categories.joinToString(", "),
        priceTagVoiceOver,
        discountTagVoiceOver,
        deliveryVoiceOver,
        conditions.joinToString(", "),
        exclusivityLabel,
        buttonVoiceOver
    ).filter { it.isNotEmpty() }.joinToString(", ")
}

@Suppress("LongParameterList")
@Composable
fun FenixVendorItem(
    modifier: Modifier = Modifier,
    style: VendorItemStyle = VendorItemStyle.createDefault(),
    title: String,
    subtitle: String?,
    caption: String? = null,
    variant: VendorItemVariant = VendorItemVariant.HeaderOff,
    shipping: Shipping?,
    logo: String? = null,
    tag: String? = null,
    rating: Float? = null,
    status: String? = null,
    statusDescription: String? = null,
    sponsoring: String? = null,
    discount: String? = null,
    footer: String? = null,
    categories: List<String> = emptyList(),
    conditions: List<String> = emptyList(),
    isNew: Boolean = false,
    isFlagged: Boolean = false,
    isSelected: Boolean = false,
    isVisible: Boolean = true,
    onToggle: ((Boolean) -> Unit)? = null,
    isClickable: Boolean = false,
    content: (@Composable () -> Unit)?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    InternalFenixVendorItem(
        modifier = modifier,
        style = style,
        title = title,
        subtitle = subtitle,
        caption = caption,
        variant = variant,
        shipping = shipping,
        logo = logo,
        tag = tag,
        rating = rating,
        status = status,
        statusDescription = statusDescription,
        sponsoring = sponsoring,
        discount = discount,
        footer = footer,
        categories = categories,
        conditions = conditions,
        isNew = isNew,
        isFlagged = isFlagged,
        isSelected = isSelected,
        isVisible = isVisible,
        onToggle = onToggle,
        isClickable = isClickable,
        content = content,
        payload = interactionSource,
        onClick = onClick,
    )
}
