package com.renretix.courier.businesslogic.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.courier.services.repositories.DraftAddressInterface
import com.renretix.courier.utils.encodeQuery
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.models.utils.wrappers.Result
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import kotlinx.coroutines.launch

/**
 * The courier web form (written from its Koin definition and the web form's bridge): builds the
 * form's URL from the courier flow base URL and the user's address (the draft address the user is
 * entering, else the home address, else the location's point), and, when the page hands over the
 * cart it made (goToCheckout), restores that cart, selects the courier's shop and the address and
 * opens the checkout.
 */
class CourierWebFormViewModel(
    private val locationDataRepository: LocationDataRepository,
    private val draftAddressInterface: DraftAddressInterface,
    private val mWebUrlProvider: MWebUrlProvider,
    private val fintechCheckoutFlows: FintechCheckoutFlows,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val cartRepository: CartRepository,
    private val shopDataRepository: ShopDataRepository,
) : ViewModel() {

    private val _formUrl = MutableLiveData<String>()
    val formUrl: LiveData<String> get() = _formUrl

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> get() = _error

    private var address: Address? = null

    fun loadForm(flowType: String?) {
        viewModelScope.launch {
            _error.value = false
            address = draftAddressInterface.getTemporaryAddress() ?: locationDataRepository.homeAddress
            _formUrl.value = buildUrl(flowType, address)
        }
    }

    private fun buildUrl(flowType: String?, address: Address?): String {
        val params = mutableListOf<Pair<String, String?>>()
        params += COUNTRY to locationDataRepository.countryCode
        if (address != null && address.hasPoint()) {
            params += LATITUDE to address.latitude
            params += LONGITUDE to address.longitude
        } else if (locationDataRepository.hasPoint()) {
            params += LATITUDE to locationDataRepository.latitude.toString()
            params += LONGITUDE to locationDataRepository.longitude.toString()
        }
        address?.street?.let { street ->
            params += ADDRESS to listOfNotNull(street, address.doorNumber).joinToString(" ")
        }
        params += FLOW_TYPE to flowType
        val query = params.filter { !it.second.isNullOrBlank() }
            .joinToString("&") { (key, value) -> "$key=${value.orEmpty().encodeQuery()}" }
        return mWebUrlProvider.getCourierFlowBaseUrl() + if (query.isEmpty()) "" else "?$query"
    }

    /**
     * The page made the cart [cartId] at the courier shop [partnerId]: the app restores it, makes
     * that shop the current one and the form's address the checkout's, then opens the checkout.
     * A cart that can't be restored shows the error view and stays on the form.
     */
    fun goToCheckout(activity: Activity, cartId: String, partnerId: Long) {
        viewModelScope.launch {
            val restored = cartRepository.restoreCart(cartId)
            if (restored !is Result.Success) {
                _error.value = true
                return@launch
            }
            (shopDataRepository.get(partnerId) as? Response.Success)?.output?.let { shopDataRepository.setCurrent(it) }
            address?.let { checkoutStateRepository.selectedAddress = it }
            fintechCheckoutFlows.goDirectlyToCheckOut(activity, cartId, CHECKOUT_ORIGIN, null, null, null)
        }
    }

    companion object {
        const val CHECKOUT_ORIGIN = "courier"
        private const val COUNTRY = "country"
        private const val LATITUDE = "lat"
        private const val LONGITUDE = "lng"
        private const val ADDRESS = "address"
        private const val FLOW_TYPE = "flowType"
    }
}
