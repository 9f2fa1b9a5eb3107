/*
 * These helpers turn shop, section, sorting and search data into display values and tracking
 * strings, and they also set up the rating view. Tracking helpers return "(not set)" when their
 * input is null or has no match, and ShopDetailExtension forwards to several of them.
 */
@file:JvmName("ShopDetailUtils")

package com.renretix.shopdetail.extension

import android.view.View
import androidx.annotation.StringRes
import com.renretix.R
import com.renretix.baseui.components.views.ratingview.RatingView
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.listadapters.items.RestaurantMenuItem
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.models.extensions.comma
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isRestaurant
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.utils.BusinessType

private const val DEFAULT_SORTING = "Default"

fun Shop.isMenuShelves(): Boolean {
    // A shop with no menuType counts as not shelves, as does one whose layout does not map to
    // SHELVES.
    return menuType?.let { it ->
        RestaurantMenuLayout.fromString(it.layout) == RestaurantMenuLayout.SHELVES
    } ?: false
}

fun Shop.nonMenuShelves(): Boolean {
    return !isMenuShelves()
}

fun RatingView.setUnifiedRating(rating: Double, unifiedRatingIsEnabled: Boolean) {
    // A negative rating hides the view. The unified branch also clears the description and sets
    // the big label size, while the other branch leaves both unchanged.
    if (rating < 0) {
        visibility = View.GONE
    } else if (unifiedRatingIsEnabled) {
        visibility = View.VISIBLE
        this.rating = rating
        description = ""
        ratingLabelSize = RatingView.RatingSize.BIG
    } else {
        this.rating = rating
        visibility = View.VISIBLE
    }
}

@StringRes
fun Shop?.getTextClosed(): Int {
    return if (this?.isRestaurant().toNotNullable()) {
        R.string.profile_closed_restaurant
    } else {
        R.string.default_shop_closed_text
    }
}

@StringRes
fun BusinessType.getTextClosed(): Int {
    return if (this == BusinessType.RESTAURANT) {
        R.string.profile_closed_restaurant
    } else {
        R.string.default_shop_closed_text
    }
}

fun Shop.getDeliveryTimeInterval(): String {
    // Both bounds must be positive: 20 and 35 give "20-35", and anything else gives
    // String.empty().
    if (deliveryTimeMinMinutes > 0 && deliveryTimeMaxMinutes > 0) {
        return "${deliveryTimeMinMinutes}-${deliveryTimeMaxMinutes}"
    }

    return String.empty()
}

fun Shop?.getTrackSectionPosition(currentSection: MenuSection?): String {
    // indexOfFirst gives a 0-based index, which is reported 1-based, so a match at the third
    // section gives "3". A null shop, section or section list, or no match (-1), gives "(not
    // set)".
    var index: Int? = null
    if (currentSection != null && this != null) {
        sections?.let { menuSectionList ->
            index = menuSectionList.indexOfFirst { menuSection -> menuSection.sectionName == currentSection.sectionName }
        }
    }
    return when {
        null == index -> "(not set)"
        index!! > -1 -> (index as Int + 1).toString()
        else -> "(not set)"
    }
}

fun MenuSection?.getTrackingName(): String = this?.sectionName ?: "(not set)"

// Replaces ':' with '_' in a sort value
fun String.normalizeSortValue(): String {
    return replace(':', '_')
}

fun String?.getProductSortingSelected(): String {
    // Null gives "(not set)", an empty string gives "Default", and "price:asc" gives "price_asc".
    return this?.let { value ->
        value.takeIf { it.isNotEmpty() }
                ?.normalizeSortValue()
                ?: DEFAULT_SORTING
    } ?: "(not set)"
}

fun List<RestaurantMenuItem>?.getTrackFiledProductSuggestedSearch(): String {
    // The result is the count, then the items joined: two items give "2:" followed by both
    // toString values with String.comma() between them. Null or empty gives "(not set)".
    this?.run {
        if (isNotEmpty()) {
            return "${size}:${joinToString(String.comma())}"
        }
    }
    return "(not set)"
}
