/*
 * Loads one coupon's details, turns them into screen state and publishes it through LiveData.
 * loadCouponData picks the V2 or legacy use case from a feature flag, runs it in viewModelScope
 * with the matching error handler, and passes the mapped model to showCouponDetails.
 * showCouponDetails posts the model, an expiry label or a per-second countdown, and the one-time
 * share tooltip signal. The share and action methods read the last posted coupon, which is null
 * until a load succeeds.
 */
package com.renretix.vouchers.delivery.details

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.R
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.models.Session
import com.renretix.vouchers.delivery.utils.UiUtils
import com.renretix.vouchers.delivery.utils.toDetailsModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import com.renretix.models.location.repositories.LocationDataRepository
import kotlinx.coroutines.launch
import com.renretix.vouchers.domain.actions.GetCouponDetails
import com.renretix.vouchers.domain.actions.v2.GetCouponDetailsV2
import com.renretix.vouchers.domain.model.TimerUIModel
import com.renretix.vouchers.domain.model.v2.CallToAction
import com.renretix.vouchers.domain.model.v2.CouponDetailsUIModel
import com.renretix.vouchers.domain.tracking.VoucherDetailsTracking
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.servicecore.internal.localstorage.Preferences

class CouponsDetailsViewModel(
    private val getCouponDetails: GetCouponDetails,
    private val getCouponDetailsV2: GetCouponDetailsV2,
    private val fwfExecutor: FwfExecutor,
    private val voucherDetailsTracking: VoucherDetailsTracking,
    private val courierFlows: CourierFlows,
    private val locationDataRepository: LocationDataRepository,
    private val session: Session,
    application: Application,
    private val preferences: Preferences
) : AndroidViewModel(application) {

    /**
     * Current once-per-second countdown subscription; a new one replaces the reference, and
     * cancelTimer disposes it.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Each stream is a lazily created private LiveData behind a getter typed as MutableLiveData,
     * so the error handlers and the screen can post to it directly.
     */
    private val loadingVisibilityLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    val loadingVisibility: MutableLiveData<Int>
        get() = loadingVisibilityLiveData

    private val couponDetailsUIModelLiveData: MutableLiveData<CouponDetailsUIModel> by lazy { MutableLiveData() }

    val couponDetailsUIModel: MutableLiveData<CouponDetailsUIModel>
        get() = couponDetailsUIModelLiveData

    private val timerUIModelLiveData: MutableLiveData<TimerUIModel> by lazy { MutableLiveData() }

    val timerUIModel: MutableLiveData<TimerUIModel>
        get() = timerUIModelLiveData

    private val stateLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    val state: MutableLiveData<String>
        get() = stateLiveData

    private val actionLiveData: MutableLiveData<CallToAction> by lazy { MutableLiveData() }

    val action: MutableLiveData<CallToAction>
        get() = actionLiveData

    /**
     * Shows the loader, then lets the feature flag choose the V2 or legacy use case; both results
     * go through toDetailsModel. Failures inside the coroutine reach the matching handler, which
     * posts SHOW_NETWORK_ERROR and hides the loader.
     */
    fun loadCouponData(couponCode: String) {
        loadingVisibility.postValue(View.VISIBLE)
        val context = getApplication<Application>().applicationContext

        fwfExecutor.getFeature(
            "android-vouchers-new-shoplist",
            true,
            true,
            true
        ) {
            if (it.isEnabled) {
                // The launch starts from the flag callback on whatever thread that callback runs
                // on; every LiveData write below uses postValue, which accepts calls from any
                // thread.
                viewModelScope.launch(CouponLoadErrorHandler(this@CouponsDetailsViewModel)) {
                    val response = getCouponDetailsV2(couponCode)
                    val coupon = response.toDetailsModel(context)
                    showCouponDetails(coupon)
                }
            } else {
                viewModelScope.launch(LegacyCouponLoadErrorHandler(this@CouponsDetailsViewModel)) {
                    val response = getCouponDetails(couponCode)
                    val coupon = response.toDetailsModel(context)
                    showCouponDetails(coupon)
                }
            }
        }
    }

    private fun showCouponDetails(coupon: CouponDetailsUIModel) {
        voucherDetailsTracking.sendEventCouponDetailLoaded(coupon)
        couponDetailsUIModel.postValue(coupon)

        val expiryDateTimestamp: Long = coupon.expiryDateTimestamp
        val context = getApplication<Application>().applicationContext
        // the countdown is shown only when less than four hours are left
        if (expiryDateTimestamp != null && expiryDateTimestamp - Calendar.getInstance().timeInMillis < 14_400_000L) {
            // Ticks at once and then every second on the computation scheduler; each tick rebuilds
            // the text from the current time and posts it.
            timerDisposable = Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS,
                Schedulers.computation()
            ).subscribe { _ ->
                val countdownText = UiUtils.formatCountdown(expiryDateTimestamp)
                // A null or empty countdown counts as expired: the final expired label is posted
                // and the ticker disposes itself.
                if (countdownText.isNullOrEmpty()) {
                    timerUIModel.postValue(
                        TimerUIModel(
                            Html.fromHtml(context.getString(R.string.str_expiry_date_expired)),
                            R.color.limon_darker_3,
                            R.drawable.icon_time_outline
                        )
                    )
                    cancelTimer()
                } else {
                    timerUIModel.postValue(
                        TimerUIModel(
                            Html.fromHtml(context.getString(R.string.str_expiry_date_countdown, countdownText)),
                            R.color.limon_darker_3,
                            R.drawable.icon_time_outline
                        )
                    )
                }
            }
        } else {
            // Four hours or more away: an expiry later the same calendar day shows the time, and
            // any later day shows a formatted date in night blue.
            if (UiUtils.isSameDay(expiryDateTimestamp)) {
                timerUIModel.postValue(
                    TimerUIModel(
                        Html.fromHtml(context.getString(R.string.str_expiry_date_today, UiUtils.formatTime(context, expiryDateTimestamp))),
                        R.color.limon_darker_3,
                        R.drawable.icon_time_outline
                    )
                )
            } else {
                timerUIModel.postValue(
                    TimerUIModel(
                        Html.fromHtml(
                            context.getString(
                                R.string.str_expiry_date_other,
                                expiryDateTimestamp?.let(::Date)?.let { d ->
                                    SimpleDateFormat("EEE d 'de' MMM yyyy", UiUtils.getDefaultLocale()).format(d)
                                }
                                    ?: ""
                            )
                        ),
                        R.color.night_blue,
                        R.drawable.icon_time_outline
                    )
                )
            }
        }

        // The tooltip shows at most once while the preference is kept: the preference is written
        // before the signal is posted, and any non-empty stored value suppresses it for later
        // coupons.
        if (coupon.sharingData != null) {
            if (preferences.getString(TOOLTIP_PREFERENCE_DATA).isNullOrEmpty()) {
                preferences.setString(TOOLTIP_PREFERENCE_DATA, SHOWN_ALREADY)
                state.postValue(SHOW_SHARE_TOOLTIP)
            }
        }
        // Hidden only after the timer and tooltip work; if an exception is thrown earlier in this
        // method, the coroutine's error handler hides the loader instead.
        loadingVisibility.postValue(View.GONE)
    }

    /**
     * Builds a plain-text ACTION_SEND intent by hand and puts the calling package and activity
     * under both the androidx and the support-library extra keys, so a receiver reading either key
     * finds them.
     */
    fun shareCoupon(activity: CouponDetailsActivity) {
        voucherDetailsTracking.sendShareCouponClicked(couponDetailsUIModel.value)
        val share = Intent().setAction(Intent.ACTION_SEND)
        share.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        share.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // Unwraps ContextWrapper layers until an Activity is found; if the chain ends without one,
        // the calling-activity extras are left out.
        var context: Context? = activity
        var contextActivity: Activity? = null
        while (context is ContextWrapper) {
            if (context is Activity) {
                contextActivity = context
                break
            }
            context = context.baseContext
        }

        contextActivity?.let {
            val callingActivity = it.componentName
            share.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity)
            share.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity)
        }

        share.type = MIME_TYPE
        // The text comes from the last posted coupon and is null before a load succeeds.
        share.putExtra(Intent.EXTRA_TEXT, couponDetailsUIModel.value?.sharingData?.textToShare as CharSequence?)
        share.action = Intent.ACTION_SEND
        // Only text is shared, so any stream, clip data and read-URI grant flag are cleared and no
        // URI access is passed on.
        share.removeExtra(Intent.EXTRA_STREAM)

        share.clipData = null
        share.flags = share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
        // If no app handles the intent, nothing starts and no error is shown.
        if (share.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(share)
        }
    }

    fun trackCouponShare() {
        voucherDetailsTracking.sendShareCouponShown(couponDetailsUIModel.value)
    }

    fun cancelTimer() {
        timerDisposable?.dispose()
    }

    /**
     * Does nothing until a coupon is loaded; after that it posts whatever navigation UiUtils
     * resolves for that coupon.
     */
    fun postCouponAction() {
        couponDetailsUIModel.value?.let {
            action.postValue(
                UiUtils.resolveVoucherNavigation(it, locationDataRepository, voucherDetailsTracking, courierFlows, session)
            )
        }
    }

    companion object {
        const val COURIER: String = "COURIER"
        private const val MIME_TYPE: String = "text/plain"
        const val TOOLTIP_PREFERENCE_DATA: String = "should_show_share_vouchers_tooltip"
        const val SHOWN_ALREADY: String = "shown"
        const val SHOW_NETWORK_ERROR: String = "SHOW_NETWORK_ERROR"
        const val OUT_OF_RANGE_ERROR: String = "OUT_OF_RANGE_ERROR"
        const val SHOW_SHARE_TOOLTIP: String = "SHOW_SHARE_TOOLTIP"
        const val GO_TO_CHANNEL: String = "GO_TO_CHANNEL"
        const val GO_TO_FAKE_CHANNEL: String = "GO_TO_FAKE_CHANNEL"
        const val GO_TO_COURIER: String = "GO_TO_COURIER"
        const val MULTIPLE_DEEPLINKS: String = "MULTIPLE"
        const val SIMPLE_DEEPLINK: String = "SIMPLE"
    }
}
