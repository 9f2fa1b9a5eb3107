/*
 * Builds gender-aware display strings about shop verticals. A Vertical is looked up by business
 * type in the repository's in-memory list, a male or female string resource is chosen from its
 * gender, and that text is joined with the vertical's singular or plural name. Most public methods
 * start with getVerticalByBusinessType and return an empty string when nothing matches. Quantity
 * texts go through Android plural resources. update forwards new lists to the repository, and
 * every later lookup reads that repository list.
 */
package com.renretix.home.repository

import androidx.annotation.StringRes
import com.renretix.home.R
import com.renretix.home.enums.VerticalGender
import com.renretix.home.module.baseui.ResourceProviderContract
import com.renretix.home.network.SimpleVertical
import com.renretix.home.network.Vertical
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType

class VerticalTextManager(
    private val resourceProvider: ResourceProviderContract,
    val repository: VerticalTextRepository
) {

    fun getVerticalBySimpleList(verticals: List<SimpleVertical>?): SimpleVertical? {
        // Null when the list is null or empty.
        return verticals?.firstOrNull()
    }

    /**
     * Only a quantity of exactly 1 picks the singular; 0, negatives and anything above 1 pick the
     * plural. Without a vertical a generic resource word is used, e.g. quantity 3 with a null
     * vertical gives text_home_generic_vertical_more.
     */
    private fun getVerticalNameByQuantity(vertical: Vertical?, quantity: Int): String {
        return if (vertical != null) {
            if (quantity == 1) vertical.singular else vertical.plural
        } else {
            resourceProvider.getString(
                if (quantity == 1) R.string.text_home_generic_vertical_one else R.string.text_home_generic_vertical_more
            )
        }
    }

    private fun getVerticalStringByGender(vertical: Vertical, @StringRes maleId: Int): String {
        // Callers pass the male or female id as needed, whatever the parameter name says; the
        // result is the resource text, one space, then the singular name.
        return (resourceProvider.getString(maleId) + " " + vertical.singular)
    }

    /**
     * Returns "" when no vertical matches the business type; otherwise fills the template with the
     * THE phrase and the gender-specific closed word.
     */
    fun getClosedItemText(businessType: String): String {
        var returnValue = ""
        getVerticalByBusinessType(businessType)?.run {
            val verticalText = getVerticalText(this, VerticalType.THE)
            val verticalClosed = getVerticalClosed(this)
            returnValue = resourceProvider.getString(R.string.text_resto_closed, verticalText, verticalClosed)
        }
        return returnValue
    }

    fun getClosedOrDeleteItemText(businessType: String): String {
        var returnValue = ""
        getVerticalByBusinessType(businessType)?.run {
            val verticalText = getVerticalText(this, VerticalType.THE)
            returnValue = resourceProvider.getString(R.string.text_shop_closed_or_delete, verticalText)
        }
        return returnValue
    }
    /**
     * A null vertical has no gender and so takes the male resource. The quantity is passed twice:
     * first to select the plural form, then as the first format argument before the name.
     */
    fun getFoundShopsQuantity(vertical: Vertical?, quantity: Int = 1): String {
        return getVerticalNameByQuantity(vertical, quantity).let {
            if (vertical?.gender == VerticalGender.FEMALE) {
                resourceProvider.resource
                    .getQuantityString(R.plurals.plurals_home_separator_found_shops_female, quantity, quantity, it)
            } else {
                resourceProvider.resource
                    .getQuantityString(R.plurals.plurals_home_separator_found_shops_male, quantity, quantity, it)
            }
        }
    }

    /**
     * Uses the OTHER article form; getVerticalErrorCta below does the same with a different
     * template.
     */
    fun getHighRiskVerticalErrorCta(businessType: String): String {
        return getVerticalByBusinessType(businessType)?.let { vertical ->
            val verticalText = getVerticalText(vertical, VerticalType.OTHER)
            resourceProvider.getString(R.string.text_payment_error_high_risk_vertical_action, verticalText)
        } ?: String.empty()
    }

    fun getOpenShopsQuantity(vertical: Vertical?, quantity: Int = 1): String {
        return resourceProvider.resource.getQuantityString(
            R.plurals.plurals_home_separator_open_shops, quantity, quantity,
            getVerticalNameByQuantity(vertical, quantity)
        )
    }

    /**
     * Same as getOpenShopsQuantity, with its own plural resource.
     */
    fun getOpenShopsTextAbtest(vertical: Vertical?, quantity: Int = 1): String {
        return resourceProvider.resource.getQuantityString(
            R.plurals.plurals_home_separator_open_shops_ab_test, quantity, quantity,
            getVerticalNameByQuantity(vertical, quantity)
        )
    }

    /**
     * Resolves the vertical and delegates to the Shop/Vertical overload; "" when none matches.
     */
    fun getPreOrder(shop: Shop, businessType: String) =
        getVerticalByBusinessType(businessType)?.let { currentVertical ->
            getPreOrder(shop, currentVertical)
        } ?: ""

    /**
     * Expects nextHour to hold a "T" between date and time and a time of the form "HH:mm"; it is
     * only read when the shop opens later. Delivery times that contain "horas" get no schedule text.
     */
    fun getPreOrderShopSchedule(shop: Shop): String {
        return run {
            // The checks are ordered: closed for demand, then closed, then opening later. A shop
            // that is both closed and closed for demand shows only the demand text.
            if (!shop.deliveryTime.contains("horas")) {
                // Lazy, so the split runs only in the willOpenLater branch. For a nextHour ending
                // in "T09:30:00" the parts are 09, 30, 00, which gives the text followed by "
                // 09:30".
                val nextHourSplit by lazy { shop.nextHour.split("T")[1].split(":") }
                if (shop.isClosedForDemand) {
                    resourceProvider.getString(R.string.text_no_delivery_momentarily)
                } else if (shop.isClosed) {
                    resourceProvider.getString(R.string.text_closed_definetly)
                } else if (shop.willOpenLater()) {
                    resourceProvider.getString(R.string.text_closed_by_now) + " " + nextHourSplit[0] + ":" + nextHourSplit[1]
                } else {
                    String.empty()
                }
            } else {
                String.empty()
            }
        }
    }

    /**
     * Matches ignoring case, and the first match wins if types repeat. It reads the repository's
     * current list, so results change after update or after the database load completes.
     */
    fun getVerticalByBusinessType(businessType: String?): Vertical? =
        repository.verticals.find { it.businessType.equals(businessType, true) }

    fun getVerticalClosed(vertical: Vertical): String = if (vertical.gender == VerticalGender.FEMALE) {
        resourceProvider.getString(R.string.text_female_close_text)
    } else {
        resourceProvider.getString(R.string.text_male_close_text)
    }

    fun getVerticalErrorCta(businessType: String): String {
        return getVerticalByBusinessType(businessType)?.let { vertical ->
            val verticalText = getVerticalText(vertical, VerticalType.OTHER)
            resourceProvider.getString(R.string.text_payment_error_vertical_action, verticalText)
        } ?: String.empty()
    }

    fun getVerticalNameByBusinessType(businessType: String?): String? =
        getVerticalByBusinessType(businessType)?.name ?: ""

    /**
     * Each type maps to a female/male resource pair that getVerticalStringByGender prefixes to the
     * singular name. For example, THE with a female vertical gives text_vertical_the_female, a
     * space, then the singular.
     */
    fun getVerticalText(vertical: Vertical, objectType: VerticalType) =
        when (objectType) {
            VerticalType.THE -> getVerticalStringByGender(
                vertical,
                if (vertical.gender == VerticalGender.FEMALE) R.string.text_vertical_the_female
                else R.string.text_vertical_the_male
            )
            VerticalType.THE_LOWERCASE -> getVerticalStringByGender(
                vertical,
                if (vertical.gender == VerticalGender.FEMALE) R.string.text_vertical_the_lowercase_female
                else R.string.text_vertical_the_lowercase_male
            )
            VerticalType.THIS -> getVerticalStringByGender(
                vertical,
                if (vertical.gender == VerticalGender.FEMALE) R.string.text_vertical_this_female
                else R.string.text_vertical_this_male
            )
            VerticalType.THIS_LOWERCASE -> getVerticalStringByGender(
                vertical,
                if (vertical.gender == VerticalGender.FEMALE) R.string.text_vertical_this_lowercase_female
                else R.string.text_vertical_this_lowercase_male
            )
            VerticalType.THESE -> getVerticalStringByGender(
                vertical,
                if (vertical.gender == VerticalGender.FEMALE) R.string.text_vertical_these_female
                else R.string.text_vertical_these_male
            )
            VerticalType.TO -> getVerticalStringByGender(
                vertical,
                if (vertical.gender == VerticalGender.FEMALE) R.string.text_vertical_to_female
                else R.string.text_vertical_to_male
            )
            VerticalType.OTHER -> getVerticalStringByGender(
                vertical,
                if (vertical.gender == VerticalGender.FEMALE) R.string.text_vertical_other_female
                else R.string.text_vertical_other_male
            )
        }

    /**
     * Returns "" when no vertical matches.
     */
    fun getWillCloseText(businessType: String, minutesToShow: String): String {
        var returnValue = ""
        getVerticalByBusinessType(businessType)?.run {
            val verticalText = getVerticalText(this, VerticalType.THE)
            val text: String =
                if (minutesToShow != "1" && minutesToShow != "0") {
                    resourceProvider.getString(R.string.text_shop_will_close_warning, verticalText, minutesToShow)
                } else {
                    resourceProvider.getString(R.string.text_shop_will_close_warning_minimum, verticalText)
                }
            returnValue = text
        }
        return returnValue
    }

    /**
     * A non-empty list replaces the cached list and is persisted. An empty list triggers a reload
     * from the database instead.
     */
    fun update(items: List<Vertical>) {
        repository.updateVerticals(items)
    }

    /**
     * The subject is the capitalized singular article plus the name. The body comes from the first
     * matching state: closed for demand, then closed or opening later without pre-order, then
     * opening later with pre-order, then pick-up, then a delivery time containing "horas", else
     * empty. Restaurants get their own texts in the first two states.
     */
    fun getPreOrder(shop: Shop, vertical: Vertical) =
        (resourceProvider.getString(
            if (vertical.gender == VerticalGender.FEMALE)
                R.string.text_vertical_art_female_singular
            else R.string.text_vertical_art_male_singular
        ).capitalize() + " " + vertical.singular).let {
            getVerticalClosed(vertical).let { closeText ->
                val body = when {
                    (shop.isClosedForDemand) ->
                        if (vertical.businessType == BusinessType.RESTAURANT.value)
                            resourceProvider.getString(R.string.text_results_no_delivery_advice_body_restaurants)
                        else
                            resourceProvider.getString(R.string.text_results_no_delivery_advice_body)
                    (shop.isClosed || (shop.willOpenLater() && !shop.isAcceptsPreOrder)) -> {
                        if (vertical.businessType == BusinessType.RESTAURANT.value)
                            resourceProvider.getString(R.string.text_results_not_preorder_advice_body_restaurants, it, closeText)
                        else
                            resourceProvider.getString(R.string.text_results_not_preorder_advice_body, it, closeText)
                    }
                    (shop.willOpenLater() && shop.isAcceptsPreOrder) ->
                        resourceProvider.getString(R.string.text_results_preorder_advice_body, it, closeText)
                    (shop.deliveryTypeEnum == Shop.DeliveryType.PICK_UP) ->
                        resourceProvider.getString(R.string.text_results_preorder_advice_body_pickup, it)
                    // Reached only for a shop that is open now and not pick-up; the delivery time
                    // itself is inserted into the text.
                    shop.deliveryTime.contains("horas") ->
                        resourceProvider.getString(R.string.text_results_preorder_advice_body_24, it, shop.deliveryTime)
                    else -> String.empty()
                }
                // Returns body from the outer let, making it the method's result.
                return@let body
            }
        }

    /**
     * Resolves the vertical by business type first; "" when none matches.
     */
    fun getVerticalText(businessType: String, objectType: VerticalType): String =
        getVerticalByBusinessType(businessType)?.let { vertical ->
            getVerticalText(vertical, objectType)
        } ?: ""
}
