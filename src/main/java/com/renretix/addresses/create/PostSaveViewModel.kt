/*
 * After an address is saved, this view model records analytics and decides where the screen goes
 * next by posting a NavigationEvent that wraps an AddressBackEvent. In checkout or cart flows it
 * either accepts the address at once or first asks the shipping service whether the selected shop
 * delivers to the address point. Either way, successNavigate stores the address in the location
 * and checkout repositories. start() must run before complete(), because the checkout check reads
 * the lateinit state that start() sets.
 */
package com.renretix.addresses.create

import com.renretix.addresses.create.events.AddressBackEvent
import com.renretix.addresses.create.events.AddressSavedEvent
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.services.repositories.UserAddressRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.UserAddressState
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.services.restaurantmanager.ShippingInfoForLocationService
import com.renretix.utils.AddressFormErrors
import com.renretix.utils.toCustomDisposable

class PostSaveViewModel(
    private val locationDataRepository: LocationDataRepository
) : BaseViewModel(), PeyaKoinComponent {

    private val contextWrapper: AddressContextWrapper by inject()
    private val validateCoordinatesApi: ShippingInfoForLocationService by inject()
    private val userAddressRepository: UserAddressRepository by inject()
    private val checkoutStateRepository: CheckoutStateRepository by inject()
    /**
     * Set only in start(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentUserAddressState: UserAddressState
    private var isEdit = false

    /**
     * Every flag defaults to false, so the account flow's plain goBack() reports no delivery, no
     * message and no success.
     */
    private fun goBack(delivers: Boolean = false, withMessage: Boolean = false, success: Boolean = false) {
        navigation.value = NavigationEvent(0, AddressBackEvent(delivers, withMessage, success))
    }

    private fun invokeValidateCoordinates(address: Address) {
        val shopId = checkoutStateRepository.getShopId()
        val point = address.point ?: String.empty()
        // A failed call counts as not delivering, so the user goes back with a message. On success
        // the result is stored on the selected shop, if there is one, and isDeliver picks the
        // route. The subscription is kept in taskScheduler.
        validateCoordinatesApi.getShippingCost(shopId, point)
                .toCustomDisposable()
                .viewModel(this)
                .withLoader()
                .run(
                        onError = { navigate(delivers = false, address = address) },
                        onSuccess = {
                            checkoutStateRepository.getSelectedShop()?.validateCoordinatesObject = it
                            navigate(delivers = it.isDeliver, address = address)
                        }
                )
                .let { taskScheduler.add(it) }
    }

    /**
     * Only CHECKOUT and CART count as checkout. HOME, the default, and every other state are
     * tracked as "account".
     */
    private fun isCheckoutFlow() = currentUserAddressState == UserAddressState.CHECKOUT || currentUserAddressState == UserAddressState.CART

    /**
     * delivers defaults to true, so a call without it accepts the address.
     */
    private fun navigate(delivers: Boolean = true, address: Address) {
        if (delivers) {
            successNavigate(address)
        } else {
            goBack(withMessage = true)
        }
    }

    /**
     * The address is marked new and saved as both the temporary and the selected address with type
     * NEW, then the screen goes back with delivers and success set.
     */
    private fun successNavigate(address: Address) {
        address.isNew = true
        locationDataRepository.setTemporaryAddress(address)
        checkoutStateRepository.setSelectedAddress(address)
        checkoutStateRepository.setDeliveryAddressType(NEW)
        goBack(delivers = true, success = true)
    }

    private fun trackAddModifyAddress(edit: Boolean, address: Address?, addressFormErrors: AddressFormErrors) {
        val action = if (edit) "modify" else "add"
        val flow = if (isCheckoutFlow()) "checkout" else "account"
        val shop = if (isCheckoutFlow()) checkoutStateRepository.getSelectedShop() else null
        contextWrapper.trackAddModifyAddress(shop, address, addressFormErrors, action, flow)
    }

    private fun trackAddModifyAddressLoad(address: Address?) {
        // This uses the same test as isEdit in start(): any non-null address is "modify".
        val action = if (address.notNull()) "modify" else "add"
        val flow = if (isCheckoutFlow()) "checkout" else "account"
        contextWrapper.trackAddModifyAddressLoad(address, if (isCheckoutFlow()) checkoutStateRepository.getSelectedShop() else null, action, flow)
    }

    fun complete(data: AddressSavedEvent) {
        // A cached copy for the saved id wins over the form's address; an address given to start()
        // is tracked as "modify", a new one as "add".
        val address = userAddressRepository.getCachedAddressById(data.result.id) ?: data.address
        trackAddModifyAddress(isEdit, address, data.addressFormErrors)

        // A null list is tracked as empty.
        val locations = locationDataRepository.myLocations.orEmpty()
        contextWrapper.trackAppbyAddresses(locations)

        if (isCheckoutFlow()) {
            val currentSelectedCity = locationDataRepository.selectedCity
            when {
                // The order matters: an odd city accepts the address without any coverage call.
                // Otherwise a form address with no point is accepted too, even if the cached copy
                // differs, and only the remaining case calls the shipping service.
                currentSelectedCity != null && currentSelectedCity.isOddCity -> successNavigate(address)
                data.address.hasPoint().not() -> successNavigate(address)
                else -> invokeValidateCoordinates(address)
            }
        } else {
            goBack()
        }
    }

    fun start(address: Address?, place: Place?, userAddressState: UserAddressState?) {
        // A null state falls back to HOME, which sends complete() down the account branch.
        currentUserAddressState = userAddressState ?: UserAddressState.HOME
        isEdit = address.notNull()
        trackAddModifyAddressLoad(address)
    }

    companion object {
        /**
         * The delivery address type stored by successNavigate.
         */
        const val NEW = "new"
    }
}
