/*
 * Renders a tappable vendor card: an image, optional labels, a title with an optional badge, a
 * subtitle, joined categories, optional details, a row of delivery conditions with icons, and an
 * optional favorite toggle. FenixVendorItem owns one interaction source whose pressed and focused
 * flags pick a VendorItemStyle state. The resolved style colors the ripple and insets the optional
 * bottom divider, while layout is handed to FenixVendorItemContent, which composes the smaller
 * private pieces. Condition text is matched against localized string resources to choose an icon.
 * Favorite state is held locally, seeded from the caller's flag, and each tap reports the new
 * value through a callback.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSpacingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
fun FenixVendorItem(
    style: VendorItemStyle = VendorItemStyle.createDefault(),
    topLabel: String? = null,
    secondaryTopLabel: String? = null,
    subtitle: String? = null,
    image: String,
    title: String,
    showTitleBadge: Boolean = false,
    titleBadge: String? = null,
    categories: List<String>,
    showDetails: Boolean = false,
    details: String? = null,
    conditions: List<String>? = null,
    isFavorite: Boolean,
    showCardBorder: Boolean = false,
    onFavoriteClick: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The same source is handed to clickable below, so that clickable's press and focus events
    // drive these two flags; remembering it keeps one instance across recompositions instead of a
    // fresh one with no recorded interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    // Recomputed on every recomposition caused by a change in either flag, so the card's style
    // follows touch and focus live.
    val state = getFenixVendorItemStyleState(isPressed, isFocused)

    // The resolved style sets the ripple color and the divider inset; the content below is given
    // the style as passed, not this resolved one.
    val currentStyle = style.resolveForState(state)

    // The Box lets the divider be aligned to the bottom edge on top of the content; the white
    // background is fixed and does not come from the style.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = currentStyle.cardSurfaceColor
                ),
                onClick = onClick,
            ),
    ) {
        FenixVendorItemContent(
            style = style,
            topLabel = topLabel,
            secondaryTopLabel = secondaryTopLabel,
            subtitle = subtitle,
            image = image,
            title = title,
            showTitleBadge = showTitleBadge,
            titleBadge = titleBadge,
            categories = categories,
            showDetails = showDetails,
            details = details,
            conditions = conditions,
            isFavorite = isFavorite,
            onFavoriteClick = onFavoriteClick,
        )
        // Aligned in the Box rather than stacked, the divider adds no height to the card; it is
        // inset on both sides by the resolved horizontal padding and is borderWidth01 thick.
        if (showCardBorder) {
            // Bottom divider line drawn over the card
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = currentStyle.horizontalPadding)
                    .fillMaxWidth()
                    .height(FenixSizingTheme.borderWidth01)
                    .background(
                        color = FenixColorTheme.shapeColorStrokePrimary,
                    ),
            )
        }
    }
}

/**
 * Order matters: a card that is both pressed and focused resolves to Pressed, and neither flag
 * gives Default.
 */
@Composable
private fun getFenixVendorItemStyleState(
    isPressed: Boolean,
    isFocused: Boolean,
): VendorItemStyle.State {
    return when {
        isPressed -> VendorItemStyle.State.Pressed
        isFocused -> VendorItemStyle.State.Focused
        else -> VendorItemStyle.State.Default
    }
}

@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    topLabel: String?,
    secondaryTopLabel: String?,
    subtitle: String?,
    image: String,
    title: String,
    showTitleBadge: Boolean,
    titleBadge: String?,
    categories: List<String>,
    showDetails: Boolean,
    details: String?,
    conditions: List<String>?,
    isFavorite: Boolean,
    onFavoriteClick: ((Boolean) -> Unit)?,
) {
    // Fixed-size image, then a text column that takes the remaining width, then the favorite
    // button only when a callback is given; all are centered vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = FenixSpacingTheme.spacingSm,
                horizontal = style.horizontalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VendorItemImage(image = image)
        Spacer(modifier = Modifier.width(FenixSpacingTheme.spacingSm))
        // weight(1f) gives the column whatever width is left after the image, spacers and favorite
        // button, so long text wraps rather than pushing the button out.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The label row and its trailing 4xs spacer appear only when at least one label is
            // set; with only secondaryTopLabel, the row begins with its 3xs spacer.
            if (topLabel != null || secondaryTopLabel != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    topLabel?.let {
                        FenixText(
                            text = it,
                            style = FenixTypographyTheme.bodySMedium,
                            color = FenixColorTheme.systemPrimaryActive,
                        )
                    }
                    secondaryTopLabel?.let {
                        Spacer(modifier = Modifier.width(FenixSpacingTheme.spacing3xs))
                        FenixText(
                            text = it,
                            style = FenixTypographyTheme.bodySMedium,
                            color = FenixColorTheme.textSecondary,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(FenixSpacingTheme.spacing4xs))
            }
            VendorItemHeadline(
                title = title,
                showTitleBadge = showTitleBadge,
                titleBadge = titleBadge,
            )
            subtitle?.let {
                FenixText(
                    text = it,
                    style = FenixTypographyTheme.bodySMedium,
                    color = FenixColorTheme.textSecondary,
                )
            }
            // joinToString uses ", " as its separator, so ["Pizza", "Pasta"] shows as "Pizza,
            // Pasta"; an empty list shows nothing.
            if (categories.isNotEmpty()) {
                FenixText(
                    text = categories.joinToString(),
                    style = FenixTypographyTheme.bodySMedium,
                    color = FenixColorTheme.textSecondary,
                )
            }
            // Details appear only when the flag is on and the text is non-null; either alone shows
            // nothing.
            if (showDetails && details != null) {
                FenixText(
                    text = details,
                    style = FenixTypographyTheme.bodySMedium,
                    color = FenixColorTheme.textSecondary,
                )
            }
            // isNullOrEmpty covers both null and an empty list, and the smart cast lets conditions
            // be passed as non-null below.
            if (!conditions.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(FenixSpacingTheme.spacing4xs))
                VendorItemConditions(
                    conditions = conditions,
                )
            }
        }
        // Without a callback no button is drawn and isFavorite is ignored; the title is reused as
        // the button's accessibility description.
        if (onFavoriteClick != null) {
            Spacer(modifier = Modifier.width(FenixSpacingTheme.spacingSm))
            VendorItemFavorite(
                isFavorite = isFavorite,
                contentDescription = title,
                onFavoriteClick = onFavoriteClick,
            )
        }
    }
}

@Composable
private fun VendorItemImage(
    image: String,
) {
    // The same image icon stands in while loading and on failure; Crop fills the imageSize box and
    // trims any overflow before the clip shape is applied.
    FenixImage(
        modifier = Modifier
            .testTag(VENDOR_AD_IMAGE_TAG)
            .size(VendorItemStyle.imageSize)
            .clip(shape = VendorItemStyle.imageShape)
            .background(color = FenixColorTheme.transparent),
        model = image,
        contentScale = ContentScale.Crop,
        contentDescription = null,
        placeholder = rememberVectorPainter(FenixIcons.image),
        error = rememberVectorPainter(FenixIcons.image),
    )
}

@Composable
private fun VendorItemHeadline(
    title: String,
    showTitleBadge: Boolean,
    titleBadge: String?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenixText(
            modifier = Modifier
                .testTag(VENDOR_AD_HEADLINE_TAG),
            text = title,
            style = FenixTypographyTheme.headingSSemiBold,
            color = FenixColorTheme.textPrimary,
        )
        // The badge needs both the flag and non-null text.
        if (showTitleBadge && titleBadge != null) {
            Spacer(modifier = Modifier.width(FenixSpacingTheme.spacing3xs))
            FenixText(
                text = titleBadge,
                style = FenixTypographyTheme.bodySMedium,
                color = FenixColorTheme.textSecondary,
            )
        }
    }
}

@Composable
private fun VendorItemConditions(
    modifier: Modifier = Modifier,
    conditions: List<String>,
) {
    Row(
        modifier = modifier.testTag(VENDOR_AD_CONDITIONS_TAG),
    ) {
        // Every item except the last gets a trailing divider, so conditions A, B, C render as A,
        // divider, B, divider, C.
        conditions.forEachIndexed { index, condition ->
            val isLast = index == conditions.lastIndex
            VendorConditionItem(
                modifier = Modifier,
                leadingIcon = getDeliveryMethodIcon(condition),
                hasCompensate = !isLast,
                condition = condition,
                conditionTextColor = VendorItemStyle.conditionTextColor,
                iconTint = VendorItemStyle.conditionIconColor,
            )
        }
    }
}

/**
 * Each branch resolves a string resource in order until one equals the text, so a condition must
 * match the localized wording exactly; text matching none of them falls back to the pick-up icon,
 * the same one the pick-up text gets.
 */
@Composable
private fun getDeliveryMethodIcon(deliveryMethod: String): FenixIcon {
    return when (deliveryMethod) {
        stringResource(id = FenixR.string.fenix_delivery_method_pick_up_at_store) ->
            FenixIcons.vendorPickUpAtStore

        stringResource(id = R.string.fenix_vendor_item_delivery_method_first_party_delivery) ->
            FenixIcons.vendorFirstPartyDelivery

        stringResource(id = R.string.fenix_vendor_item_delivery_method_restaurant_delivery) ->
            FenixIcons.vendorRestaurantDelivery

        stringResource(id = R.string.fenix_vendor_item_delivery_method_third_party_delivery) ->
            FenixIcons.vendorThirdPartyDelivery

        stringResource(id = R.string.fenix_vendor_item_delivery_method_reservation) ->
            FenixIcons.vendorReservation

        else -> FenixIcons.vendorPickUpAtStore
    }
}

@Composable
private fun VendorConditionItem(
    modifier: Modifier = Modifier,
    leadingIcon: FenixIcon,
    hasCompensate: Boolean,
    condition: String?,
    conditionTextColor: Color,
    iconTint: Color
) {
    Row(
        modifier = modifier,
    ) {
        FenixIcon(
            icon = leadingIcon,
            contentDescription = null,
            tint = iconTint,
        )
        Spacer(
            modifier = Modifier.width(FenixSpacingTheme.spacing3xs),
        )
        FenixText(
            modifier = Modifier,
            text = condition.orEmpty,
            style = FenixTypographyTheme.bodySMedium,
            color = conditionTextColor,
        )
        // The divider text is flanked by a 2xs spacer on each side, giving equal gaps to the item
        // before and after.
        if (hasCompensate) {
            Spacer(modifier = Modifier.width(FenixSpacingTheme.spacing2xs))
            FenixText(
                text = VendorItemStyle.conditionsCompensateDivider,
                color = VendorItemStyle.conditionsCompensateDividerTextColor,
                style = FenixTypographyTheme.bodySMedium,
            )
            Spacer(modifier = Modifier.width(FenixSpacingTheme.spacing2xs))
        }
    }
}

@Composable
private fun VendorItemFavorite(
    isFavorite: Boolean,
    contentDescription: String,
    onFavoriteClick: (Boolean) -> Unit,
) {
    // Keyed on isFavorite: when the caller passes a new value the local flag resets to it,
    // otherwise taps keep toggling the local copy. The click flips it first, so the icon changes
    // at once, then reports the new value.
    var isSaved by remember(isFavorite) { mutableStateOf(isFavorite) }
    IconButton(
        onClick = {
            isSaved = !isSaved
            onFavoriteClick(isSaved)
        },
        interactionSource = remember { MutableInteractionSource() },
        modifier = Modifier
            .semantics {
                // The left side is the semantics property and the right is the parameter, which
                // the caller sets to the title.
                this.contentDescription = contentDescription
            }
            .height(VendorItemStyle.Companion.iconButtonSize)
            .width(VendorItemStyle.Companion.iconButtonSize)
            .testTag(VENDOR_AD_FAVORITE_BUTTON_TAG),
    ) {
        FenixIcon(
            modifier = Modifier
                .size(VendorItemStyle.Companion.iconSize),
            icon = if (isSaved) FenixIcons.saved else FenixIcons.save,
            contentDescription = null,
            tint = VendorItemStyle.Companion.favoriteColor,
        )
    }
}

/**
 * Internal test tags for locating nodes in UI tests; the favorite button, image, headline and
 * conditions tags are applied by the composables above.
 */
internal const val VENDOR_AD_SUPPER_AD_TOP_TAG = "supper-ad-top"

internal const val VENDOR_AD_TOP_AD_TAG = "vendor-ad-top"

internal const val VENDOR_AD_FAVORITE_BUTTON_TAG = "vendor-ad-favorite-button"

internal const val VENDOR_AD_IMAGE_TAG = "vendor-ad-image"

internal const val VENDOR_AD_HEADLINE_TAG = "vendor-ad-headline"

internal const val VENDOR_AD_CONDITIONS_TAG = "vendor-ad-conditions"

@Composable
private fun VendorItemDiscountTag(text: String) {
    FenixTag("$text OFF", TagStyle.State.dealsAndDiscounts)
}

@Composable
private fun VendorItemFavorite(
    isFavorite: Boolean,
    onSavedChange: (Boolean) -> Unit,
) {
    // This overload keeps its flag in rememberSaveable, starting at false, so it survives
    // configuration changes; the effect below then copies isFavorite after composition and again
    // whenever it changes.
    var selected: Boolean by rememberSaveable { mutableStateOf(false) }
    // The shown state follows the flag given by the caller.
    LaunchedEffect(isFavorite) {
        selected = isFavorite
    }
    // The description names the action a tap would take: remove when selected, add otherwise.
    val privacyDescription = stringResource(
        if (selected) {
            R.string.fenix_accessibility_fav_toggle_icon_remove
        } else {
            R.string.fenix_accessibility_fav_toggle_icon_add
        }
    )
    Box(
        modifier = Modifier
            .semantics {
                contentDescription = privacyDescription
            }
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
            ) {
                // Only reports the toggled value; the caller updates isFavorite.
                onSavedChange(!selected)
            },
    ) {
        // Both icons share the Box; only one is targeted visible at a time, and on a switch one
        // fades out while the other fades in over it.
        AnimatedVisibility(
            visible = !selected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                Icon(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(id = R.drawable.ic_wrapper_transparent_red_heart),
                    contentDescription = null,
                )
            },
        )

        AnimatedVisibility(
            visible = selected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                Icon(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(id = R.drawable.ic_fenix_fav_box_active_black),
                    contentDescription = null,
                )
            },
        )
    }
}

/**
 * With non-empty categories, details take the full width above a row holding the categories drawn
 * as condition items with icons plus the favorite toggle; with null or empty categories, details
 * share one row with the toggle and take the width left over.
 */
@Composable
private fun VendorItemFavoritesBody(
    categories: List<String>?,
    isFavorite: Boolean,
    onToggle: (Boolean) -> Unit,
    details: @Composable (Modifier) -> Unit,
) {
    if (!categories.isNullOrEmpty()) {
        details(Modifier.fillMaxWidth())
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            VendorItemConditions(
                Modifier.weight(1F),
                categories,
            )
            VendorItemFavorite(
                isFavorite = isFavorite,
                onSavedChange = onToggle,
            )
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            // weight(1F) here gives details the space beside the toggle, so the toggle stays at
            // the row's end.
            details(Modifier.weight(1F))
            VendorItemFavorite(
                isFavorite = isFavorite,
                onSavedChange = onToggle,
            )
        }
    }
}
