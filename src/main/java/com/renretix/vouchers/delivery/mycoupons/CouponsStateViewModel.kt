/*
 * Drives the coupon wallet screen: it loads the user's coupons, reserves a code the user types,
 * and works out where to navigate for a chosen coupon. Every outcome goes out through LiveData
 * fields that the UI observes. updateCouponList picks a data source from two feature flags, maps
 * the results to a CouponListUIModel and hands it to handleUserCoupons, which filters, shows a
 * toast and sends tracking. After a successful reservation, reserve calls updateCouponList so the
 * new coupon appears in the list. ctaCoupon depends on loadCouponData setting detailedCoupon
 * before its callback runs, and every update uses postValue, so it can be issued from any thread.
 */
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
import com.renretix.vouchers.delivery.utils.toDetailsModel
import com.renretix.vouchers.delivery.utils.CouponMapper
import com.renretix.vouchers.delivery.utils.UiUtils
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import com.renretix.vouchers.domain.actions.GetCoupons
import com.renretix.vouchers.domain.actions.ReserveCoupon
import com.renretix.vouchers.domain.actions.v2.GetCouponDetailsV2
import com.renretix.vouchers.domain.actions.v2.GetCouponsV2
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.models.extensions.orZero
import com.renretix.models.location.repositories.LocationDataRepository
import retrofit2.HttpException
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import androidx.lifecycle.viewModelScope
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.vouchers.domain.model.AutoApplyRepository
import com.renretix.vouchers.domain.model.ServerError
import com.renretix.vouchers.domain.model.ToastData
import com.renretix.vouchers.domain.model.v2.CallToAction
import com.renretix.vouchers.domain.model.v2.CouponDetailsUIModel
import com.renretix.vouchers.domain.model.v2.CouponListUIModel
import com.renretix.vouchers.domain.tracking.ReserveCouponTracking
import com.renretix.vouchers.domain.tracking.VouchersTracking
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

open class CouponsStateViewModel(
    open val getCoupons: GetCoupons,
    open val getCouponsV2: GetCouponsV2,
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
    open val getCouponDetails: GetCouponDetailsV2,
    application: Application
) : AndroidViewModel(application) {
    var selectedCoupon: CouponUIModel? = null
    /**
     * Receives the navigation target that ctaCoupon computes.
     */
    val action: MutableLiveData<CallToAction> by lazy { MutableLiveData<CallToAction>() }
    val activeAction: MutableLiveData<Action> = MutableLiveData(Action.NONE)
    /**
     * Starts as an empty CouponListUIModel, so observers see an empty list before the first load
     * finishes; handleUserCoupons replaces it.
     */
    val userCoupons: MutableLiveData<CouponListUIModel> = MutableLiveData(CouponListUIModel())
    /**
     * Set by loadCouponData before it runs onSuccess; reading it before the first successful load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var detailedCoupon: CouponDetailsUIModel

    /**
     * Carries one of the string constants in the companion object (COUPON_LIST,
     * GO_TO_RETRY_SCREEN, UNAVAILABLE_SERVICE, SHOW_USE_VOUCHER_TOOLTIP and others) to tell the UI
     * which view to show.
     */
    val state: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Holds View.VISIBLE or View.GONE for the spinner; reserve and updateCouponList post VISIBLE
     * when they start, and every branch that ends a load posts GONE.
     */
    val loadingVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * Private, so only reserve writes it, and both its success path and its failure path reset it
     * to CLEAR_TEXT (0).
     */
    private val inlineErrorMessage: MutableLiveData<Int> = MutableLiveData(CLEAR_TEXT)
    val toastMessage: MutableLiveData<ToastData> by lazy { MutableLiveData<ToastData>() }
    val showTooltip: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedCode: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Sent as the source in reserve success and failure tracking; subclasses can override the
     * default.
     */
    open val trackingSource: String
        get() = "deeplink"
    /**
     * Passed to both coupon fetches; null is allowed and forwarded as is.
     */
    var restaurantId: Long? = null

    /**
     * Shows the tooltip only once: the flag is stored before posting, and only its presence is
     * checked, not its value, so any later call posts nothing.
     */
    fun checkUseVoucherTooltip(context: Context) {
        val preferences = context.getSharedPreferences(TOOLTIP_PREFERENCE_DATA, Context.MODE_PRIVATE)
        if (!preferences.contains(SHOWN_ALREADY)) {
            preferences.edit().putBoolean(SHOWN_ALREADY, true).apply()
            state.postValue(SHOW_USE_VOUCHER_TOOLTIP)
        }
    }

    /**
     * Hook for subclasses; the default returns the list unchanged and ignores couponCode.
     */
    open fun applyCouponFilter(coupons: CouponListUIModel, couponCode: String?) = coupons

    fun reserve(couponText: String) {
        loadingVisibility.postValue(VISIBLE)

        // Handles any failure of the launched reservation: it tracks the failure, shows the
        // server's first message as a toast, and hides the spinner.
        val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                var errorBody: ServerError? = null
                // Only HTTP errors carry a body to parse; any other exception leaves errorBody
                // null.
                if (exception is HttpException) {
                    // runCatching turns an unreadable or non-JSON body into null instead of a
                    // second exception inside the handler.
                    errorBody = runCatching {
                        Gson().fromJson(
                            exception.response()?.errorBody()?.string(),
                            ServerError::class.java
                        )
                    }.getOrNull()
                }
                reserveCouponTracking.sendReserveFailure(
                    vouchersTracking.getOrigin(),
                    couponText,
                    errorBody,
                    trackingSource
                )

                // When there is no parsed body, or the body has no messages, ToastData receives
                // null.
                toastMessage.postValue(ToastData(errorBody?.messages?.firstOrNull()))
                inlineErrorMessage.postValue(CLEAR_TEXT)
                loadingVisibility.postValue(GONE)
            }
        }

        // Success path: reserve, map, track, then reload the list with the new code so that
        // handleUserCoupons can confirm it with a toast.
        viewModelScope.launch(errorHandler) {
            val coupon = reserveCoupon(couponText)
            val couponUiModel = CouponMapper.mapCoupon(coupon)
            reserveCouponTracking.sendReserveSuccess(vouchersTracking.getOrigin(), couponUiModel, trackingSource)
            // Passing the reserved code makes handleUserCoupons show the success toast if the code
            // is among available coupons, and the warning toast otherwise.
            updateCouponList(couponUiModel.identifierData.value)
            inlineErrorMessage.postValue(CLEAR_TEXT)
            loadingVisibility.postValue(GONE)
        }
    }

    /**
     * Reloads the wallet; coupon names a code to confirm with a toast, and checkoutNewFlow changes
     * how the list is filtered, as described at handleUserCoupons.
     */
    fun updateCouponList(coupon: String? = null, checkoutNewFlow: Boolean = false) {
        loadingVisibility.postValue(VISIBLE)

        // The availability flag gates the whole feature; when it is off, no fetch happens and the
        // UI gets UNAVAILABLE_SERVICE.
        fwfExecutor.getFeature(AVAILABILITY_FLAG, true, true, true) {
            if (it.isEnabled) {
                // V2_FLAG chooses getCouponsV2 with mapCouponV2; when it is off, the older
                // getCoupons with mapCoupon is used. Both paths build the same CouponListUIModel.
                fwfExecutor.getFeature(V2_FLAG, true, true, true) {
                    if (it.isEnabled) {
                        viewModelScope
                            .launch(UserCouponsErrorHandler(this@CouponsStateViewModel)) {
                                val coupons = getCouponsV2(restaurantId)

                                val userCoupons =
                                    CouponListUIModel(
                                        coupons.availables.map { CouponMapper.mapCouponV2(it) },
                                        coupons.unavailables.map { CouponMapper.mapCouponV2(it) }
                                    )
                                handleUserCoupons(userCoupons, coupon, checkoutNewFlow)
                            }
                    } else {
                        viewModelScope
                            .launch(UserCouponsFallbackErrorHandler(this@CouponsStateViewModel)) {
                                val coupons = getCoupons(restaurantId)

                                val userCoupons =
                                    CouponListUIModel(
                                        coupons.availableCoupons.map { CouponMapper.mapCoupon(it) },
                                        coupons.unavailableCoupons.map { CouponMapper.mapCoupon(it) }
                                    )
                                handleUserCoupons(userCoupons, coupon, checkoutNewFlow)
                            }
                    }
                }
            } else {
                state.postValue(UNAVAILABLE_SERVICE)
                loadingVisibility.postValue(GONE)
            }
        }
    }

    /**
     * Publishes a freshly loaded list. With checkoutNewFlow, the filter receives couponCode and no
     * toast is shown; otherwise the filter gets null and couponCode only picks the toast. Example:
     * after reserving ABC, finding ABC among available coupons gives the positive
     * add_coupon_success toast, while finding it only among unavailable ones, or not at all, gives
     * the info add_coupon_warning toast.
     */
    private fun handleUserCoupons(
        coupons: CouponListUIModel,
        couponCode: String?,
        checkoutNewFlow: Boolean
    ) {
        state.postValue(COUPON_LIST)

        if (checkoutNewFlow) {
            userCoupons.postValue(applyCouponFilter(coupons, couponCode))
        } else {
            val filteredCoupons = applyCouponFilter(coupons, null)
            userCoupons.postValue(filteredCoupons)

            couponCode?.let {
                val coupon = filteredCoupons.availableCoupons.find { it.identifierData.value == couponCode }
                toastMessage.postValue(
                    coupon
                        ?.let {
                            ToastData(
                                R.string.add_coupon_success,
                                PeyaToast.ToastType.TYPE_POSITIVE
                            )
                        }
                        ?: ToastData(
                            R.string.add_coupon_warning,
                            PeyaToast.ToastType.TYPE_INFO
                        )
                )
            }
        }

        // Tracking uses the lists as received, before applyCouponFilter, with a city id of 0 when
        // no city is selected.
        val country = locationDataRepository.getSelectedCountry()
        val city = locationDataRepository.getSelectedCity()
        val cityId = city?.id.orZero()
        val availableCoupons = coupons.availableCoupons
        val unavailableCoupons = coupons.unavailableCoupons

        vouchersTracking.sendEventOrderCouponWalletLoaded(country, cityId, availableCoupons, unavailableCoupons)

        // The spinner is hidden only after the list, toast and tracking have been posted.
        loadingVisibility.postValue(GONE)
    }

    /**
     * Loads details for couponCode, then posts to action the navigation target that UiUtils
     * derives from those details.
     */
    fun ctaCoupon(couponCode: String?, context: Context) {
        loadCouponData(couponCode, context) {
            action.postValue(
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
     * couponCode must be non-null; null throws inside the coroutine, and onSuccess is then
     * skipped while the handler hides the spinner.
     */
    protected fun loadCouponData(couponCode: String?, context: Context, onSuccess: () -> Unit) {
        // This handler only hides the spinner; no state or toast is posted on failure.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> loadingVisibility.postValue(GONE) }) {
            val couponData = getCouponDetails(couponCode!!)
            // selectedCode takes the code from the mapped details, not from the couponCode
            // argument.
            selectedCode.postValue(CouponMapper.mapCouponV2(couponData).identifierData.value)
            detailedCoupon = couponData.toDetailsModel(context)
            onSuccess()
            loadingVisibility.postValue(GONE)
        }
    }

    /**
     * The state strings below are the values posted to state; the two flag names are the feature
     * keys that updateCouponList checks.
     */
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
