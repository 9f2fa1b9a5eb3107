/*
 * Seeds the feature-flag manager with the user's country, city and new-install status, then
 * requests a batch of features from the flag executor. Each feature's callback writes its result
 * into a shared holder: CurrentState, Session, WalletConfiguration, or one of several static flag
 * objects. The attributes are set before the request, so they are already in place when the
 * features are fetched. initialize suspends until the executor runs the batch's after block, which
 * turns the callback API into a single suspend call.
 */
package com.renretix.services.core

import com.renretix.feedback.utils.FeedbackFlagsRepository
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.global.properties.AppPropertiesImpl
import com.renretix.helpcenter.utils.HelpCenterFlagsRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.orderstatus.utils.enums.OrderStatusFlag
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import com.renretix.payment.services.FwfFeatures
import com.renretix.shoplist.ui.presenter.managers.LauncherFlag
import com.renretix.user_checkin.orchestrator.services.fwf.CheckInFwfFlags
import com.renretix.user_checkin.orchestrator.services.fwf.OnBoardingFlagState
import com.renretix.utils.Preferences
import com.renretix.utils.care.CareUtilsRepository
import com.renretix.wallet.infrastructure.WalletConfiguration
import com.renretix.wallet.infrastructure.WalletFwfFeatures
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * As a singleton, the single instance writes into the same injected CurrentState, Session and
 * WalletConfiguration objects that other injected users receive.
 */
@Singleton
class FlagsInitialization @Inject constructor(
    private val fwfExecutor: FwfExecutor,
    private val fwfManager: FwfManagerInterface,
    private val currentState: CurrentState,
    private val session: Session,
    private val locationDataRepository: LocationDataRepository,
    private val walletConfiguration: WalletConfiguration
) {
    /**
     * Must run inside a coroutine. It sets three context attributes in order and then waits in
     * getFeatures. If the executor never invokes the after block, this call never returns.
     */
    suspend fun initialize() {
        // A null country code is sent as an empty string, so the attribute is always set, even
        // when no location is known.
        fwfManager.setUserAttribute(
            FwfContextAttributes.ATTR_COUNTRY.value,
            locationDataRepository.getCountryCode() ?: ""
        )

        // A null city name is handled the same way as the country code, becoming an empty string.
        fwfManager.setUserAttribute(
            FwfContextAttributes.ATTR_CITY.value,
            locationDataRepository.getCityName() ?: ""
        )

        // Reads Preferences.isNewInstall at the moment of the call, so the value depends on when
        // initialize runs relative to whatever sets that preference.
        fwfManager.setUserAttribute(
            FwfContextAttributes.ATTR_IS_NEW_USER.value,
            Preferences.isNewInstall
        )
        // Called only after all three setUserAttribute calls, so the attributes are set before any
        // feature is requested.
        getFeatures()
    }

    /**
     * Bridges the executor's callback API into a suspend function with suspendCoroutine. A
     * continuation from suspendCoroutine throws IllegalStateException if it is resumed twice,
     * which is why the finished flag exists.
     */
    private suspend fun getFeatures() = suspendCoroutine<Unit> { continuation ->
        var finished = false

        // Every get call inside this block registers a feature key with a callback that receives
        // the evaluated result. Unnamed positional booleans are passed through exactly as written.
        fwfExecutor.getFeatures { featureBuilder ->
            featureBuilder.get("and-webview-app-activation", false, false, false) {
                // Writes through set() on the holder returned by isWebApplicationActivated, rather
                // than assigning a field.
                AppPropertiesImpl.isWebApplicationActivated().set(it.isEnabled)
            }
            // Here the default is given as true, while most other get calls in this block pass no
            // defaultValue argument.
            featureBuilder.get(Features.AND_LAUNCHER_COURIER_TOOLTIP.value, async = true, defaultValue = true) {
                LauncherFlag.isLauncherCourierTooltipEnable = it.isEnabled
            }
            featureBuilder.get(Features.LAUNCHER_TOOLTIP.value, async = true) {
                currentState.fwfLauncherTooltip = it.isEnabled
            }
            featureBuilder.get(
                Features.ORDER_STATUS_USER_ORDERS.value,
                async = true
            ) {
                currentState.orderStatusUserOrders = it.isEnabled
            }
            featureBuilder.get(Features.AND_NEW_HOME.value, true, true, true) {
                currentState.setNewHomeExperiment(it.isEnabled)
            }
            featureBuilder.get(Features.LAUNCHER_SEARCH_BAR.value, async = true) {
                currentState.fwfLauncherSearchBar = it.isEnabled
            }
            // This callback, like several others, stores the whole result object instead of only
            // isEnabled, so readers of CurrentState can inspect more than the on/off state.
            featureBuilder.get(
                Features.AND_AB_LAUNCHER_SWIMLANE_FAV.value
            ) {
                currentState.fwfSwimlaneFavorite = it
            }
            featureBuilder.get(Features.SHOPDETAIL_LASTORDERS.value) {
                currentState.fwfRepeatProduct = it
            }
            featureBuilder.get(Features.SHOP_LIST_LAST_PARTNERS.value) {
                currentState.fwfLastShop = it
            }
            featureBuilder.get(Features.AND_SHOW_LABEL_VARIABLE_SHIPPING_FEE.value, async = true) {
                currentState.fwfShippingfee = it
            }
            featureBuilder.get(Features.AB_ONBOARDING_AND.value, async = true) {
                currentState.isFwfShowWalkthrough = it.isEnabled
            }
            featureBuilder.get(Features.FILTER_BEST_RATINGS.value) {
                currentState.fwfBestRatings = it
            }
            featureBuilder.get(Features.AND_SUGGESTIONS_SEARCH_EXCLUDED.value) {
                currentState.fwfSuggestedSearchExcluded = it
            }

            featureBuilder.get(Features.AND_REST_SHOPLIST_FILTER_HELP.value) {
                currentState.fwfFilterHelp = it
            }

            featureBuilder.get(Features.AND_SHOP_DETAIL_FEEDBACK_BUTTON.value) {
                currentState.fwfAbTestFeedbackButton = it
            }

            // This is the only flag in the block that is written into Session rather than
            // CurrentState or a static holder.
            featureBuilder.get(Features.SPREEDLY.value, async = true) {
                session.fwfSpreedly = it.isEnabled
            }
            featureBuilder.get(Features.WEBPAY.value, async = true) {
                currentState.isFwfWebpay = it.isEnabled
            }
            featureBuilder.get(FwfFeatures.WEB_PAY_ONE_CLICK.value, async = true) {
                currentState.isFwfWebpayOneClick = it.isEnabled
            }
            featureBuilder.get(Features.WALLET_MVP.value, false, defaultValue = true) {
                currentState.isFwfWallet = it.isEnabled
            }
            featureBuilder.get(WalletFwfFeatures.WALLET_LOGO.value, false, defaultValue = true) {
                walletConfiguration.isNewLogoEnabled = it.isEnabled
            }
            // Stores isAbTest and variation, not isEnabled, so wallet code can distinguish
            // experiment membership and which variation applies.
            featureBuilder.get(WalletFwfFeatures.WALLET_HOME_WIDGET_AB_TEST.value, false, true, true) {
                walletConfiguration.walletHomeAbTest = it.isAbTest
                walletConfiguration.walletHomeAbTestVariation = it.variation
            }
            // Unlike the home widget flag, this one stores isEnabled alongside the variation.
            featureBuilder.get(WalletFwfFeatures.WALLET_DEFAULT_ENABLED_AB_TEST.value, false, true, true) {
                walletConfiguration.defaultEnabledAbTest = it.isEnabled
                walletConfiguration.defaultEnabledVariation = it.variation
            }
            featureBuilder.get(Features.AND_COURIER_ROLLOUT.value, true, defaultValue = true) {
                currentState.isFwfCourierRollout = it.isEnabled
            }
            // OrderStatusFlagState is a process-wide object, so these assignments are visible to
            // every reader once the callback runs, whichever thread it runs on.
            featureBuilder.get(OrderStatusFlag.AND_ORDERSTATUS_MODULE.value, true, defaultValue = true) {
                OrderStatusFlagState.orderStatusModuleEnabled = it.isEnabled
            }

            featureBuilder.get(OrderStatusFlag.AND_REDISE_OMAPA.value, true, defaultValue = true) {
                OrderStatusFlagState.orderStatusMapEnabled = it.isEnabled
            }

            featureBuilder.get(Features.AND_ORDER_STATUS_MODULE_CARDS.value, true, defaultValue = true) {
                OrderStatusFlagState.orderStatusCardsEnabled = it.isEnabled
            }

            featureBuilder.get(OrderStatusFlag.AND_ERROR_CONNECTION.value, true, defaultValue = true) {
                OrderStatusFlagState.errorConnectionEnabled = it.isEnabled
            }

            featureBuilder.get(Features.PICKUP_POINT.value, async = true) {
                currentState.fwfPickupPoint = it
            }

            // Static repositories in other modules, such as this one, FeedbackFlagsRepository and
            // CareUtilsRepository, are filled here rather than through injection.
            featureBuilder.get(Features.CSAT_SSF_ANDROID.value, true, true, true) {
                HelpCenterFlagsRepository.isSurveyEnabled = it.isEnabled
            }

            featureBuilder.get(OrderStatusFlag.ANDROID_ORDER_DETAIL_REFACTOR.value, false, true) {
                OrderStatusFlagState.orderStatusDetailRefactor = it.isEnabled
            }

            featureBuilder.get(OrderStatusFlag.TIPS_ORDER_RECEIPT_ANDROID.value, false, true) {
                OrderStatusFlagState.riderTipsEnabled = it.isEnabled
            }

            featureBuilder.get(Features.FEEDBACK_MIS_PEDIDOS_OPINAR.value, true, true, true) {
                FeedbackFlagsRepository.isFeedbackSurveyEnable = it.isEnabled
            }

            featureBuilder.get(Features.AND_COMPLAINTS_BOOK.value, false, true, true) {
                CareUtilsRepository.isComplaintsBookEnabled = it.isEnabled
            }

            featureBuilder.get(OrderStatusFlag.AND_ORDER_DETAIL_WEB_VIEW.value, false, true) {
                OrderStatusFlagState.orderDetailWebEnabled = it.isEnabled
            }

            featureBuilder.get(CheckInFwfFlags.USE_ON_BOARDING_MODULE.value, false, true) {
                OnBoardingFlagState.useOnBoardingModule = it.isEnabled
            }

            // Resume the coroutine only once, even if this callback fires again
            featureBuilder.after {
                // Locks on the continuation because the after block may be invoked from another
                // thread or more than once. Checking and setting finished under the same lock
                // ensures only one caller gets through.
                synchronized(continuation) {
                    if (!finished) {
                        finished = true
                        // This resume returns control to initialize.
                        continuation.resume(Unit)
                    }
                }
            }
        }
    }
}
