/*
 * Loads a coupon's details by code and hands its fake-channel section to the screen through
 * LiveData. A feature flag chooses between the V2 and the legacy coupon-details action. Both paths
 * run in viewModelScope, map the response with toDetailsModel, post legacyFakeChannel when it is
 * present and then hide the loading indicator. Any failure inside the coroutine hides the
 * indicator and posts SHOW_ERROR on state instead.
 */
package com.renretix.vouchers.delivery.fake.channel

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.vouchers.delivery.utils.toDetailsModel
import com.renretix.vouchers.domain.model.v2.FakeChannelUIModelV2
import com.renretix.vouchers.domain.model.v2.ShopModel
import com.renretix.vouchers.domain.actions.GetCouponDetails
import com.renretix.vouchers.domain.actions.v2.GetCouponDetailsV2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.renretix.commons.properties.AppProperties

internal class FakeChannelViewModel(
    private val appProperties: AppProperties,
    private val application: Application,
    private val fwfExecutor: FwfExecutor,
    private val getCouponDetails: GetCouponDetails,
    private val getCouponDetailsV2: GetCouponDetailsV2,
) : ViewModel() {
    /**
     * Each LiveData is created on first access and is written only with postValue, which is safe
     * from any thread, including the flag callback and the coroutines.
     */
    val fakeChannelUIModel: MutableLiveData<FakeChannelUIModelV2> by lazy { MutableLiveData() }
    val state: MutableLiveData<String> by lazy { MutableLiveData() }
    val selectedShop: MutableLiveData<ShopModel> by lazy { MutableLiveData() }
    val loadingVisibility: MutableLiveData<Int> by lazy { MutableLiveData() }

    fun loadCouponData(couponCode: String) {
        // The indicator is shown before the flag lookup, so it stays visible until one of the
        // branches below posts GONE.
        loadingVisibility.postValue(View.VISIBLE)
        val context = application.applicationContext
        // The new shop list flag selects the V2 coupon details source
        fwfExecutor.getFeature("android-vouchers-new-shoplist", true, true, true) {
            if (it.isEnabled) {
                viewModelScope.launch(
                    CoroutineExceptionHandler { _, _ ->
                        loadingVisibility.postValue(View.GONE)
                        state.postValue(SHOW_ERROR)
                    }
                ) {
                    val response = getCouponDetailsV2(couponCode)
                    val couponDetailsModel = response.toDetailsModel(context)
                    // When the details have no legacyFakeChannel, nothing is posted to
                    // fakeChannelUIModel and no error is raised; only the loader is hidden.
                    couponDetailsModel.legacyFakeChannel?.let {
                        fakeChannelUIModel.postValue(it)
                    }
                    loadingVisibility.postValue(View.GONE)
                }
            } else {
                viewModelScope.launch(
                    CoroutineExceptionHandler { _, _ ->
                        loadingVisibility.postValue(View.GONE)
                        state.postValue(SHOW_ERROR)
                    }
                ) {
                    val response = getCouponDetails(couponCode)
                    val couponDetailsModel = response.toDetailsModel(context)
                    // Same null rule as the V2 branch: a missing section leaves the model
                    // unchanged.
                    couponDetailsModel.legacyFakeChannel?.let {
                        fakeChannelUIModel.postValue(it)
                    }
                    loadingVisibility.postValue(View.GONE)
                }
            }
        }
    }

    companion object {
        /**
         * The values posted on state. SHOW_LOCATION_WARNING also serves as LocationWarningDialog's
         * TAG.
         */
        const val SHOW_ERROR: String = "SHOW_ERROR"
        const val GO_TO_SHOP: String = "GO_TO_SHOP"
        const val SHOW_LOCATION_WARNING: String = "SHOW_LOCATION_WARNING"
    }
}
