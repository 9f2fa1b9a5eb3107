package com.renretix.vouchers.delivery.mycoupons

import android.app.Application
import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.renretix.R
import com.renretix.baseui.views.PeyaToast
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.models.Session
import com.renretix.tracking.TrackingManager
import com.renretix.vouchers.delivery.utils.CouponDetailsMapper
import com.renretix.vouchers.delivery.utils.CouponMapper
import com.renretix.vouchers.delivery.utils.UiUtils
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import couponusecases.GetCoupons
import couponusecases.ReserveCoupon
import couponv2usecases.CouponDetailsV2Getter
import couponv2usecases.CouponsV2Getter
import com.renretix.commons.flows.courier.CourierFlows
import extensions.orZero
import com.renretix.models.location.repositories.LocationDataRepository
import retrofit2.HttpException
import scheduler.TaskScheduler
import scopes.coroutineScopeOf
import userprefs.Preferences
import voucherdata.AutoApplyRepository
import voucherdata.CouponErrorBody
import voucherdata.CouponToast
import vouchermodels.CouponAction
import vouchermodels.CouponDetailsModel
import vouchermodels.UserCouponsList
import vouchertracking.ReserveCouponTracking
import vouchertracking.VouchersTracking
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Loads and reserves coupons for the wallet screen and publishes the result through LiveData; the
 * view reacts to state, loadingVisibility and toastMessage.
 */
open class CouponsStateViewModel(
    open val getCoupons: GetCoupons,
    open val getCouponsV2: CouponsV2Getter,
    open val reserveCoupon: ReserveCoupon,
    open val fwfExecutor: FwfExecutor,
    open val vouchersTracking: VouchersTracking,
    open val reserveCouponTracking: ReserveCouponTracking,
    open val locationDataRepository: LocationDataRepository,
    open val autoApplyRepository: AutoApplyRepository,
    private val taskScheduler: TaskScheduler,
    open val courierFlows: CourierFlows,
    open val session: Session,
    private val preferences: Preferences,
    open val getCouponDetails: CouponDetailsV2Getter,
    application: Application
) : AndroidViewModel(application) {
    var selectedCoupon: CouponUIModel? = null
    val action: MutableLiveData<CouponAction> by lazy { MutableLiveData<CouponAction>() }
    val activeAction: MutableLiveData<Action> = MutableLiveData(Action.NONE)
    val userCoupons: MutableLiveData<UserCouponsList> = MutableLiveData(UserCouponsList(0))
    private lateinit var detailedCoupon: CouponDetailsModel

    val state: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val loadingVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val inlineErrorMessage: MutableLiveData<Int> = MutableLiveData(CLEAR_TEXT)
    val toastMessage: MutableLiveData<CouponToast> by lazy { MutableLiveData<CouponToast>() }
    val showTooltip: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedCode: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    open val trackingSource: String
        get() = "deeplink"
    var restaurantId: Long? = null

    /**
     * The tooltip is shown once per install: the flag is written before the state is posted, so a
     * second call finds SHOWN_ALREADY and posts nothing.
     */
    fun checkUseVoucherTooltip(context: Context) {
        val preferences = context.getSharedPreferences(TOOLTIP_PREFERENCE_DATA, Context.MODE_PRIVATE)
        if (!preferences.contains(SHOWN_ALREADY)) {
            preferences.edit().putBoolean(SHOWN_ALREADY, true).apply()
            state.m(SHOW_USE_VOUCHER_TOOLTIP)
        }
    }

    /**
     * Identity by default; subclasses can narrow the list, for example by coupon code.
     */
    open fun applyCouponFilter(coupons: UserCouponsList, couponCode: String?) = coupons

    fun reserve(couponText: String) {
        loadingVisibility.m(VISIBLE)

        // Any failure of the reserve coroutine ends here, so the spinner is hidden and a toast is
        // posted even when the request throws.
        val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                var errorBody: CouponErrorBody? = null
                // Only HTTP errors carry a server body; for other exceptions errorBody stays null
                // and the toast is built from a null message.
                if (exception is HttpException) {
                    errorBody = Gson().f(
                        CouponErrorBody::class.java,
                        exception.response()?.errorBody()?.string()
                    )
                }
                reserveCouponTracking.trackReserveError(
                    vouchersTracking.origin(),
                    couponText,
                    errorBody,
                    trackingSource
                )

                toastMessage.m(CouponToast(errorBody?.messages?.Q()))
                // Reset to CLEAR_TEXT (0) so no stale inline error stays visible after the toast.
                inlineErrorMessage.m(CLEAR_TEXT)
                loadingVisibility.m(GONE)
            }
        }

        coroutineScopeOf(this).launch(errorHandler) {
            val coupon = reserveCoupon.execute(couponText)
            val couponUiModel = CouponMapper.mapCoupon(coupon)
            reserveCouponTracking.trackReserveSuccess(vouchersTracking.origin(), couponUiModel, trackingSource)
            // After a successful reserve the list is reloaded with the new code, so
            // handleUserCoupons can pick the success or warning toast; updateCouponList shows the
            // spinner again before this coroutine hides it.
            updateCouponList(couponUiModel.identifierData.code)
            inlineErrorMessage.m(CLEAR_TEXT)
            loadingVisibility.m(GONE)
        }
    }

    /**
     * The AVAILABILITY_FLAG is checked first; only when it is on does V2_FLAG choose between the
     * v2 getter and the older getter, each with its own error handler.
     */
    fun updateCouponList(coupon: String? = null, checkoutNewFlow: Boolean = false) {
        loadingVisibility.m(VISIBLE)

        fwfExecutor.getFeature(AVAILABILITY_FLAG, true, true, true) {
            if (isEnabled()) {
                fwfExecutor.getFeature(V2_FLAG, true, true, true) {
                    if (isEnabled()) {
                        coroutineScopeOf(this@CouponsStateViewModel)
                            .launch(UserCouponsErrorHandler(this@CouponsStateViewModel)) {
                                val coupons = getCouponsV2.execute(restaurantId)

                                val userCoupons =
                                    UserCouponsList(
                                        coupons.availableCoupons.map { CouponMapper.mapCouponV2(it) },
                                        coupons.unavailableCoupons.map { CouponMapper.mapCouponV2(it) }
                                    )
                                // restaurantId may be null and is passed through unchanged to the
                                // getter.
                                handleUserCoupons(userCoupons, coupon, checkoutNewFlow)
                            }
                    } else {
                        coroutineScopeOf(this@CouponsStateViewModel)
                            .launch(UserCouponsFallbackErrorHandler(this@CouponsStateViewModel)) {
                                val coupons = getCoupons.execute(restaurantId)

                                val userCoupons =
                                    UserCouponsList(
                                        coupons.availableCoupons.map { CouponMapper.mapCoupon(it) },
                                        coupons.unavailableCoupons.map { CouponMapper.mapCoupon(it) }
                                    )
                                handleUserCoupons(userCoupons, coupon, checkoutNewFlow)
                            }
                    }
                }
            } else {
                // With the service flag off, no request is made and the screen shows the
                // unavailable state.
                state.m(UNAVAILABLE_SERVICE)
                loadingVisibility.m(GONE)
            }
        }
    }

    private fun handleUserCoupons(
        coupons: UserCouponsList,
        couponCode: String?,
        checkoutNewFlow: Boolean
    ) {
        state.m(COUPON_LIST)

        // In the checkout flow the code goes to the filter and no toast is posted; otherwise the
        // filter gets null and the code is only used to choose the toast.
        if (checkoutNewFlow) {
            userCoupons.m(applyCouponFilter(coupons, couponCode))
        } else {
            val filteredCoupons = applyCouponFilter(coupons, null)
            userCoupons.m(filteredCoupons)

            couponCode?.let {
                // Only available coupons count: a code that lands among the unavailable ones gives
                // the info warning instead of the success toast.
                val coupon = filteredCoupons.availableCoupons.find { it.identifierData.code == couponCode }
                toastMessage.m(
                    coupon
                        ?.let {
                            CouponToast(
                                R.string.add_coupon_success,
                                PeyaToast.ToastType.TYPE_POSITIVE
                            )
                        }
                        ?: CouponToast(
                            R.string.add_coupon_warning,
                            PeyaToast.ToastType.TYPE_INFO
                        )
                )
            }
        }

        val country = locationDataRepository.getCountry()
        val city = locationDataRepository.getCity()
        // A missing city is tracked as id 0.
        val cityId = city?.id.orZero()
        val availableCoupons = coupons.availableCoupons
        val unavailableCoupons = coupons.unavailableCoupons

        // A failure while building or sending the tracking event is logged and swallowed, so the
        // spinner below is still hidden.
        try {
            TrackingManager.createEvent("order_coupon_wallet_loaded").apply {
                addProperties(
                    vouchersTracking.walletLoadedProperties(country, cityId, availableCoupons, unavailableCoupons)
                )
            }.track(true)
        } catch (e: Exception) {
            TrackingManager.logError("order_coupon_wallet_loaded", e)
        }

        loadingVisibility.m(GONE)
    }

    /**
     * Navigation is resolved only after the details load, because detailedCoupon is lateinit and
     * is set by loadCouponData.
     */
    fun ctaCoupon(couponCode: String?, context: Context) {
        loadCouponData(couponCode, context) {
            action.m(
                UiUtils.resolveVoucherNavigation(
                    detailedCoupon,
                    locationDataRepository,
                    null,
                    courierFlows,
                    session
                )
            )
        }
    }

    /**
     * couponCode must be non-null; null throws inside the coroutine, and because this launch has
     * no handler, onSuccess and the spinner reset are then skipped.
     */
    protected fun loadCouponData(couponCode: String?, context: Context, onSuccess: () -> Unit) {
        coroutineScopeOf(this).launch {
            val couponData = getCouponDetails.execute(couponCode!!)
            selectedCode.m(CouponMapper.mapCouponV2(couponData).identifierData.code)
            // Must be assigned before onSuccess, which reads detailedCoupon.
            detailedCoupon = CouponDetailsMapper.toDetailedCoupon(couponData, context)
            onSuccess()
            loadingVisibility.m(GONE)
        }
    }

    companion object {
        const val TOOLTIP_PREFERENCE_DATA = "should_show_use_voucher_tooltip"
        const val SHOWN_ALREADY = "shown"
        const val CLEAR_TEXT = 0
        const val MIN_LENGTH_CODE = 3
        const val MAX_LENGTH_CODE = 60
        const val AVAILABILITY_FLAG = "vouchers_android"
        const val V2_FLAG = "android-vouchers-new-shoplist"

        const val COUPON_LIST = "COUPON_LIST"
        const val CLOSE_SCREEN = "CLOSE_SCREEN"
        const val GO_TO_RETRY_SCREEN = "GO_TO_RETRY_SCREEN"
        const val SHOW_USE_VOUCHER_TOOLTIP = "SHOW_USE_VOUCHER_TOOLTIP"
        const val UNAVAILABLE_SERVICE = "UNAVAILABLE_SERVICE"
    }

    enum class Action { VALIDATE, NONE, APPLY }
}
