/*
 * Builds the checkout web form URL and turns web form outcomes into navigation events, using the
 * companion constants as event codes.
 */
package com.renretix.checkout.businesslogic.viewmodels

import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.checkout.businesslogic.handlers.webnavigation.CheckoutWebFormNavigation
import com.renretix.checkout.utils.CheckoutUrlEnum
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.providers.MWebUrlProvider

class CheckoutWebFormViewModel constructor(
    private val serviceProperties: ServiceProperties,
    private val locationDataRepository: LocationDataRepository,
    private val mWebUrlProvider: MWebUrlProvider
) : BaseViewModel() {

    companion object {
        const val ON_BACK_PRESSED = 1
        const val SUCCESS = 2
        const val TOOLBAR_TITLE = 3
    }

    /**
     * Returns an empty string unless cartId and origin are both non-empty. Otherwise it appends
     * cartId, the country code with a dot before it and the API token, so cartId 42 gives
     * "...cartId=42&c=.<country>&token=<token>".
     */
    fun getFormUrl(cartId: String?, origin: String): String {
        var formUrl = String.empty()
        if (cartId != null && !cartId.isEmpty() && ("payment methods" == origin || origin.isNotEmpty())) {
            formUrl = CheckoutUrlEnum.CHECKOUT.url +
                "cartId=" + cartId +
                "&c=." + locationDataRepository.getCountryCode() +
                "&token=" + serviceProperties.apiToken
        }
        return formUrl
    }

    fun goToOrderStatus(orderId: Long, checkoutWebFormNavigation: CheckoutWebFormNavigation) {
        checkoutWebFormNavigation.goToOrderStatus(orderId)
    }

    fun saveOrderId() {
        // Posts SUCCESS with a fixed numeric payload, not an order id passed in.
        navigation.value = NavigationEvent<Any>(SUCCESS, 139924450L)
    }

    fun setCanGoBack(goBackEnabled: Boolean) {
        // Posts ON_BACK_PRESSED carrying whether back navigation is allowed.
        navigation.value = NavigationEvent<Any>(ON_BACK_PRESSED, goBackEnabled)
    }

}
