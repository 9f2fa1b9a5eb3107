/*
 * Builds localized, gender-aware texts about a shop's vertical (article plus name, closed notices,
 * pre-order advice, shop counts) from verticals held in VerticalTextRepository. Lookups by
 * businessType scan repository.verticals, so update must have stored the list before they can
 * match anything. On no match, the businessType-based methods return an empty string rather than
 * failing. All strings come from the static ResourceProvider object, not from an injected
 * instance.
 */
package com.renretix.repository.verticaltext

import androidx.annotation.StringRes
import com.renretix.R
import com.renretix.models.extensions.empty
import com.renretix.home.enums.VerticalGender
import com.renretix.home.network.SimpleVertical
import com.renretix.home.network.Vertical
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.repository.ResourceProvider
import com.renretix.servicecore.repositories.VerticalTextRepository
import com.renretix.utils.ShopUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerticalTextManager @Inject constructor(private val repository: VerticalTextRepository) {

    /**
     * Stores the list in the repository, whose verticals property is what every businessType
     * lookup below searches.
     */
    fun update(items: List<Vertical>) {
        repository.updateVerticals(items)
    }

    /**
     * Picks advice in priority order: closed for demand gives a no-delivery notice; an open shop,
     * or one opening later that accepts pre-orders, gets pre-order, pick-up or long-delivery text;
     * anything else gets the not-preorder text with the gendered closed word.
     */
    fun getPreOrder(shop: Shop, vertical: Vertical): String {
        // The name is the gendered article, capitalized on its first character, then a space and
        // the singular; e.g. article "the" and singular "pharmacy" give "The pharmacy".
        val name = (
            if (vertical.gender == VerticalGender.FEMALE) {
                ResourceProvider.getString(R.string.vertical_art_female_singular)
            } else {
                ResourceProvider.getString(R.string.vertical_art_male_singular)
            }
            ).capitalize() + " " + vertical.singular
        val verticalClosed = getVerticalClosed(vertical)
        // Exact, case-sensitive comparison, unlike getVerticalByBusinessType, which ignores case.
        val isRestaurant = vertical.businessType == BusinessType.RESTAURANT.value
        return if (shop.isClosedForDemand) {
            if (isRestaurant) {
                ResourceProvider.getString(R.string.results_no_delivery_advice_body_restaurants)
            } else {
                ResourceProvider.getString(R.string.results_no_delivery_advice_body)
            }
        } else if (!shop.isClosed && (!shop.willOpenLater() || shop.isAcceptsPreOrder)) {
            if (shop.willOpenLater() && shop.isAcceptsPreOrder) {
                ResourceProvider.getString(R.string.results_preorder_advice_body, name, verticalClosed)
            } else if (shop.deliveryTypeEnum == Shop.DeliveryType.PICK_UP) {
                ResourceProvider.getString(R.string.results_preorder_advice_body_pickup, name)
            } else if (shop.deliveryTime.contains("horas")) {
                ResourceProvider.getString(R.string.results_preorder_advice_body_24, name, shop.deliveryTime)
            } else {
                ""
            }
        } else {
            if (isRestaurant) {
                ResourceProvider.getString(R.string.results_not_preorder_advice_body_restaurants, name, verticalClosed)
            } else {
                ResourceProvider.getString(R.string.results_not_preorder_advice_body, name, verticalClosed)
            }
        }
    }

    /**
     * Returns empty when no cached vertical matches or the shop is null; the lookup runs first,
     * even for a null shop.
     */
    fun getPreOrder(shop: Shop?, businessType: String?): String {
        val vertical: Vertical = getVerticalByBusinessType(businessType) ?: return String.empty()
        return shop?.let { getPreOrder(it, vertical) } ?: String.empty()
    }

    fun getPreOrderShopSchedule(shop: Shop): String {
        // Expects an ISO-like "date T time" value; it is only read when the shop opens later.
        val date by lazy { shop.getNextHour().split("T") }
        // A delivery time containing "horas" suppresses the schedule text entirely, before any
        // closed check.
        return if (!shop.getDeliveryTime().contains("horas")) {
            // Both lazies are evaluated only in the willOpenLater branch; e.g. "xT09:30:00" gives
            // hs ["09", "30", "00"] and the text ends with "09:30". A value lacking "T" or ":"
            // there throws IndexOutOfBoundsException.
            val hs by lazy { date[1].split(":") }
            when {
                // Closed for demand is checked before regular closure, which is checked before
                // opening later.
                shop.isClosedForDemand -> ResourceProvider.getString(R.string.no_delivery_momentarily)
                shop.isClosed -> ResourceProvider.getString(ShopUtils().getShopClosedText(shop))
                shop.willOpenLater() -> ResourceProvider.getString(R.string.closed_by_now) + " " + hs[0] + ":" + hs[1]
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * A miss yields an empty string, so despite the nullable type this never returns null.
     */
    fun getVerticalNameByBusinessType(businessType: String?): String? {
        return getVerticalByBusinessType(businessType)?.name ?: ""
    }

    /**
     * Takes only the first entry; a null or empty list gives null.
     */
    fun getVerticalBySimpleList(verticals: List<SimpleVertical>?): SimpleVertical? {
        return verticals?.firstOrNull()
    }

    /**
     * The first case-insensitive match wins when several verticals share a businessType; a null
     * argument never matches a non-null businessType.
     */
    fun getVerticalByBusinessType(businessType: String?): Vertical? {
        return repository.verticals
            .firstOrNull { it.businessType.equals(businessType, ignoreCase = true) }
    }

    /**
     * Only THE and THE_LOWERCASE produce text, all other types give empty. The vertical's name is
     * not included: female joins the apostrophe string and the female article with a space, male
     * uses one combined string.
     */
    fun getVerticalNameForOrderStatus(vertical: Vertical, objectType: VerticalType): String {
        return when (objectType) {
            VerticalType.THE -> {
                if (vertical.gender == VerticalGender.FEMALE) {
                    ResourceProvider.getString(R.string.message_order_status_off_apostrophe) + " " +
                        ResourceProvider.getString(R.string.vertical_the_female)
                } else {
                    ResourceProvider.getString(R.string.message_order_status_off_vertical_uppercase)
                }
            }

            VerticalType.THE_LOWERCASE -> if (vertical.gender == VerticalGender.FEMALE) {
                ResourceProvider.getString(R.string.message_order_status_off_apostrophe) + " " +
                    ResourceProvider.getString(R.string.vertical_the_lowercase_female)
            } else {
                ResourceProvider.getString(R.string.message_order_status_off_vertical_lowercase)
            }

            else -> ""
        }
    }

    /**
     * Supplies the gendered closed word inserted into pre-order and closed-item messages.
     */
    private fun getVerticalClosed(vertical: Vertical): String {
        var textMessage = ""
        if (vertical.gender == VerticalGender.FEMALE) {
            textMessage = ResourceProvider.getString(R.string.female_close_text)
        } else {
            textMessage = ResourceProvider.getString(R.string.male_close_text)
        }
        return textMessage
    }

    /**
     * Formats resto_closed with the article-plus-singular phrase and the gendered closed word; an
     * unknown businessType leaves the empty default.
     */
    fun getClosedItemText(businessType: String): String {
        var textMessage = ""
        val vertical: Vertical? = getVerticalByBusinessType(businessType)
        vertical?.let {
            textMessage = ResourceProvider.getString(
                R.string.resto_closed,
                getVerticalText(it, VerticalType.THE),
                getVerticalClosed(it),
            )
        }
        return textMessage
    }

    /**
     * Same lookup as getClosedItemText, but the message takes only the article-plus-singular
     * phrase.
     */
    fun getClosedOrDeleteItemText(businessType: String): String {
        var textMessage = ""
        val vertical: Vertical? = getVerticalByBusinessType(businessType)
        vertical?.let {
            textMessage = ResourceProvider.getString(
                R.string.shop_closed_or_delete,
                getVerticalText(it, VerticalType.THE),
            )
        }
        return textMessage
    }

    /**
     * minutesToShow is compared as text: exactly "1" or "0" picks the minimal warning without
     * minutes, while "2" or " 1" goes to the general warning with the value inserted as given.
     */
    fun getWillCloseText(businessType: String, minutesToShow: String) = run {
        var textMessage = ""
        val vertical: Vertical? = getVerticalByBusinessType(businessType)
        vertical?.let {
            textMessage = if (minutesToShow == "1" || minutesToShow == "0") {
                ResourceProvider.getString(
                    R.string.shop_will_close_warning_minimum,
                    getVerticalText(it, VerticalType.THE),
                )
            } else {
                ResourceProvider.getString(
                    R.string.shop_will_close_warning,
                    getVerticalText(it, VerticalType.THE),
                    minutesToShow,
                )
            }
        }
        textMessage
    }

    fun getVerticalText(vertical: Vertical, objectType: VerticalType): String {
        // True for every gender other than FEMALE, so male and any other gender share the male
        // strings.
        val starter = vertical.gender != VerticalGender.FEMALE
        // The when covers every VerticalType constant with no else, so adding a constant requires
        // a branch here; each branch picks the male or female resource and appends the singular.
        return when (objectType) {
            VerticalType.THE -> if (starter) getVerticalStringByGender(vertical, R.string.vertical_the_male) else getVerticalStringByGender(vertical, R.string.vertical_the_female)
            VerticalType.THE_LOWERCASE -> if (starter) getVerticalStringByGender(vertical, R.string.vertical_the_lowercase_male) else getVerticalStringByGender(vertical, R.string.vertical_the_lowercase_female)
            VerticalType.THIS -> if (starter) getVerticalStringByGender(vertical, R.string.vertical_this_male) else getVerticalStringByGender(vertical, R.string.vertical_this_female)
            VerticalType.THIS_LOWERCASE -> if (starter) getVerticalStringByGender(vertical, R.string.vertical_this_lowercase_male) else getVerticalStringByGender(vertical, R.string.vertical_this_lowercase_female)
            VerticalType.THESE -> if (starter) getVerticalStringByGender(vertical, R.string.vertical_these_male) else getVerticalStringByGender(vertical, R.string.vertical_these_female)
            VerticalType.TO -> if (starter) getVerticalStringByGender(vertical, R.string.vertical_to_male) else getVerticalStringByGender(vertical, R.string.vertical_to_female)
            VerticalType.OTHER -> if (starter) getVerticalStringByGender(vertical, R.string.vertical_other_male) else getVerticalStringByGender(vertical, R.string.vertical_other_female)
        }
    }

    /**
     * Empty when businessType matches no cached vertical.
     */
    fun getVerticalText(businessType: String, objectType: VerticalType): String {
        val vertical: Vertical? = getVerticalByBusinessType(businessType)
        return vertical?.let { getVerticalText(it, objectType) } ?: ""
    }

    /**
     * Resource text, a space, then the singular; e.g. "this" and "shop" give "this shop".
     */
    private fun getVerticalStringByGender(vertical: Vertical, @StringRes resource: Int): String {
        return ResourceProvider.getString(resource) + " " + vertical.singular
    }

    /**
     * Quantity 1 selects the singular, any other value including 0 or negatives the plural; a null
     * vertical falls back to generic resource strings.
     */
    private fun getVerticalNameByQuantity(vertical: Vertical?, quantity: Int): String {
        return if (vertical != null) {
            if (quantity == 1) {
                vertical.singular
            } else {
                vertical.plural
            }
        } else {
            if (quantity == 1) {
                ResourceProvider.getString(R.string.home_generic_vertical_one)
            } else {
                ResourceProvider.getString(R.string.home_generic_vertical_more)
            }
        }
    }

    /**
     * quantity both selects the plural form and is the first format argument, followed by the
     * name; e.g. quantity 3 picks the plural form filled with 3 and the plural name. Only FEMALE
     * uses the female plurals; a null vertical or other gender uses the male ones.
     */
    fun getFoundShopsQuantity(vertical: Vertical?, quantity: Int = 1): String {
        val verticalName = getVerticalNameByQuantity(vertical, quantity)
        return ResourceProvider.resource.getQuantityString(
            when {
                vertical?.gender == VerticalGender.FEMALE -> R.plurals.home_separator_found_shops_female
                else -> R.plurals.home_separator_found_shops_male
            },
            quantity,
            quantity,
            verticalName,
        )
    }

    /**
     * Like getFoundShopsQuantity, but one plurals resource serves every gender.
     */
    fun getOpenShopsQuantity(vertical: Vertical?, quantity: Int = 1): String {
        val verticalName = getVerticalNameByQuantity(vertical, quantity)
        return ResourceProvider.resource.getQuantityString(
            R.plurals.home_separator_open_shops,
            quantity,
            quantity,
            verticalName,
        )
    }

    /**
     * Same arguments as getOpenShopsQuantity with a different plurals resource.
     */
    fun getOpenShopsTextAbtest(vertical: Vertical?, quantity: Int = 1): String {
        val verticalName = getVerticalNameByQuantity(vertical, quantity)
        return ResourceProvider.resource.getQuantityString(
            R.plurals.home_separator_open_shops_ab_test,
            quantity,
            quantity,
            verticalName,
        )
    }

    companion object {
        /**
         * Returns either a ready name with 0 as resource id, or an empty name with a generic
         * resource id; callers must check which half is set, and 0 is never a valid Android
         * resource id.
         */
        fun getVerticalName(vertical: Vertical?, quantity: Int): Pair<String, Int> {
            return vertical?.let {
                Pair(
                    if (quantity == 1) {
                        it.singular
                    } else {
                        it.plural
                    },
                    0,
                )
            } ?: run {
                Pair(
                    String.empty(),
                    if (quantity == 1) {
                        R.string.home_generic_vertical_one
                    } else {
                        R.string.home_generic_vertical_more
                    },
                )
            }
        }
    }
}
