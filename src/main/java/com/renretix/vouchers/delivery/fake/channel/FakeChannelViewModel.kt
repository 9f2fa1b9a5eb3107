package com.renretix.vouchers.delivery.fake.channel

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.vouchers.delivery.utils.toCouponDetailsModel
import com.renretix.vouchers.delivery.utils.toCouponDetailsModelV2
import com.renretix.vouchers.domain.model.v2.FakeChannelUIModelV2
import com.renretix.vouchers.domain.model.v2.ShopModel
import coupon.CouponDetailsGetter
import couponv2.CouponDetailsV2Getter
import dv1.c_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.renretix.commons.properties.AppProperties

internal class FakeChannelViewModel(
    private val appProperties: AppProperties,
    private val application: Application,
    private val fwfExecutor: FwfExecutor,
    private val getCouponDetails: CouponDetailsGetter,
    private val getCouponDetailsV2: CouponDetailsV2Getter,
) : ViewModel() {
    val fakeChannelUIModel: g0_2<FakeChannelUIModelV2> by lazy { g0_2() }
    val state: g0_2<String> by lazy { g0_2() }
    val selectedShop: g0_2<ShopModel> by lazy { g0_2() }
    val loadingVisibility: g0_2<Int> by lazy { g0_2() }

    fun loadCouponData(couponCode: String) {
        // Loading is shown before the flag lookup, so every exit path below must hide it again.
        loadingVisibility.m(View.VISIBLE)
        val context = application.applicationContext
        // The new shop list flag selects the V2 coupon details source
        fwfExecutor.getFeature("android-vouchers-new-shoplist", true, true, true) {
            if (isEnabled()) {
                c_2.I(this@FakeChannelViewModel).launch(
                    CoroutineExceptionHandler { _, _ ->
                        loadingVisibility.m(View.GONE)
                        state.m(SHOW_ERROR)
                    }
                ) {
                    val response = getCouponDetailsV2.execute(couponCode)
                    val couponDetailsModel = response.toCouponDetailsModelV2(context)
                    // When no fake channel model comes back, the previous value is kept, but
                    // loading is still hidden.
                    couponDetailsModel.fakeChannelUIModel?.let {
                        fakeChannelUIModel.m(it)
                    }
                    loadingVisibility.m(View.GONE)
                }
            } else {
                c_2.I(this@FakeChannelViewModel).launch(
                    CoroutineExceptionHandler { _, _ ->
                        loadingVisibility.m(View.GONE)
                        state.m(SHOW_ERROR)
                    }
                ) {
                    // This is the same flow as the V2 branch, using the original getter and
                    // mapper.
                    val response = getCouponDetails.execute(couponCode)
                    val couponDetailsModel = response.toCouponDetailsModel(context)
                    couponDetailsModel.fakeChannelUIModel?.let {
                        fakeChannelUIModel.m(it)
                    }
                    loadingVisibility.m(View.GONE)
                }
            }
        }
    }

    companion object {
        /**
         * These strings are state values observed by the screen. LocationWarningDialog reuses
         * SHOW_LOCATION_WARNING as its tag.
         */
        const val SHOW_ERROR: String = "SHOW_ERROR"
        const val GO_TO_SHOP: String = "GO_TO_SHOP"
        const val SHOW_LOCATION_WARNING: String = "SHOW_LOCATION_WARNING"
    }
}
