/*
 * Holds the UI state for a map bottom sheet as read-only state flows that the screen can observe.
 * Initial text values come from AddressSearchProvider when the view model is built. Setter methods
 * then update the private mutable flows, each through launchCoroutine with the MAIN dispatcher
 * type.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.location_flows.core.domain.entities.Origins
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import lo1.AddressSearchProvider

class MapDetailComposeBottomSheetViewModel(
    private val addressSearchString: AddressSearchProvider
) : ViewModel() {

    /**
     * The title is private, read once at construction, and no method here changes it.
     */
    private val mBottomSheetTitle: MutableStateFlow<Int> = MutableStateFlow(addressSearchString.bottomSheetTitle())
    private val bottomSheetTitle: StateFlow<Int> by lazy { mBottomSheetTitle }

    /**
     * Starts with the ON_BOARDING text until setupTitleBtnContinue supplies another origin.
     */
    private val mBottomSheetBtnContinue: MutableStateFlow<Int> = MutableStateFlow(
        addressSearchString.continueButtonText(
            Origins.ON_BOARDING
        )
    )
    val bottomSheetBtnContinue: StateFlow<Int> by lazy { mBottomSheetBtnContinue }

    private val mBottomSheetPlaceholderSearchBox: MutableStateFlow<String> = MutableStateFlow(
        addressSearchString.searchBoxPlaceholder()
    )
    val bottomSheetPlaceHolderSearchBox: StateFlow<String> by lazy { mBottomSheetPlaceholderSearchBox }

    /**
     * Starts false, so no loading state shows until setLoadingSearchBox(true) is called.
     */
    private val mLoadingSearchBox: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingSearchBox: StateFlow<Boolean> by lazy { mLoadingSearchBox }

    private val mShowBannerCorrectionMap: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showBannerCorrectionMap: StateFlow<Boolean> by lazy { mShowBannerCorrectionMap }

    private val mShowCurrentLocationIcon: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val showCurrentLocationIcon: StateFlow<Boolean> by lazy { mShowCurrentLocationIcon }

    /**
     * Replaces the provider's placeholder with the given address, and no method here restores the
     * original placeholder.
     */
    fun setAddressNameToSearchBox(address: String) {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            mBottomSheetPlaceholderSearchBox.value = address
        }
    }

    fun setLoadingSearchBox(boolean: Boolean) {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            mLoadingSearchBox.value = boolean
        }
    }

    fun setShowBannerCorrectionMap(isShowBanner: Boolean) {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            mShowBannerCorrectionMap.value = isShowBanner
        }
    }

    /**
     * Can only hide the icon, since it always writes false and no method sets it back to true.
     */
    fun setShowCurrentLocationIcon() {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            mShowCurrentLocationIcon.value = false
        }
    }

    fun setupTitleBtnContinue(origins: Origins) {
        launchCoroutine(dispatcherType = DispatcherType.MAIN) {
            // StateFlow skips equal values, so asking again for the same origin's text sends no
            // new emission.
            mBottomSheetBtnContinue.value = addressSearchString.continueButtonText(origins)
        }
    }
}
