/*
 * Drives a subscription onboarding screen: start() takes plan details from the plan config already
 * in the session, or else fetches plans for the current country and waits for the success, error
 * and executing callbacks. Those callbacks, together with start(), show and hide the loading
 * indicator, and its visibility also stops start() from running again while a fetch is in
 * progress. Two button texts are derived from hasPromotion and are recomputed on each emission.
 * Each button handler sends an analytics event through plusGtmHandler and then emits a
 * NavigationEvent with one of the companion codes, so plusGtmHandler must be injected before any
 * of them run.
 */
package com.renretix.plus.viewmodel

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.plus.PlanInfo
import com.renretix.models.models.plus.PlusPlan
import com.renretix.plus.PlusGtmHandler
import com.renretix.plus.PlusServiceHelper
import com.renretix.plus.toCurrency
import com.renretix.repository.ResourceProvider
import org.koin.core.component.inject
import javax.inject.Inject

@Suppress("WeakerAccess")
class PlusOnboardingViewModel : BaseViewModel(), PlusServiceHelper.PlansListener {
    private val plusServiceHelper: PlusServiceHelper by inject()
    private val locationDataRepository: LocationDataRepository by inject()

    companion object {
        // Codes for the NavigationEvent emitted on navigation; only the terms event carries a
        // payload, which is the terms URL.
        const val NAVIGATION_CLOSE = 1
        const val NAVIGATION_SUBSCRIBE = 2
        const val NAVIGATION_TERMS_AND_CONDITIONS = 3
    }

    /**
     * Set from outside; only pages 1 and 2 have their own analytics label, and every other value
     * is reported as "total_partners".
     */
    internal var actualPage = 0
    /**
     * Sent with both the loaded and the subscribe-click analytics events.
     */
    internal var triggerAction = String.empty()

    @Inject
    lateinit var plusGtmHandler: PlusGtmHandler

    private val _planInfo = MutableLiveData<PlanInfo>()
    private val _hasPromotion = MutableLiveData<Boolean>()

    val planInfo: LiveData<PlanInfo>
        get() = _planInfo

    val hasPromotion: LiveData<Boolean>
        get() = _hasPromotion

    /**
     * The emitted flag is ignored; the text is rebuilt whenever hasPromotion emits and joins the
     * currency with the regular monthly fee.
     */
    val promotionFeeText: LiveData<String> = hasPromotion.map {
        locationDataRepository.getCurrency() + session.plusMonthlyFee.toCurrency()
    }

    /**
     * A true flag selects the promotional string and the promotional fee, which requires
     * session.plusPlanConfig to be non-null at that moment.
     */
    val buttonAcceptText: LiveData<String> = hasPromotion.map {
        ResourceProvider.getString(
            if (it) R.string.plus_onboarding_button_promotion else R.string.plus_onboarding_button,
            locationDataRepository.getCurrency(), if (it)
                session.plusPlanConfig!!.promotionalMonthlyFee.toCurrency()
            else session.plusMonthlyFee.toCurrency()
        )
    }

    /**
     * Only the loading indicator changes; planInfo and hasPromotion keep their previous values.
     */
    override fun error(e: Throwable) {
        loadingVisibility.value = GONE
    }

    override fun executing(isExecuting: Boolean) {
        loadingVisibility.value = if (isExecuting) VISIBLE else GONE
    }

    fun onCloseButton() {
        plusGtmHandler.subscriptionInfoCanceled(
            "subscription_info",
            String.empty(),
            "Checkout"
        )
        navigation.value = NavigationEvent(NAVIGATION_CLOSE, null)
    }

    fun onSubscribeClick() {
        // Analytics label of the benefit shown on the current onboarding page
        val analyticBenefit =
            if (actualPage == 1) "verticals"
            else if (actualPage == 2) "mov_price"
            else "total_partners"

        plusGtmHandler.subscriptionButtonClicked(
            "Checkout", analyticBenefit, triggerAction
        )
        navigation.value = NavigationEvent(NAVIGATION_SUBSCRIBE, null)
    }

    fun onTermsAndConditions() {
        navigation.value = NavigationEvent(NAVIGATION_TERMS_AND_CONDITIONS, session.plusPlanConfig!!.termsConditionsUrl)
    }

    fun start() {
        // A visible indicator means a fetch is pending, so returning here avoids a second listener
        // registration and a duplicate request, and also skips the analytics event.
        if (loadingVisibility.value == VISIBLE) {
            return
        }

        // The session config is used only when the promotion flag and the config pass the isNull
        // checks and at least one benefit exists; otherwise plans are requested by country id.
        if (!session.plusPlanConfig?.hasPromotionalMonthlyFee.isNull() &&
            !session.plusPlanConfig.isNull() &&
            session.plusPlanConfig!!.benefits.isNotEmpty()
        ) {
            _hasPromotion.value = session.plusPlanConfig!!.hasPromotionalMonthlyFee
            _planInfo.value = session.plusPlanConfig!!.benefits[0].planInfo
        } else {
            loadingVisibility.value = VISIBLE
            plusServiceHelper.setPlansListener(this)
            plusServiceHelper.getPlusPlans(locationDataRepository.getCountryId())
        }
        // Sent in both branches, before any fetch finishes.
        plusGtmHandler.subscriptionInfoLoaded(triggerAction, "total_partners", "Checkout")
    }

    override fun success(result: List<PlusPlan>) {
        // Reads the first plan's first benefit; an empty plans or benefits list leaves the values unset.
        result.firstOrNull()?.currentConfig?.let { config ->
            config.benefits.firstOrNull()?.let { _planInfo.value = it.planInfo }
            _hasPromotion.value = config.hasPromotionalMonthlyFee
        }
        // Hidden even when the result produced no values.
        loadingVisibility.value = GONE
    }

}
