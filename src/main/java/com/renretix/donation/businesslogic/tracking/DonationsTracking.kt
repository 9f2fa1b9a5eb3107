/*
 * Builds analytics for the donation feature. It formats the selected provider and amount from
 * DonationRepository into notification strings and picks either an add/modify action or a
 * past-tense one. It sends screen and order-donation events through TrackingManager.
 * getCheckOutDonationMap separately flattens checkout state into a map through a CheckoutEvent
 * builder, and that map has the same type the send methods accept as trackingValues.
 */
package com.renretix.donation.businesslogic.tracking

import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.donation.utils.asIntervalDate
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.tracking.TrackingManager

class DonationsTracking(private val donationRepository: DonationRepository) {
    companion object {
        /**
         * Shown as the notification value when no provider is selected.
         */
        const val NOT_SET = "(not set)"
        const val SCREEN_OPEN = "screen.opened"
        const val SCREEN_NAME = "screenName"
        const val SCREEN_TYPE = "screenType"
        const val PLATFORM_TYPE = "platformType"
        const val DONATION_CAMPAIGN_INFO = "donationCampaignInfo"
        const val CHECKOUT_OVERVIEW_SCREEN = "donationOverviewScreen"
        const val ORDER_DONATION_CLICKED = "order_donation.clicked"
        const val ORDER_DONATION_UPDATED = "order_donation.updated"
        const val MODIFY = "modify"
        const val ADD = "add"
        const val CHECKOUT = "checkout"
        const val ANDROID = "ANDROID"
        const val CHECKOUT_NOTIFICATIONS = "checkoutNotifications"
        const val DONATION_NOTIFICATIONS = "donationNotifications"
        const val TICKET_VIEW = ",ticketView"
        const val ACTION = "action"
        const val MODIFIED = "modified"
        const val ADDED = "added"
        const val DELETED = "deleted"
    }

    /**
     * Adds "_" only when amount is non-null, keeping provider and amount separate.
     */
    private fun addSeparator(amount: Any?) = if (amount.isNull()) String.empty() else "_"

    /**
     * A set amount gives "modify", and a null amount gives "add".
     */
    private fun getAction(amount: Double?): String {
        return if (amount.isNull().not() && amount.notNull()) MODIFY else ADD
    }

    fun getCheckOutDonationMap(
        checkOutStateEvent: CheckOutStateEvent,
        currencyCode: String?,
        cartAmount: Double?
    ): Map<String, Any> {
        // Passes an empty DeliveryDate, so the pre-order fields come from its defaults; the map
        // below does not copy them anyway.
        val checkoutEvent = getCheckoutEvent(checkOutStateEvent, DeliveryDate(), cartAmount, currencyCode)
        val map = mutableMapOf<String, Any>()

        with(checkoutEvent) {
            map["businessType"] = businessType
            map["shopId"] = shopId
            map["cartGuid"] = cartGuid
            map["cartValue"] = cartValue
            // Qualified because a bare currencyCode here resolves to the nullable parameter, which
            // takes precedence over the receiver's member.
            map["currencyCode"] = checkoutEvent.currencyCode
            map["orderContent"] = orderContent
            map["paymentMethodSelected"] = paymentMethodSelected
            map["discount"] = discount
        }

        return map
    }

    private fun getCheckoutEvent(
        checkOutStateEvent: CheckOutStateEvent,
        deliveryDate: DeliveryDate?,
        cartAmount: Double?,
        currency: String?
    ): CheckoutEvent {
        // A null cart amount falls back to Double.default() and a null currency to an empty string
        // before building.
        val checkoutEvent = CheckoutEvent()
            .addBusinessType(checkOutStateEvent.businessType)
            .addCartValue(cartAmount ?: Double.default())
            .addCurrency(currency ?: String.empty())
            .addShopId(checkOutStateEvent.shopId)
            .addOrderPreOrderOptions(checkOutStateEvent.preOrderOptions)
            .addCartGuid(checkOutStateEvent.cartGuid)
            .addOrderContent(checkOutStateEvent.orderContent)
            .addPaymentMethod(checkOutStateEvent.paymentMethodSelected)
            .addDiscount(checkOutStateEvent.discount)
        // Pre-order, ASAP and interval details are set only when a delivery date is given, and the
        // only caller always passes one.
        deliveryDate?.let {
            checkoutEvent.isOrderPreOrder(it.isPreOrder()).isASAP(it.isAsSoonAsPossible())
                .addOrderPreOrderDetail(it.asIntervalDate())
        }
        return checkoutEvent
    }

    /**
     * A null or empty provider gives NOT_SET whatever the amount is. Otherwise the provider is
     * followed by "_" and the amount truncated to an integer when there is an amount, then
     * TICKET_VIEW unless isUpdated. For example, provider "Red", amount 12.7 and isUpdated false
     * give "Red_12,ticketView", and with no amount the result is "Red,ticketView".
     */
    private fun getNotifications(provider: String?, amount: Double?, isUpdated: Boolean = false): String {
        return if (provider.isNullOrEmpty()) NOT_SET else {
            if (amount.notNull()) {
                provider.toString() + "${addSeparator(amount)}${amount?.toInt()}${if (isUpdated) "" else TICKET_VIEW}"
            } else {
                provider.toString() + "${if (isUpdated) "" else TICKET_VIEW}"
            }
        }
    }

    /**
     * Reads the current selection and formats it in ticket-view form, which is the string
     * DonationsCheckoutTrackingImpl returns.
     */
    fun donationNotifications(): String {
        val provider = donationRepository.donationProviderSelected?.provider
        val amount = donationRepository.donationSelected?.amount
        return getNotifications(provider, amount)
    }

    fun sendScreenOpened(
        screenName: String,
        screenType: String
    ) {
        // Tags every screen-opened event with the Android platform type.
        TrackingManager.getEvent(SCREEN_OPEN)
            .addProperties(SCREEN_NAME to screenName)
            .addProperties(SCREEN_TYPE to screenType)
            .addProperties(PLATFORM_TYPE to ANDROID).send()
    }

    /**
     * Reads the selection at call time, then sends the ticket-view string and an add or modify
     * action. Caller-supplied values are added last.
     */
    fun sendTrackOrderDonationClicked(trackingValues: Map<String, Any>) {
        val provider = donationRepository.donationProviderSelected?.provider
        val amount = donationRepository.donationSelected?.amount
        TrackingManager.getEvent(ORDER_DONATION_CLICKED)
            .addProperties(CHECKOUT_NOTIFICATIONS to getNotifications(provider, amount))
            .addProperties(ACTION to getAction(amount))
            .addProperties(PLATFORM_TYPE to ANDROID)
            .addProperties(trackingValues)
            .send()
    }

    fun sendTrackOrderDonationModified(trackingValues: Map<String, Any>) {
        val provider = donationRepository.donationProviderSelected?.provider
        val amount = donationRepository.donationSelected?.amount
        // Uses the same source values as the clicked event but omits the ticket-view suffix,
        // stores them under donationCampaignInfo and fixes the screen to the checkout overview.
        TrackingManager.getEvent(ORDER_DONATION_UPDATED)
            .addProperties(DONATION_CAMPAIGN_INFO to getNotifications(provider, amount, true))
            .addProperties(SCREEN_TYPE to CHECKOUT)
            .addProperties(SCREEN_NAME to CHECKOUT_OVERVIEW_SCREEN)
            .addProperties(PLATFORM_TYPE to ANDROID)
            .addProperties(trackingValues)
            .send()
    }

    /**
     * Attaches the past-tense action to the order_donation.updated event obtained from
     * TrackingManager; no send happens in this method.
     */
    fun setActionForTrackingModifiedEvent(hasPreviousSelected: Boolean = true, isClear: Boolean = false) {
        TrackingManager.getEvent(ORDER_DONATION_UPDATED)
            .addProperties(ACTION to getActionPast(hasPreviousSelected, isClear))
    }

    private fun getActionPast(
        hasPreviousSelected: Boolean,
        isClear: Boolean
    ): String {
        // isClear takes priority, so a clear always maps to "deleted" whatever hasPreviousSelected
        // is.
        return if (isClear) {
            DELETED
        } else {
            // A previous selection maps to "modified" and no previous selection to "added".
            if (hasPreviousSelected) {
                MODIFIED
            } else {
                ADDED
            }
        }
    }

}
