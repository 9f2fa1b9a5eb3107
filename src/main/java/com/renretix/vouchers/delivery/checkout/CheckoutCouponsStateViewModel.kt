package com.renretix.vouchers.delivery.checkout

import android.app.Application
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.cart.service.vouchers.VoucherResponse
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel
import com.renretix.vouchers.domain.actions.GetCoupons
import com.renretix.vouchers.domain.actions.ReserveCoupon
import com.renretix.vouchers.domain.actions.v2.GetCouponDetailsV2
import com.renretix.vouchers.domain.actions.v2.GetCouponsV2
import com.renretix.vouchers.domain.model.AutoApplyRepository
import com.renretix.vouchers.domain.model.ToastData
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import com.renretix.vouchers.domain.tracking.ReserveCouponTracking
import com.renretix.vouchers.domain.tracking.VouchersTracking
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The checkout's coupon list: the wallet's view model, plus the coupon the user selects and its applying to the
 * cart, through the same cart apply_voucher service that VoucherFlowsImpl's auto-apply calls. [appliedCode] gets
 * the code once the cart took it; a failure shows the service's message and clears the selection.
 */
class CheckoutCouponsStateViewModel(
    getCoupons: GetCoupons,
    getCouponsV2: GetCouponsV2,
    reserveCoupon: ReserveCoupon,
    fwfExecutor: FwfExecutor,
    vouchersTracking: VouchersTracking,
    reserveCouponTracking: ReserveCouponTracking,
    locationDataRepository: LocationDataRepository,
    autoApplyRepository: AutoApplyRepository,
    taskScheduler: TaskScheduler,
    courierFlows: CourierFlows,
    session: Session,
    preferences: Preferences,
    getCouponDetails: GetCouponDetailsV2,
    application: Application,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : CouponsStateViewModel(
    getCoupons, getCouponsV2, reserveCoupon, fwfExecutor, vouchersTracking, reserveCouponTracking,
    locationDataRepository, autoApplyRepository, taskScheduler, courierFlows, session, preferences,
    getCouponDetails, application
) {
    val appliedCode: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    override val trackingSource: String
        get() = "checkout"

    fun selectCoupon(coupon: CouponUIModel) {
        selectedCoupon = coupon
        selectedCode.postValue(coupon.identifierData.value)
    }

    fun deselectCoupon() {
        selectedCoupon = null
        activeAction.postValue(Action.NONE)
        selectedCode.postValue(null)
    }

    fun applyOnCart(code: String) {
        activeAction.postValue(Action.APPLY)
        loadingVisibility.postValue(VISIBLE)
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            toastMessage.postValue(ToastData(exception.message))
            deselectCoupon()
            loadingVisibility.postValue(GONE)
        }
        viewModelScope.launch(errorHandler) {
            deeplinkServiceRouter.invoke(
                "renretix://cart_services/apply_voucher?voucherCode=$code",
                VoucherResponse::class.java,
            )
            appliedCode.postValue(code)
            loadingVisibility.postValue(GONE)
        }
    }
}
