/*
 * Reserves a manually entered coupon code and reports the outcome to the screen through two
 * LiveData streams that are created lazily. addCouponCode shows the loading indicator and runs the
 * reservation in a coroutine on the main dispatcher. On success and on failure it tracks the
 * result with the my_coupons origin, publishes a message and hides the loading indicator again.
 */
package com.renretix.vouchers.delivery.addcoupon

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.vouchers.delivery.utils.CouponMapper
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import com.renretix.vouchers.domain.model.ServerError
import retrofit2.HttpException
import com.renretix.vouchers.domain.tracking.ReserveCouponTracking
import com.renretix.vouchers.domain.actions.ReserveCoupon

class AddCouponViewModel(
    private val reserveCoupon: ReserveCoupon,
    private val reserveCouponTracking: ReserveCouponTracking
) : BaseViewModel() {

    val successMessage by lazy { MutableLiveData<CouponUIModel>() }
    val errorMessage by lazy { MutableLiveData<String>() }

    fun addCouponCode(couponText: String) {
        loadingVisibility.value = View.VISIBLE
        launchCoroutine(
            this,
            DispatcherType.MAIN,
            onError = {
                val reserveCouponErrorResponse = if (it is HttpException) {
                    // Any failure while reading or parsing the HTTP error body, including an empty
                    // or non-JSON body, yields null instead of raising a second exception.
                    val jsonObject = runCatching {
                        Gson().fromJson(it.response()?.errorBody()?.string(), ServerError::class.java)
                    }.getOrNull()
                    jsonObject
                } else {
                    null
                }
                reserveCouponTracking.sendReserveFailure(ORIGIN_MY_COUPONS, couponText, reserveCouponErrorResponse, "manual")
                val errors = reserveCouponErrorResponse?.messages?.joinToString()
                errorMessage.value = errors
                loadingVisibility.value = View.GONE
            }
        ) {
            val coupon = reserveCoupon(couponText)
            coupon.let {
                val reservedCoupon = CouponMapper.mapCoupon(it)
                reserveCouponTracking.sendReserveSuccess(ORIGIN_MY_COUPONS, reservedCoupon, "manual")
                successMessage.value = reservedCoupon
                loadingVisibility.value = View.GONE
            }
        }
    }

    companion object {
        const val ORIGIN_MY_COUPONS = "my_coupons"
    }
}
