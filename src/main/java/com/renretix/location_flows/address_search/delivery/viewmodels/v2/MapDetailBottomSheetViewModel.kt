/*
 * Holds the string resource ids that the map bottom sheet's title, continue button and search hint
 * observe, each exposed as read-only LiveData over a private MutableLiveData. setUp fills all
 * three, and the adjust methods later rewrite only the title and button, so the hint keeps its
 * setUp value. Every id comes from ViewTextsHelper, and the button id always follows the given
 * Origins.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.location_flows.address_search.services.ViewTextsHelper
import com.renretix.location_flows.core.domain.entities.Origins
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The texts of the search map's bottom sheet (MapDetailBottomSheet), in the form the Hilt graph builds
 * it: the title follows whether the user has saved addresses or a place is to be confirmed, the
 * continue button follows the flow's origin.
 */
@HiltViewModel
class MapDetailBottomSheetViewModel @Inject constructor(
    private val textsHelper: ViewTextsHelper,
) : ViewModel() {

    private val mBottomSheetTitle = MutableLiveData<Int>()
    /**
     * The lazy delegate returns the same MutableLiveData object, typed read-only, so observers see
     * every value set below.
     */
    val bottomSheetTitle: LiveData<Int> by lazy { mBottomSheetTitle }

    private val mBottomSheetBtnContinue = MutableLiveData<Int>()
    val bottomSheetBtnContinue: LiveData<Int> by lazy { mBottomSheetBtnContinue }

    private val mBottomSheetSearchBox = MutableLiveData<Int>()
    val bottomSheetSearchBox: LiveData<Int> by lazy { mBottomSheetSearchBox }

    /**
     * Only setUp sets the search hint, so observers of bottomSheetSearchBox receive nothing until
     * it runs.
     */
    fun setUp(origins: Origins, isConfirmationFlow: Boolean) {
        // LiveData's value setter must be called on the main thread.
        mBottomSheetTitle.value = if (isConfirmationFlow) {
            textsHelper.getBottomSheetMapHeaderForPlaceConfirmation()
        } else {
            // Outside the confirmation flow the starting title assumes no saved addresses;
            // adjustTextWordingWhenUserHasAddresses can switch it later.
            textsHelper.getBottomSheetMapHeader(withUserAddresses = false)
        }
        mBottomSheetBtnContinue.value = textsHelper.getBottomSheetEntryPointNext(origins)
        mBottomSheetSearchBox.value = textsHelper.getOnBoardingBoxSearchHint()
    }

    fun adjustTextWordingAfterSelectPlace(origins: Origins) {
        setTitle(textsHelper.getBottomSheetMapHeaderForPlaceConfirmation())
        mBottomSheetBtnContinue.value = textsHelper.getBottomSheetEntryPointNext(origins)
    }

    fun adjustTextWordingWhenUserHasAddresses(origins: Origins) {
        setTitle(textsHelper.getBottomSheetMapHeader(withUserAddresses = true))
        mBottomSheetBtnContinue.value = textsHelper.getBottomSheetEntryPointNext(origins)
    }

    fun adjustTextWordingWhenUserHasNoAddresses(origins: Origins) {
        setTitle(textsHelper.getBottomSheetMapHeader(withUserAddresses = false))
        mBottomSheetBtnContinue.value = textsHelper.getBottomSheetEntryPointNext(origins)
    }

    private fun setTitle(@StringRes title: Int) {
        mBottomSheetTitle.value = title
    }
}
