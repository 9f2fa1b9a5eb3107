/*
 * Draws an inline vendor card by handing FenixBase an anonymous Adapter whose slots fill the
 * header, footer, top-trailing corner, leading edge and image overlay from one Configuration. Data
 * flows one way: FenixVendorItem reads the Configuration, every adapter slot reads those same
 * captured values, and user actions go back out only through the configuration's callbacks. The
 * footer shows either a reason alert or VendorItemBottomInfo, which uses VendorItemDeliveryPrice
 * to turn a DeliveryFee into text, font and color. The card's height comes from configureModifier,
 * where the consent and forced-height flags can add 40 dp and a heightIn clamp.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * Molecule: VendorItem
 *
 * Renders a vendor/restaurant card: logo, title+vendor type, knobs
 * (loyalty + notification), toggle (favorite), and the bottom delivery info area
 * (delivery fee, sales, rating, delivery time).
 */
@Composable
fun FenixVendorItem(
    configuration: Configuration,
    modifier: Modifier = Modifier
) {
    // The require throws IllegalArgumentException during composition for any other card type, so
    // callers must choose the molecule by card type before calling this one.
    require(configuration.cardType == CardType.INLINE) {
        "FenixVendorItem only supports CardType.INLINE. Use the correct molecule for ${configuration.cardType}."
    }

    // Read once here so the close button in the adapter uses this lambda; a null value becomes a
    // no-op click further down.
    val removeItemLambda = configuration.onRemoveItemClick
    val colorScheme = FenixColorTheme.fenixColorScheme
    val accessiveValue = configuration.accessiveContent?.value
    // AccessiveList is tried before Slot; a value of any other type, or a null accessiveContent,
    // leaves this null, and AccessiveContent then falls back to the fleet icon.
    val accessiveContent: (@Composable () -> Unit)? =
        (accessiveValue as? AccessiveList)?.asComposable()
            ?: (accessiveValue as? Slot)?.asComposable()

    // Every override in this Adapter reads the configuration captured by this call, so new values
    // reach the slots only when FenixVendorItem recomposes with a new Configuration.
    FenixBase(
        cardType = configuration.cardType,
        imageUrl = configuration.imageUrl,
        adapter = object : Adapter {
            @Composable
            override fun ColumnScope.HeaderContent() {
                FenixHeader(
                    title = configuration.title,
                    subtitle = configuration.vendorType,
                    centralContent = {
                        with(configuration) {
                            // The loyalty and notification knobs take their visibility flags and
                            // click callbacks straight from the configuration via
                            // with(configuration).
                            FenixKnobs(
                                showLoyaltyKnob = showLoyaltyKnob,
                                showNotificationKnob = showNotificationKnob,
                                onLoyaltyClick = onLoyaltyClick,
                                onNotificationClick = onNotificationClick
                            )
                        }
                    },
                    endContent = {
                        FenixToggle(
                            isVisible = configuration.showFavorite,
                            isChecked = configuration.isFavorite,
                            onToggle = {
                                configuration.onFavoriteToggle(it)
                            },
                            accessibilityDescription = "accessibility_low_fenix_favorite"
                        )
                    }
                )
            }

            @Composable
            override fun ColumnScope.FooterContent() {
                // A true showReasonBlock replaces the whole delivery-info area with a divider and
                // a neutral, contrasted alert built from reasonTitle, reasonMessage and
                // reasonIcon, so the two footers never appear together.
                if (configuration.showReasonBlock) {
                    FenixHorizontalDivider(fillMaxWidth = true)
                    FenixAlert(
                        configuration = AlertConfiguration(
                            title = configuration.reasonTitle,
                            subtitle = configuration.reasonMessage,
                            icon = configuration.reasonIcon,
                            style = AlertStyle.CONTRASTED,
                            tone = AlertTone.NEUTRAL
                        ),
                        useFullWidth = true,
                        padding = FixedPadding(16.dp)
                    )
                } else {
                    // No extra content is passed, so the optional slot in VendorItemBottomInfo
                    // stays empty for this card.
                    VendorItemBottomInfo(configuration = configuration)
                }
            }

            @Composable
            override fun ColumnScope.TrailingTopContent() {
                // The close button is composed only while showClose is true.
                if (configuration.showClose) {
                    // If onRemoveItemClick was null the button still shows but taps do nothing;
                    // its width is fixed at 32 dp by the modifier.
                    FenixClose(
                        configuration = CloseConfiguration(
                            onClick = removeItemLambda ?: {}
                        ),
                        modifier = Modifier.width(32.dp)
                    )
                }
            }

            @Composable
            override fun RowScope.LeadingContent() {
                // The check is composed only while isCheckboxVisible is true, and it shows the
                // current isChecked value.
                if (configuration.isCheckboxVisible) {
                    FenixCheck(
                        configuration = CheckConfiguration(
                            isChecked = configuration.isChecked,
                            onToggle = configuration.onCheckboxToggle
                        )
                    )
                }
            }

            override val onVisible = configuration.onVisible

            // Because the require above admits only INLINE, this getter returns true for every
            // card that reaches FenixBase.
            override val shouldUseFullImageArea: Boolean
                get() = configuration.cardType == CardType.INLINE

            override val accessibilityDescription = configuration.accessibilityDescription

            override val badgeConfig = configuration.badgeConfig

            @Composable
            override fun BoxScope.AccessiveContent() {
                // Custom accessive content wins: it is centred in the full box, and the early
                // return keeps the fleet icon from also drawing.
                if (accessiveContent != null) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        accessiveContent()
                    }
                    return
                }

                // Without custom content the overlay stays empty unless showFleetIcon is true.
                if (!configuration.showFleetIcon) return

                // The icon fills the box, is aligned to its bottom centre and is tinted with the
                // on-image primary icon color.
                FenixIcon(
                    configuration = IconConfiguration(
                        icon = getFenixIconTheme().fenixIconScheme.fleet,
                        size = Size.Small,
                        style = Style(color = colorScheme.iconColorPrimaryOnImg)
                    ),
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.BottomCenter)
                )
            }
        },
        modifier = modifier.then(configureModifier(configuration))
    )
}

/**
 * Stacks, with 4 dp gaps, the delivery row, an optional caller slot and the footer tags. Each item
 * after the price in the left group is prefixed by VendorItemBullet only when that item is shown,
 * so bullets sit between visible items and never lead the row.
 */
@Composable
private fun VendorItemBottomInfo(
    configuration: Configuration,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    val colorScheme = FenixColorTheme.fenixColorScheme
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // When showDeliveryInfo is false the whole row, chainName included, is skipped, but the
        // slot and tags below can still show.
        if (configuration.showDeliveryInfo) {
            // SpaceBetween pushes the price group to the start of the row and chainName to its
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VendorItemDeliveryPrice(
                        fee = configuration.deliveryFee,
                        price = configuration.deliveryPrice,
                        priceBeforeDiscount = configuration.deliveryPriceBeforeDiscount,
                        showFleetIcon = configuration.showFleetIconInRow
                    )

                    // Both conditions are needed: showSales true with a saleLocaleKey of "" or
                    // null draws neither the label nor its bullet.
                    if (configuration.showSales && !configuration.saleLocaleKey.isNullOrEmpty()) {
                        VendorItemBullet()
                        FenixText(
                            text = configuration.saleLocaleKey,
                            fontStyle = FenixTypographyTheme.fenixTypographyScheme.textUtilitySmall,
                            textColor = colorScheme.textColorPrimary
                        )
                    }

                    // Rating is a string, so only the exact text "0" is hidden; "4.7" shows, and
                    // so would "0.0".
                    if (configuration.rating.isNotEmpty() && configuration.rating != "0") {
                        VendorItemBullet()
                        FenixText(
                            text = configuration.rating,
                            fontStyle = FenixTypographyTheme.fenixTypographyScheme.textUtilitySmall,
                            textColor = colorScheme.textColorPrimary
                        )
                    }



                    // Null and 0 both hide the time; any other value, such as 25, is turned into
                    // display text by VendorItemDeliveryTimeHelper.format.
                    if (configuration.deliveryTime != null && configuration.deliveryTime != 0) {
                        VendorItemBullet()
                        FenixText(
                            text = VendorItemDeliveryTimeHelper.format(configuration.deliveryTime),
                            fontStyle = FenixTypographyTheme.fenixTypographyScheme.textUtilitySmall,
                            textColor = colorScheme.textColorPrimary
                        )
                    }
                }

                // chainName is shown whenever it is non-null, in the secondary highlight style; an
                // empty string still composes an empty text.
                if (configuration.chainName != null) {
                    FenixText(
                        text = configuration.chainName ?: "",
                        fontStyle = FenixTypographyTheme.fenixTypographyScheme.textHighlightSmall,
                        textColor = colorScheme.textColorSecondary
                    )
                }
            }
        }

        // The caller's slot runs inside this Column, so it gets the same 4 dp spacing and sits
        // between the delivery row and the tags.
        content?.invoke(this)

        // Tags need both the showTagsInFooter flag and at least one tag; an empty list draws
        // nothing even when the flag is on.
        if (configuration.showTagsInFooter && configuration.tags.isNotEmpty()) {
            FenixTag(
                configuration = TagConfiguration(tags = configuration.tags),
                useFullWidth = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * INLINE gets a fixed height from didomiEnsureMaximumHeight while WRAPPED fills the width instead;
 * either result then passes through didomiApplyRestaurantItemConstraintBehavior, which may append
 * a heightIn after it.
 */
@Composable
private fun configureModifier(configuration: Configuration): Modifier {
    val modifier =
        when (configuration.cardType) {
            CardType.INLINE -> {
                Modifier
                    .height(didomiEnsureMaximumHeight(325.dp, configuration))
            }
            CardType.WRAPPED -> Modifier.fillMaxWidth()
        }

    return modifier.didomiApplyRestaurantItemConstraintBehavior(configuration)
}

/**
 * Only isConsentGiven false together with didomiForceSpecifiedContentHeight true changes the
 * result, e.g. 325 dp becomes 365 dp; every other combination returns defaultHeight unchanged.
 */
private fun didomiEnsureMaximumHeight(defaultHeight: Dp, configuration: Configuration): Dp =
    if (configuration.isConsentGiven) {
        defaultHeight
    } else if (configuration.didomiForceSpecifiedContentHeight) {
        defaultHeight + 40.dp
    } else {
        defaultHeight
    }

/**
 * Uses the same condition as didomiEnsureMaximumHeight: unless consent is missing and the forced
 * height is on, the modifier is returned untouched; otherwise heightIn sets min and max to the
 * same elevation01 value from the elevation theme.
 */
private fun Modifier.didomiApplyRestaurantItemConstraintBehavior(configuration: Configuration): Modifier =
    if (configuration.isConsentGiven || !configuration.didomiForceSpecifiedContentHeight) {
        this
    } else {
        this.heightIn(
            min = FenixElevationTheme.getFenixElevationScheme().elevation01,
            max = FenixElevationTheme.getFenixElevationScheme().elevation01
        )
    }

/**
 * Vendor Item Delivery Price
 */

internal enum class DeliveryFee {
    /**
     * FREE, VARIABLE and PRICED draw only text; each PLUS_ variant draws the same kind of text
     * plus the Plus badge in VendorItemDeliveryPrice.
     */
    FREE,
    VARIABLE,
    PRICED,
    PLUS_FREE,
    PLUS_VARIABLE,
    /**
     * Shows the price like PRICED does, but in the primary color instead of the secondary one.
     */
    PLUS_DISCOUNT
}

/**
 * Keeps the badge flag, text, font and color in remembered state that the LaunchedEffects fill in,
 * then lays out badge, price text, optional struck-through old price and optional fleet icon in a
 * 4 dp row.
 */
@Composable
private fun VendorItemDeliveryPrice(
    fee: DeliveryFee,
    price: String? = "",
    priceBeforeDiscount: String? = null,
    showFleetIcon: Boolean
) {
    // These start as no badge, empty text, the base font and the secondary color; composition uses
    // them until the effect keyed on fee and price has run and written the real values.
    var isPlus by remember { mutableStateOf(false)}
    var priceText by remember { mutableStateOf("")}
    var priceFont by remember { mutableStateOf(
        FenixTypographyTheme.textBaseLarge)}
    var priceColor by remember { mutableStateOf(
        FenixColorTheme.textColorSecondary)}
    var hasDiscount by remember { mutableStateOf(false) }

    // Re-runs only when fee or price changes. PRICED and PLUS_DISCOUNT put price into the text, so
    // "$57" gives "Envío $57"; a null price is rendered by the string template as "null".
    LaunchedEffect(fee, price) {
        when (fee) {
            DeliveryFee.FREE -> {
                isPlus = false
                // Free delivery gets the highlight font and primary color, both here and in
                // PLUS_FREE.
                priceText = "Envío gratis"
                priceFont = FenixTypographyTheme.textHighlightLarge
                priceColor = FenixColorTheme.textColorPrimary
            }
            DeliveryFee.VARIABLE -> {
                isPlus = false
                priceText = "Envío variable"
                priceFont = FenixTypographyTheme.textBaseLarge
                priceColor = FenixColorTheme.textColorSecondary
            }
            DeliveryFee.PRICED -> {
                isPlus = false
                priceText = "Envío $price"
                priceFont = FenixTypographyTheme.textBaseLarge
                priceColor = FenixColorTheme.textColorSecondary
            }
            DeliveryFee.PLUS_FREE -> {
                isPlus = true
                priceText = "Envío gratis"
                priceFont = FenixTypographyTheme.textHighlightLarge
                priceColor = FenixColorTheme.textColorPrimary
            }
            DeliveryFee.PLUS_DISCOUNT -> {
                isPlus = true
                priceText = "Envío $price"
                priceFont = FenixTypographyTheme.textBaseLarge
                priceColor = FenixColorTheme.textColorPrimary
            }
            DeliveryFee.PLUS_VARIABLE -> {
                isPlus = true
                priceText = "Envío variable"
                priceFont = FenixTypographyTheme.textBaseLarge
                priceColor = FenixColorTheme.textColorSecondary
            }
        }
    }

    // Kept under its own key so a change in the old price alone updates the strike-through; null
    // and "" both hide it.
    LaunchedEffect(priceBeforeDiscount) {
        hasDiscount = !priceBeforeDiscount.isNullOrEmpty()
    }

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the PLUS_ fee variants set isPlus, so only they draw this rounded badge before the
        // price text.
        if (isPlus) {
            Box(
                modifier = Modifier
                    .size(FenixSizingTheme.shapeSizeAction04)
                    .background(
                        color = FenixColorTheme.shapeColorSurfaceSecondary,
                        shape = RoundedCornerShape(FenixSizingTheme.borderRadius03)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The badge image is decorative, so contentDescription is null and screen readers
                // skip it.
                Image(
                    painter = painterResource(
                        getFenixIconTheme().icon_brandpeyaplusinverted_filled
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(FenixSizingTheme.size03)
                )
            }
        }

        // A single line with ellipsis keeps a long price text from wrapping and pushing the rest
        // of the delivery row down.
        FenixText(
            fontStyle = priceFont,
            textColor = priceColor,
            maxLines = 1,
            text = priceText,
            overflow = TextOverflow.Ellipsis,
        )

        // The old price is drawn in the tertiary color with the strikethrough style, right after
        // the current price text.
        if (hasDiscount == true) {
            FenixText(
                textColor = FenixColorTheme.textColorTertiary,
                fontStyle = FenixTypographyTheme.textUtilityStrikethrough,
                maxLines = 1,
                text = priceBeforeDiscount ?: "",
                overflow = TextOverflow.Ellipsis
            )
        }

        // Driven by showFleetIconInRow from the configuration, which is separate from
        // showFleetIcon that controls the image overlay.
        if (showFleetIcon == true) {
            FenixIcon(
                iconSdui = getFenixIconTheme().icon_fleet_outline,
                size = FenixSizingTheme.iconSizeSmall,
                color = FenixColorTheme.iconColorSecondary
            )
        }
    }
}


/**
 * Inline card with checkbox, delivery row, rating "4.7", a 25-minute time and chain name, and
 * didomiForceSpecifiedContentHeight set so the forced-height branch can apply.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5)
fun InlineStorePreview() {
        FenixVendorItem(
            configuration = Configuration(
                title = "Demo Foods",
                vendorType = "Restaurantes",
                imageUrl = "https://fastly.picsum.photos/id/206/640/360.jpg?hmac=0mNLBxVBKbG6CrqnPQiPN3BwlgDCM-I4LhVnq4D5LEk",
                cardType = CardType.INLINE,
                isCheckboxVisible = true,
                isChecked = false,
                showKnobs = true,
                showDeliveryInfo = true,
                sales = 63,
                rating = "4.7",
                deliveryTimeInMinutes = 25,
                deliveryPrice = "$57",
                onVisible = {},
                chainName = "Demo Foods",
                didomiForceSpecifiedContentHeight = true
            )
        )
}

/**
 * Same data as InlineStorePreview but with CardType.WRAPPED, which the require in FenixVendorItem
 * checks before anything is drawn.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5)
fun WrappedStorePreview() {
    FenixVendorItem(
        configuration = Configuration(
            title = "Demo Foods",
            vendorType = "Restaurantes",
            imageUrl = "https://fastly.picsum.photos/id/206/640/360.jpg?hmac=0mNLBxVBKbG6CrqnPQiPN3BwlgDCM-I4LhVnq4D5LEk",
            cardType = CardType.WRAPPED,
            isCheckboxVisible = true,
            isChecked = false,
            showKnobs = true,
            showDeliveryInfo = true,
            sales = 63,
            rating = "4.7",
            deliveryTimeInMinutes = 25,
            deliveryPrice = "$57",
            onVisible = {},
            chainName = "Demo Foods",
            didomiForceSpecifiedContentHeight = true
        )
    )
}

/**
 * Adds showReasonBlock and the reason fields to the inline data, so FooterContent draws the alert
 * instead of the delivery row.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5)
fun InlineClosedStorePreview() {
    FenixVendorItem(
        configuration = Configuration(
            title = "Demo Foods",
            vendorType = "Restaurantes",
            imageUrl = "https://fastly.picsum.photos/id/206/640/360.jpg?hmac=0mNLBxVBKbG6CrqnPQiPN3BwlgDCM-I4LhVnq4D5LEk",
            cardType = CardType.INLINE,
            isCheckboxVisible = true,
            isChecked = false,
            showKnobs = true,
            showDeliveryInfo = true,
            sales = 63,
            rating = "4.7",
            deliveryTimeInMinutes = 25,
            deliveryPrice = "$57",
            onVisible = {},
            chainName = "Demo Foods",
            didomiForceSpecifiedContentHeight = true,
            showReasonBlock = true,
            reasonMessage = "Reason",
            reasonTitle = "Reason",
            reasonIcon = R.drawable.pya_default_loading_foodie
        )
    )
}

/**
 * Same closed-store data as InlineClosedStorePreview but with CardType.WRAPPED, again checked by
 * the require in FenixVendorItem.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5)
fun WrappedClosedStorePreview() {
    FenixVendorItem(
        configuration = Configuration(
            title = "Demo Foods",
            vendorType = "Restaurantes",
            imageUrl = "https://fastly.picsum.photos/id/206/640/360.jpg?hmac=0mNLBxVBKbG6CrqnPQiPN3BwlgDCM-I4LhVnq4D5LEk",
            cardType = CardType.WRAPPED,
            isCheckboxVisible = true,
            isChecked = false,
            showKnobs = true,
            showDeliveryInfo = true,
            sales = 63,
            rating = "4.7",
            deliveryTimeInMinutes = 25,
            deliveryPrice = "$57",
            onVisible = {},
            chainName = "Demo Foods",
            didomiForceSpecifiedContentHeight = true,
            showReasonBlock = true,
            reasonMessage = "Reason",
            reasonTitle = "Reason",
            reasonIcon = R.drawable.pya_default_loading_foodie
        )
    )
}
