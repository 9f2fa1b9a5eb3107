/*
 * Drives the Plus subscription screen: it works out whether the user is active, cancelled or not
 * subscribed, builds the styled header and info texts for that case, and emits a navigation event
 * that picks the screen to show. start must run first. It stores the origin, registers listeners
 * on the service helper, asks for the subscription and either reads plan data from the session or
 * requests it. Rendering waits in updateStatus until the subscription flag, the onboarding
 * improvements flag and the status all hold values. unsubscribe leads back into the same path with
 * the cancelled state, which adds a tooltip and an optional exit poll.
 */
package com.renretix.plus.viewmodel

import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.customtypeface.setTypeface
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.plus.PlanInfo
import com.renretix.models.models.plus.PlusPlan
import com.renretix.models.models.plus.Status
import com.renretix.models.models.plus.SubscriptionResult
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.results.UnsubscribePlusResult
import com.renretix.plus.PlusGtmHandler
import com.renretix.plus.PlusServiceHelper
import com.renretix.plus.toCurrency
import com.renretix.plus.handler.ExitPollKeys
import com.renretix.repository.ResourceProvider
import com.renretix.utils.SingleLiveEvent
import org.koin.core.component.inject
import javax.inject.Inject

class PlusStatusViewModel : BaseViewModel() {

    private val plusServiceHelper: PlusServiceHelper by inject()

    private val locationDataRepository: LocationDataRepository by inject()

    private val fontsUtil: FontsUtil by inject()

    private val currentState: CurrentState by inject()

    private val fwfExecutor: FwfExecutor by inject()

    /**
     * Read only by onSubscribeClick, and only when the onboarding improvements flag is not true: 1
     * maps to "verticals", 2 to "mov_price" and any other page to "total_partners".
     */
    internal var actualPage: Int = 0

    internal var triggerAction = ""

    /**
     * Null means the status is still unknown, and updateStatus keeps the loader showing until it
     * is set.
     */
    private val subscriptionStatus: MutableLiveData<Status> = MutableLiveData()

    internal val subscriptionFlag: MutableLiveData<Boolean> = MutableLiveData()

    internal val onboardingImprovementsFlag: MutableLiveData<Boolean> = MutableLiveData()

    private val _headerText = MutableLiveData<CharSequence>().apply {
        String.empty()
    }

    val headerText: LiveData<CharSequence>
        get() = _headerText

    private val _infoText = MutableLiveData<CharSequence>().apply {
        String.empty()
    }

    val infoText: LiveData<CharSequence>
        get() = _infoText

    private val _showUnsubscribeTooltip = SingleLiveEvent<Any>()

    val showUnsubscribeTooltip: LiveData<Any>
        get() = _showUnsubscribeTooltip

    private val _showExitPollUnsubscribe = MutableLiveData<ExitPollKeys>()

    val showExitPollUnsubscribe: LiveData<ExitPollKeys>
        get() = _showExitPollUnsubscribe

    /**
     * Assigned only in the subscribed-flag branch of setInactiveStatus, so reading it before that
     * branch runs throws UninitializedPropertyAccessException.
     */
    lateinit var buttonSubscribeText: LiveData<String>

    lateinit var promotionFeeText: LiveData<String>

    /**
     * Set by start; the value "deeplink" changes how a subscription result with no subscription
     * list is handled.
     */
    internal var origin = ""

    private val _planInfo = MutableLiveData<PlanInfo>()

    val planInfo: LiveData<PlanInfo>
        get() = _planInfo

    private val _hasPromotion = MutableLiveData<Boolean>()

    val hasPromotion: LiveData<Boolean>
        get() = _hasPromotion

    /**
     * Read by onTermsAndConditionsClick. It is filled from the session plan config, either in
     * start or when the plans request returns, and stays empty if that config has no URL.
     */
    private var urlTermsAndConditions = String.empty()

    private val _conditionOffer1 = MutableLiveData<CharSequence>().apply { String.empty() }

    val conditionOffer1: LiveData<CharSequence>
        get() = _conditionOffer1

    private val _conditionOffer2 = MutableLiveData<CharSequence>().apply { String.empty() }

    val conditionOffer2: LiveData<CharSequence>
        get() = _conditionOffer2

    private val _conditionOffer3 = MutableLiveData<CharSequence>().apply { String.empty() }

    val conditionOffer3: LiveData<CharSequence>
        get() = _conditionOffer3

    @Inject
    lateinit var plusGtmHandler: PlusGtmHandler

    /**
     * Guards the non-null assertions in showPollCancelSubscription, which read the exit poll
     * config of the first plan.
     */
    private fun existExitPollConfig(): Boolean =
        !session.plusPlans.isNullOrEmpty() && !session.plusPlans.first().exitPollConfig.isNull()

    /**
     * Any failure here is treated as not subscribed, so the user sees the inactive screen instead
     * of an error.
     */
    private val getSubscriptionListener = object : PlusServiceHelper.GetSubscriptionListener {

        override fun error(e: Throwable, c: ConnectionError) {
            subscriptionStatus.value = Status.INACTIVE
            updateStatus()
        }

        override fun executing(isExecuting: Boolean) {
        }

        override fun success(result: SubscriptionResult) {
            // A deeplink user reported as subscribed but with no subscription list is sent to the
            // launcher instead of being rendered.
            if (origin == "deeplink" && result.isSubscribed && result.subscriptions.isNull()) {
                navigation.value = NavigationEvent<Any>(NAVIGATION_GO_LAUNCHER)
            } else if (!result.isSubscribed && result.subscriptions.isNull()) {
                // Falls back to the session's cached subscriptions, or asks again when there are
                // none.
                getSubscriptionStatus()
            } else {
                // Only the first subscription counts; no entry means INACTIVE.
                subscriptionStatus.value = result.subscriptions?.firstOrNull()?.status ?: Status.INACTIVE
                updateStatus()
            }
        }
    }

    private val getPlansListener = object : PlusServiceHelper.PlansListener {

        override fun error(e: Throwable) {
            // The URL is still cached before leaving, although the screen goes to the launcher.
            urlTermsAndConditions = session.plusPlanConfig?.termsConditionsUrl ?: String.empty()
            navigation.value = NavigationEvent<Any>(NAVIGATION_GO_LAUNCHER)
        }

        override fun executing(isExecuting: Boolean) {
        }

        override fun success(result: List<PlusPlan>) {
            if (result.isEmpty()) {
                navigation.value = NavigationEvent<Any>(NAVIGATION_GO_LAUNCHER)
                return
            }

            urlTermsAndConditions = session.plusPlanConfig?.termsConditionsUrl ?: String.empty()
            // Takes the first benefit of the first plan; a plan with no benefits leaves it unset.
            result[0].currentConfig.benefits.firstOrNull()?.let { _planInfo.value = it.planInfo }
            // Feeds the hasPromotion mappings that build the onboarding button and fee texts.
            _hasPromotion.value = result[0].currentConfig.hasPromotionalMonthlyFee
        }
    }

    private val unsubscribeListener = object : PlusServiceHelper.UnsubscribeListener {

        override fun executing(isExecuting: Boolean) {
            if (isExecuting) {
                showLoader()
            } else {
                hideLoader()
            }
        }

        // Passing true to updateStatus is what makes the cancelled screen also show the tooltip
        // and the exit poll.
        override fun success(result: UnsubscribePlusResult) {
            plusGtmHandler.subscriptionCancelled(session.plusSubscriptions?.firstOrNull()?.chargeDate ?: String.empty())
            subscriptionStatus.value = Status.CANCELLED
            updateStatus(true)
        }

        override fun error(e: Throwable, c: ConnectionError) {
            // Emits navigation code 0, which matches none of the companion constants; onCloseClick
            // emits the same code.
            navigation.value = NavigationEvent<Any>(0)
        }
    }

    /**
     * Uses the session's cached subscriptions when there are any and skips the network. Otherwise
     * it re-registers the listener and asks again, passing false where start passes true.
     */
    private fun getSubscriptionStatus() {
        if (session.plusSubscriptions.isNullOrEmpty()) {
            plusServiceHelper.getSubscriptionListener = getSubscriptionListener
            plusServiceHelper.getSubscription(session.userId, locationDataRepository.getCountryId(), false)
        } else {
            subscriptionStatus.value = session.plusSubscriptions?.firstOrNull()?.status ?: Status.INACTIVE
            updateStatus()
        }
    }

    private fun setActiveStatus() {
        val spannableTitle = SpannableString(ResourceProvider.getString(R.string.plus_you_are_a_plus_member))
        val spannableMov = SpannableString(ResourceProvider.getString(R.string.plus_subscribed_info_2))
        // The minimum order value comes from the first benefit of the first subscription, with 0.0
        // used when either list is missing or empty.
        val spannableTrial = SpannableString(
            ResourceProvider.getString(
                R.string.plus_subscribed_info_4,
                (session.plusSubscriptions?.firstOrNull()?.benefits?.firstOrNull()?.mov ?: 0.0).toCurrency()
            )
        )

        // Greeting with the capitalized user name, or "User" when the name is null, then a newline
        // and the semi-bold title.
        _headerText.value = TextUtils.concat(
            ResourceProvider.getString(R.string.plus_subscribed_header, session.userName?.capitalize() ?: USER),
            NEW_LINE,
            spannableTitle.setTypeface(fontsUtil.semiBold)
        )

        _infoText.value = TextUtils.concat(
            ResourceProvider.getString(R.string.plus_subscribed_info_1),
            spannableMov.setTypeface(fontsUtil.extraBold),
            ResourceProvider.getString(R.string.plus_subscribed_info_3),
            spannableTrial.setTypeface(fontsUtil.extraBold),
            ResourceProvider.getString(R.string.plus_subscribed_info_5, session.plusSubscriptions?.firstOrNull()?.chargeDate ?: String.empty())
        )

        // The rebrand flag picks code 11 over 7; the two cancelled and onboarding screens follow
        // the same pattern.
        navigation.value =
            if (currentState.isFwfReBrandPlus()) NavigationEvent<Any>(NAVIGATION_SHOW_NEW_ACTIVE) else NavigationEvent<Any>(NAVIGATION_SHOW_ACTIVE)

        // The loader was shown by updateStatus while inputs were missing, so every render branch
        // hides it.
        hideLoader()
    }

    private fun setCancelledStatus(hasCancelled: Boolean) {
        val spannableTitle =
            SpannableString(ResourceProvider.getString(R.string.plus_cancelled_header_1, session.userName?.capitalize() ?: USER))
        val spannableMov =
            SpannableString(ResourceProvider.getString(R.string.plus_cancelled_info_2, session.plusSubscriptions?.firstOrNull()?.chargeDate ?: String.empty()))

        _headerText.value = TextUtils.concat(
            spannableTitle.setTypeface(fontsUtil.semiBold),
            NEW_LINE,
            ResourceProvider.getString(R.string.plus_cancelled_header_2)
        )

        _infoText.value = TextUtils.concat(
            ResourceProvider.getString(R.string.plus_cancelled_info_1, (session.plusSubscriptions?.firstOrNull()?.benefits?.firstOrNull()?.mov ?: 0.0).toCurrency()),
            spannableMov.setTypeface(fontsUtil.extraBold)
        )

        navigation.value =
            if (currentState.isFwfReBrandPlus()) NavigationEvent<Any>(NAVIGATION_SHOW_NEW_CANCELLED) else NavigationEvent<Any>(NAVIGATION_SHOW_CANCELLED)

        hideLoader()

        // True only when the cancellation has just finished through unsubscribeListener. Landing
        // on an already cancelled subscription shows no tooltip or poll.
        if (hasCancelled) {
            _showUnsubscribeTooltip.call()
            showPollCancelSubscription()
        }
    }

    /**
     * The poll is emitted only when the feature query reports the survey enabled and the first
     * plan has an exit poll config. Otherwise nothing is emitted.
     */
    private fun showPollCancelSubscription() {
        fwfExecutor.getFeature(Features.AND_PLUS_UNSUBSCRIBE_SURVEY.value, false, true, true) {
            if (it.isEnabled && existExitPollConfig()) {
                _showExitPollUnsubscribe.value = ExitPollKeys(
                    session.plusPlans[0].exitPollConfig!!.brandId,
                    session.plusPlans[0].exitPollConfig!!.zoneId,
                    session.plusPlans[0].exitPollConfig!!.interceptId,
                    session.userId
                )
            }
        }
    }

    private fun setInactiveStatus() {
        // run on a null value does nothing; updateStatus only gets here after checking the flag,
        // so one of the two branches always runs.
        subscriptionFlag.value?.run {
            if (this) {
                // The mapped value is not read, so this always yields the currency symbol followed
                // by the regular monthly fee. It is recomputed only when hasPromotion emits and
                // the result is observed.
                promotionFeeText = hasPromotion.map { it.run { locationDataRepository.getCurrency() + session.plusMonthlyFee.toCurrency() } }

                // With a promotion the button uses the promotion string and the promotional fee
                // from the session plan config, which must be non-null. Without one it uses the
                // regular fee.
                buttonSubscribeText = hasPromotion.map {
                    ResourceProvider.getString(
                        if (it) R.string.plus_onboarding_button_promotion else R.string.plus_onboarding_button,
                        locationDataRepository.getCurrency(),
                        if (it) session.plusPlanConfig!!.promotionalMonthlyFee.toCurrency() else session.plusMonthlyFee.toCurrency()
                    )
                }
                // Only the older onboarding event carries the improvements flag, sent as false if
                // it is null.
                navigation.value =
                    if (currentState.isFwfReBrandPlus()) NavigationEvent<Any>(NAVIGATION_SHOW_NEW_ONBOARDING) else NavigationEvent<Any>(
                        NAVIGATION_SHOW_ONBOARDING,
                        onboardingImprovementsFlag.value ?: false
                    )
            } else {

                val headerSpannable = SpannableString(ResourceProvider.getString(R.string.plus_inactive_header_2))
                val conditionOffer2Spannable = SpannableString(ResourceProvider.getString(R.string.plus_inactive_offer_2))
                val conditionOffer4Spannable = SpannableString(ResourceProvider.getString(R.string.plus_inactive_offer_4))
                // Uses the first benefit of the plan config, not of the user's subscription, with
                // 0.0 when there are no benefits. It throws if the plan config is null.
                val conditionOffer6Spannable =
                    SpannableString(
                        ResourceProvider.getString(
                            R.string.plus_inactive_offer_6,
                            (session.plusPlanConfig!!.benefits.firstOrNull()?.mov ?: 0.0).toCurrency()
                        )
                    )

                _headerText.value = TextUtils.concat(
                    ResourceProvider.getString(R.string.plus_inactive_header_1),
                    headerSpannable.setTypeface(fontsUtil.extraBold),
                    ResourceProvider.getString(R.string.plus_inactive_header_3)
                )

                _conditionOffer1.value = TextUtils.concat(
                    ResourceProvider.getString(R.string.plus_inactive_offer_1),
                    conditionOffer2Spannable.setTypeface(fontsUtil.extraBold)
                )

                _conditionOffer2.value = TextUtils.concat(
                    ResourceProvider.getString(R.string.plus_inactive_offer_3),
                    conditionOffer4Spannable.setTypeface(fontsUtil.extraBold)
                )

                _conditionOffer3.value = TextUtils.concat(
                    ResourceProvider.getString(R.string.plus_inactive_offer_5),
                    conditionOffer6Spannable.setTypeface(fontsUtil.extraBold)
                )

                navigation.value = NavigationEvent<Any>(NAVIGATION_SHOW_INFO)
            }

            hideLoader()

            // The component label is "total_partners" only when the rebrand flag is off and the
            // improvements flag is not true. For example, rebrand off with the flag false gives
            // "total_partners", and rebrand on gives "full_info".
            plusGtmHandler.subscriptionInfoLoaded(
                triggerAction,
                if (currentState.isFwfReBrandPlus().not() && onboardingImprovementsFlag.value != true) "total_partners" else "full_info",
                origin
            )
        }

    }

    /**
     * Can be called several times as each input arrives. Every call before the last one only shows
     * the loader, and the call that finds all three set renders once.
     */
    internal fun updateStatus(hasCancelled: Boolean = false) {
        if (subscriptionFlag.value.isNull() || subscriptionStatus.value.isNull() || onboardingImprovementsFlag.value.isNull()) {
            showLoader()
        } else {
            when (subscriptionStatus.value) {
                // Free trial users get the same screen as paying members; any status other than
                // these three, including null, falls to the inactive screen.
                Status.ACTIVE, Status.FREE_TRIAL -> setActiveStatus()
                Status.CANCELLED -> setCancelledStatus(hasCancelled)
                else -> setInactiveStatus()
            }
        }
    }

    /**
     * Unlike onCloseClick, this records a tracking event and emits NAVIGATION_CLOSE instead of
     * code 0.
     */
    fun onCloseButton() {
        plusGtmHandler.subscriptionInfoCanceled("subscription_info", String.empty(), "Checkout")
        navigation.value = NavigationEvent<Any>(NAVIGATION_CLOSE)
    }

    fun onCloseClick() {
        navigation.value = NavigationEvent<Any>(0)
    }

    fun onSubscribeClick() {
        // The improvements flag overrides the page. With the flag null or false and actualPage 2,
        // the label is "mov_price".
        val componentSelected = if (onboardingImprovementsFlag.value == true) {
            "full_info"
        } else {
            when (actualPage) {
                1 -> "verticals"
                2 -> "mov_price"
                else -> "total_partners"
            }
        }
        plusGtmHandler.subscriptionButtonClicked("subscription_info", componentSelected, triggerAction)
        navigation.value = NavigationEvent<Any>(NAVIGATION_SUBSCRIBE)
    }

    fun onTermsAndConditions() {
        // Reads the URL straight from the session config and throws if that config is null.
        // onTermsAndConditionsClick uses the cached URL instead.
        navigation.value = NavigationEvent<Any>(NAVIGATION_TERMS_AND_CONDITIONS, session.plusPlanConfig!!.termsConditionsUrl)
    }

    fun onTermsAndConditionsClick() {
        navigation.value = NavigationEvent<Any>(NAVIGATION_TERMS_AND_CONDITIONS, urlTermsAndConditions)
    }

    fun onUnsubscribeClick() {
        plusGtmHandler.subscriptionSubmissionClicked("CANCEL", ORIGIN)
        navigation.value = NavigationEvent<Any>(NAVIGATION_UNSUBSCRIBE)
    }

    fun start(origin: String) {
        // Stored before the request starts, because the success handler compares it with
        // "deeplink".
        this.origin = origin
        fwfExecutor.getFeatures(true, startFeaturesCallback(this, origin))
        plusServiceHelper.getSubscriptionListener = getSubscriptionListener
        plusServiceHelper.getSubscription(session.userId, locationDataRepository.getCountryId(), true)
        // The first check is also false when plusPlanConfig itself is null, because the safe call
        // yields null. The later checks only add the non-empty benefits requirement.
        if (session.plusPlanConfig?.hasPromotionalMonthlyFee.isNull().not() && session.plusPlanConfig.isNull().not() && !session.plusPlanConfig!!.benefits.isEmpty()) {
            urlTermsAndConditions = session.plusPlanConfig!!.termsConditionsUrl ?: String.empty()
            _hasPromotion.value = session.plusPlanConfig!!.hasPromotionalMonthlyFee
            // Here the plan info comes from the first benefit, while the plans listener tolerates
            // an empty benefit list.
            _planInfo.value = session.plusPlanConfig!!.benefits[0].planInfo
        } else {
            plusServiceHelper.setPlansListener(getPlansListener)
            plusServiceHelper.getPlusPlans(locationDataRepository.getCountryId())
        }
    }

    fun trackModalClosed(action: Boolean) {
        plusGtmHandler.modalClosed("cancel_subscription", if (action) "yes" else "no", "button")
    }

    fun trackModalLoaded(modalType: String) {
        plusGtmHandler.modalLoaded(modalType)
    }

    fun trackScreenOpened() {
        plusGtmHandler.screenOpened("plusProfile", "subscription")
        // Reports INACTIVE if the status has not loaded yet when the screen opens.
        plusGtmHandler.subscriptionStatusShown(subscriptionStatus.value ?: Status.INACTIVE)
    }

    fun trackTermsShown() {
        plusGtmHandler.subscriptionTermsShown(subscriptionStatus.value ?: Status.INACTIVE)
    }

    fun unsubscribe() {
        plusServiceHelper.setUnsubscribeListener(unsubscribeListener)
        // Cancels the first cached subscription's plan, and sends plan id 0 when there is none.
        plusServiceHelper.deleteSubscription(session.userId, session.plusSubscriptions?.firstOrNull()?.planId ?: 0)
    }

    companion object {
        /**
         * The observer of navigation reads these codes. Codes 10 to 12 are the rebranded
         * counterparts of 6, 7 and 8.
         */
        const val NAVIGATION_CLOSE = 1
        const val NAVIGATION_SUBSCRIBE = 2
        const val NAVIGATION_UNSUBSCRIBE = 3
        const val NAVIGATION_TERMS_AND_CONDITIONS = 4
        const val NAVIGATION_SHOW_INFO = 5
        const val NAVIGATION_SHOW_ONBOARDING = 6
        const val NAVIGATION_SHOW_ACTIVE = 7
        const val NAVIGATION_SHOW_CANCELLED = 8
        const val NAVIGATION_GO_LAUNCHER = 9
        const val NAVIGATION_SHOW_NEW_ONBOARDING = 10
        const val NAVIGATION_SHOW_NEW_ACTIVE = 11
        const val NAVIGATION_SHOW_NEW_CANCELLED = 12

        private const val USER = "User"
        private const val NEW_LINE = "\n"
        private const val ORIGIN = "plus_profile"
        private const val SCREEN_NAME = "plusProfile"
        private const val SCREEN_TYPE = "subscription"
    }
}
