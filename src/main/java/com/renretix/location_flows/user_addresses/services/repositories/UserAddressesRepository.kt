/*
 * Exposes the user's saved addresses and the address onboarding by delegating to injected helpers,
 * a core address repository, a feature-flag source and local storage. Listing fetches the
 * addresses, then sorts them. Selecting or deleting takes a string id, parses it to a Long and
 * calls the core repository. Deletion maps the core `Result` into a `DeleteState`. The onboarding
 * shown flag is kept in local storage, while its steps are a fixed list built here.
 */
package com.renretix.location_flows.user_addresses.services.repositories

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.location_flows.user_addresses.domain.entities.ItemOnBoardingAddress
import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses
import com.renretix.location_flows.user_addresses.domain.vo.DeleteState
import com.renretix.location_flows.user_addresses.domain.vo.UserAddress
import com.renretix.location_flows.user_addresses.services.helper.GetSortedAddresses
import com.renretix.location_flows.user_addresses.services.helper.GetUserAddresses
import com.renretix.location_flows.user_addresses.services.sources.local.UserAddressLocalDataSource
import javax.inject.Inject

internal class UserAddressesRepository @Inject constructor(
    private val locationFwfManager: LocationFwfRepository,
    private val userAddresses: GetUserAddresses,
    private val getSortedAddresses: GetSortedAddresses,
    private val coreUserRepository: UserAddressRepository,
    private val reportChangeLocation: ReportChangeLocation,
    private val userAddressLocalDataSource: UserAddressLocalDataSource
) : UserAddresses {

    override suspend fun getUserAddresses(): List<UserAddress> {
        val addresses = userAddresses.invoke()
        // A null or empty fetch returns an empty list without calling the sorter, so the sorter
        // only ever sees at least one address.
        return if (addresses.isNullOrEmpty()) emptyList() else getSortedAddresses.invoke(addresses)
    }

    override suspend fun setUserAddressToContext(addressId: String) {
        // A non-numeric id such as "abc" is parsed to null and passed on as null.
        val address = coreUserRepository.getAddressById(addressId.toLongOrNull())
        // A location change is reported only when a matching address is found; otherwise the call
        // does nothing.
        address?.let {
            reportChangeLocation.reportAddressChanged(address)
        }
    }

    override suspend fun shouldShowNewScreen(): Boolean {
        return locationFwfManager.requestFeature(LocationFwfFlags.LOCATION_FLOW_MY_ADDRESSES)
    }

    override suspend fun deleteAddress(addressId: String): DeleteState {
        // An id that is not a number is sent as 0
        val addresses = listOf(addressId.toLongOrNull() ?: 0L)
        // The `when` covers both `Result` subtypes, so every outcome becomes a `DeleteState`.
        return when (val result = coreUserRepository.deleteUserAddresses(addresses)) {
            is Result.Success -> {
                // Success echoes the caller's original string, not the parsed number: "abc" is
                // sent as 0 but reported back as "abc".
                DeleteState.Success(addressId)
            }

            is Result.Failure -> {
                // A failure whose error or message is null yields an error state with an empty
                // string.
                DeleteState.Error(error = result.error?.message ?: "")
            }
        }
    }

    override fun isShowOnBoardingAddress(): Boolean {
        return userAddressLocalDataSource.isShowOnBoardingAddress()
    }

    override fun setShowOnBoardingAddress() {
        return userAddressLocalDataSource.setShowOnBoardingAddress()
    }

    override fun getOnBoardingAddressSteps(): List<ItemOnBoardingAddress> {
        // The list order sets the order of the three onboarding steps; each step pairs a title
        // with an animation file path.
        return listOf(
            ItemOnBoardingAddress(
                title = STEP_ONE_TITLE,
                lottieName = STEP_ONE_LOTTIE_NAME
            ),
            ItemOnBoardingAddress(
                title = STEP_TWO_TITLE,
                lottieName = STEP_TWO_LOTTIE_NAME
            ),
            ItemOnBoardingAddress(
                title = STEP_THREE_TITLE,
                lottieName = STEP_THREE_LOTTIE_NAME
            )
        )
    }

    internal companion object {
        private const val STEP_ONE_TITLE = "Tutorial 01"
        private const val STEP_TWO_TITLE = "Tutorial 02"
        private const val STEP_THREE_TITLE = "Tutorial 03"
        private const val STEP_ONE_LOTTIE_NAME = "flow_lottie/location_flow_ob_address_one.json"
        private const val STEP_TWO_LOTTIE_NAME = "flow_lottie/location_flow_lottie_ejm_01.json"
        private const val STEP_THREE_LOTTIE_NAME = "flow_lottie/location_flow_lottie_ejm_02.json"
    }
}
