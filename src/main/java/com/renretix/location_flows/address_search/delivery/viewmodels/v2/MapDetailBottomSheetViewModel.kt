package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import com.renretix.models.models.location.AddressSearch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.location_flows.core.domain.entities.Origins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Exposes bottom-sheet UI state as read-only StateFlows backed by private mutable flows; every
 * setter posts its write to the main dispatcher inside viewModelScope, so writes stop once the
 * view model is cleared.
 */
class MapDetailBottomSheetViewModel(private val addressSearchString: AddressSearch) : ViewModel() {
    private val mBottomSheetTitle = MutableStateFlow(addressSearchString.title)
    private val bottomSheetTitle: StateFlow<Int> by lazy { mBottomSheetTitle }

    /**
     * Starts with the onboarding button text until setupTitleBtnContinue supplies the real origin.
     */
    private val mBottomSheetBtnContinue = MutableStateFlow(addressSearchString.getButtonText(Origins.ON_BOARDING))
    val bottomSheetBtnContinue: StateFlow<Int> by lazy { mBottomSheetBtnContinue }

    /**
     * This flow first holds the placeholder text and is later overwritten with a chosen address
     * name.
     */
    private val mBottomSheetPlaceholderSearchBox = MutableStateFlow(addressSearchString.placeholder)
    val bottomSheetPlaceHolderSearchBox: StateFlow<String> by lazy { mBottomSheetPlaceholderSearchBox }

    private val mLoadingSearchBox = MutableStateFlow(false)
    val loadingSearchBox: StateFlow<Boolean> by lazy { mLoadingSearchBox }

    private val mShowBannerCorrectionMap = MutableStateFlow(false)
    val showBannerCorrectionMap: StateFlow<Boolean> by lazy { mShowBannerCorrectionMap }
    private val mShowCurrentLocationIcon = MutableStateFlow(true)
    val showCurrentLocationIcon: StateFlow<Boolean> by lazy { mShowCurrentLocationIcon }

    fun setAddressNameToSearchBox(address: String) {
        viewModelScope.launch(Dispatchers.Main) {
            mBottomSheetPlaceholderSearchBox.value = address
        }
    }

    fun setLoadingSearchBox(loading: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            mLoadingSearchBox.value = loading
        }
    }

    fun setShowBannerCorrectionMap(isShowBanner: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            mShowBannerCorrectionMap.value = isShowBanner
        }
    }

    /**
     * One-way switch: the icon starts visible and this only hides it; nothing here shows it again.
     */
    fun setShowCurrentLocationIcon() {
        viewModelScope.launch(Dispatchers.Main) {
            mShowCurrentLocationIcon.value = false
        }
    }

    /**
     * Re-reads the button text for the given origin, replacing the onboarding default.
     */
    fun setupTitleBtnContinue(origins: Origins) {
        viewModelScope.launch(Dispatchers.Main) {
            mBottomSheetBtnContinue.value = addressSearchString.getButtonText(origins)
        }
    }
}
