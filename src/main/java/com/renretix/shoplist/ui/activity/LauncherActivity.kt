/*
 * Hosts the home screen and routes location, login, deep-link and activity-result events to
 * whichever home fragment it holds. On a fresh start it adds either a HomeFragment or a
 * LauncherFragment, depending on the new-home experiment; on recreation it takes back the first
 * restored fragment. Location changes from LauncherLocationSearchViewModel pass through
 * LauncherActivityViewModel's location and experiment callbacks, then either open onboarding or
 * reload the menu and notify the fragment. The `fragment` field is shared by most callbacks, which
 * cast it, so it must be set in onCreate before any of them runs. Activity results the superclass
 * does not resolve go to ActivityResultManager, and sticky EventBus welcome events show a
 * snackbar.
 */
package com.renretix.shoplist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.renretix.R
import com.renretix.R.dimen
import com.renretix.baseui.components.views.snackbar.SnackbarBuilder
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.baseui.views.EventBusRegistration
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.commons.flows.onboarding.OnCompleteOnBoardingFlow
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.R.id
import com.renretix.di.ext.getKoin
import com.renretix.home.ui.component.bottomsheet.OldVerticalBottomSheet
import com.renretix.home.ui.component.verticals.VerticalUiModel
import com.renretix.home.ui.component.verticals.VerticalsUiModel
import com.renretix.home.wrapper.LauncherTrackingWrapper
import com.renretix.home_bdui.view.fragments.HomeFragment
import com.renretix.home_bdui.view.fragments.HomeInteraction
import com.renretix.home_bdui.view.fragments.HomeResultListener
import com.renretix.legal.LegalInfoBottomSheetFragment
import com.renretix.location.locationsearch.LauncherLocationSearchViewModel
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.notification_center.widget.EntryPointWidget
import com.renretix.notification_center.widget.NotificationCenterViewModel
import com.renretix.notifications.appboy.configuration.InAppConfiguration
import com.renretix.performance.storytracker.Interactive
import com.renretix.performance.storytracker.WorkflowTracker
import com.renretix.shoplist.R as ShopListResR
import com.renretix.shoplist.navigation.controller.ShopListNavController
import com.renretix.shoplist.ui.fragment.LauncherFragment
import com.renretix.shoplist.ui.presenter.managers.ActivityResultManager
import com.renretix.shoplist.wrappers.ShopListInstanceWrapper
import com.renretix.tracking.PerformanceTrackingExt
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow
import com.renretix.useraccount.v1.infrastructure.model.WelcomeEvent
import com.renretix.useraccount.v2.infrastructure.model.WelcomeEventV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

@AndroidEntryPoint
class LauncherActivity :
    Hilt_LauncherActivity(),
    Interactive,
    EventBusRegistration,
    OldVerticalBottomSheet.VerticalsBottomSheetInteraction,
    ActivityResultManager.LauncherActivityResultListener,
    OnCompleteOnBoardingFlow {

    /**
     * Set by getHomeFragment or from the restored fragment list. Reading it before onCreate
     * assigns it throws UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var fragment: Fragment

    /**
     * Manages In App messages according to the configurations provided
     */
    @Inject
    internal lateinit var inAppConfiguration: InAppConfiguration

    @Inject
    lateinit var locationDataRepository: LocationDataRepository

    /**
     * LazyThreadSafetyMode.NONE skips locking. These delegates are read only from lifecycle
     * callbacks and LiveData observers, which run on the main thread.
     */
    private val locationSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LauncherLocationSearchViewModel>()
    }

    /**
     * Scoped to this activity by the AndroidX viewModels delegate, so the same instance survives
     * configuration changes.
     */
    private val launcherActivityViewModel: LauncherActivityViewModel by viewModels()

    /**
     * The Koin lookups below run on first access rather than at construction.
     */
    private val activityResultManager: ActivityResultManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ActivityResultManager>()
    }

    private val shopListNavController: ShopListNavController by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ShopListNavController>()
    }

    private val launcherTrackingWrapper: LauncherTrackingWrapper by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<LauncherTrackingWrapper>()
    }

    private val courierFlows: CourierFlows by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CourierFlows>()
    }

    private val notificationCenterViewModel: NotificationCenterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<NotificationCenterViewModel>()
    }

    internal val onBoardingFlow: OnBoardingFlows by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<OnBoardingFlows>()
    }

    /**
     * Lets the launching intent's courier flag be acted on only at the first location-driven menu
     * load; onNewIntent checks later intents itself.
     */
    private var isFirstTime = true
    /**
     * Filled from the "toast_message" extra and shown from onResume. It is reset to null after
     * showing, so each message appears once.
     */
    private var bannerDeeplinkToastMessage: String? = String.empty()
    override val pathNode: WorkflowTracker.PathNode = PerformanceTrackingExt.LAUNCHER

    companion object {
        @JvmStatic
        fun getIntent(sourceActivity: Activity, origin: OpenOrigin): Intent {
            val intent = Intent(sourceActivity, LauncherActivity::class.java)
            intent.putExtra("open_origin", origin)
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            // CLEAR_TOP together with SINGLE_TOP makes Android reuse an existing instance at the
            // top of the task, which then receives the intent in onNewIntent instead of onCreate.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }

        const val COURIER_FLOW = "courierFlow"
        /**
         * Request code used by onNewIntent to replay a deep-linked account action as an activity
         * result.
         */
        private const val ACCOUNT_REQUEST = 20
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitialized()
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start. On recreation the FragmentManager restores fragments
        // itself, so adding one here again would duplicate it.
        if (savedInstanceState == null) {
            ActivityUtils.addFragmentToActivity(supportFragmentManager, getHomeFragment(), id.fragment_container)
            setInteractive()
        } else {
            // Relies on the home fragment being the first restored fragment.
            fragment = supportFragmentManager.fragments[0]
        }

        locationObservers()
        locationSearchViewModel.checkIfExistLocationAndExecuteRequesting()
        loadMenu()
        createNotificationsWidget()
        launcherSetup(newHomeExperiment())
        // Only stores the message; onResume, which follows onCreate, shows it.
        getIntentInfo(intent)
    }

    private fun createNotificationsWidget() {
        notificationWidget = EntryPointWidget(this)
        notificationWidget.init(notificationCenterViewModel)
    }

    override fun onLocationPermissionResult(permissionGranted: Boolean, shouldShowRequestPermissionRationale: Boolean) {
        // The view model is told the result before the superclass handles it.
        locationSearchViewModel.onLocationPermissionResult(permissionGranted)
        super.onLocationPermissionResult(permissionGranted, shouldShowRequestPermissionRationale)
    }

    private fun getHomeFragment(): Fragment {
        // With the experiment on, a bare HomeFragment is created. Otherwise a LauncherFragment
        // gets the deeplink and origin, and origin!! throws if the origin is null.
        fragment = if (newHomeExperiment()) {
            HomeFragment()
        } else {
            LauncherFragment.newInstance(
                false,
                null,
                null,
                deeplink,
                origin!!,
            )
        }
        return fragment
    }

    private fun getIntentInfo(intent: Intent?) {
        if (intent?.extras?.containsKey("toast_message").toNotNullable()) {
            bannerDeeplinkToastMessage = intent?.extras?.getString("toast_message")
        }
    }

    private fun isLauncherFragment(): Boolean = fragment is LauncherFragment

    /**
     * Runs after a location change when onboarding is not needed, and again when onboarding
     * completes.
     */
    internal fun loadMenuAfterLocationChanged() {
        loadMenu()
        if (isLauncherFragment()) {
            (fragment as ActivityResultManager.LegacyHomeFragmentResultListener).reset()
        }
        // Example: the first call with a courier-flagged intent opens the courier web form, and
        // later calls skip it.
        if (isFirstTime) {
            resolveCourierIfNeeded(intent)
        }
        // The following cast to HomeInteraction.Location is unconditional, so either home fragment
        // type has to implement it.
        isFirstTime = false
        (fragment as HomeInteraction.Location).onLocationChanged()
    }

    private fun locationObservers() {
        // Each change goes through two nested callbacks: locationChanged, then the experiment flag
        // check. An anonymous new-home user is sent to onboarding; everyone else gets the menu
        // reload.
        locationSearchViewModel.locationChangeLiveData.observe(this) {
            launcherActivityViewModel.locationChanged {
                launcherActivityViewModel.checkNewHomeExperimentFlag { isAnonymousNewHomeFlow ->
                    if (isAnonymousNewHomeFlow) {
                        onBoardingFlow.goToOnBoardingFlow(this)
                    } else {
                        loadMenuAfterLocationChanged()
                    }
                }
            }
        }
        // Only Loading is forwarded to the fragment. Every other state restarts the permission
        // flow and asks for location permissions.
        locationSearchViewModel.locationState.observe(this) {
            when (it) {
                is LocationResolveStateFlow.LocationResolveState.Loading -> {
                    (fragment as HomeInteraction.Location).onLocationRequesting()
                }

                else -> {
                    locationSearchViewModel.onLocationPermissionFlowsInit()
                    requestLocationPermissions()
                }
            }
        }
    }

    /**
     * Read from currentState on each call rather than cached.
     */
    private fun newHomeExperiment() = currentState.showNewHomeExperiment()

    private fun resolveCourierIfNeeded(intent: Intent?) {
        // Comparing with true also covers a null intent.
        if (intent?.getBooleanExtra(COURIER_FLOW, false) == true) {
            courierFlows.goToCourierWebForm(
                sourceActivity = this,
                isCourierEnabled = currentState.isFwfCourierRollout(),
            )
        }
    }

    private fun showBannerSectionDeeplinkMessage() {
        // Runs on every resume, but only the first one after a message arrives shows it.
        if (!bannerDeeplinkToastMessage.isNullOrEmpty()) {
            showToastMessage(bannerDeeplinkToastMessage ?: "")
            bannerDeeplinkToastMessage = null
        }
    }

    private fun showEmailValidationWelcomeMessage() {
        // Called after every activity result, but a message is built only when an email validation
        // result is present.
        if (!currentState.getEmailValidationResult().isNullOrEmpty()) {
            getPresenter().buildEmailValidationWelcomeMessage()
        }
    }

    private fun showToastMessage(message: String) {
        val toast = PeyaToast.make(
            findViewById<CoordinatorLayout>(R.id.coordinator),
            message,
            PeyaToast.ToastType.TYPE_INFO,
            PeyaToast.Duration.LENGTH_INDEFINITE,
            PeyaToast.ToastActionType.ToastWithCLoseButton(),
        )
        // Sets the toast's bottom margin from a dimension resource.
        toast.bottomMarginResId = dimen.dimen_16dp
        toast.show()
    }

    private fun startVertical(vertical: VerticalUiModel) {
        // A vertical without extra data does nothing.
        vertical.extra?.let { verticalParam ->
            shopListNavController.isNewShopListOn(this, verticalParam.businessType) {
                navigationUtils.gotoVertical(this, verticalParam, OpenOrigin.LAUNCHER_VERTICAL_LOGO)
            }
        }
    }

    override fun currentFragment(): Fragment = fragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results that resolveActivityResult reports as unhandled reach the manager. The as?
        // casts pass null for any listener interface the fragment does not implement.
        if (!resolveActivityResult(requestCode, resultCode, data)) {
            activityResultManager.manageActivityResult(
                wrapper = ShopListInstanceWrapper(requestCode, resultCode, data),
                legacyHomeListener = fragment as? ActivityResultManager.LegacyHomeFragmentResultListener,
                homeListener = fragment as? HomeResultListener,
                launcherActivityListener = this,
            )
        }
        // The superclass sees every result, handled or not, before the welcome message check.
        super.onActivityResult(requestCode, resultCode, data)
        showEmailValidationWelcomeMessage()
    }

    override fun onCompleteOnBoardingFlow() = loadMenuAfterLocationChanged()

    /**
     * Sticky delivery hands over an event posted before this subscriber registered. Removing it
     * stops the event from being delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onWelcomeEvent(event: WelcomeEvent) {
        SnackbarBuilder(
            findViewById(android.R.id.content),
            ShopListResR.color.green,
            fontsUtil.regular,
        ).show(event.greeting)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onWelcomeEvent(event: WelcomeEventV2) {
        SnackbarBuilder(
            findViewById(android.R.id.content),
            ShopListResR.color.green,
            fontsUtil.regular,
        ).show(event.greeting)
        EventBus.getDefault().removeStickyEvent(event)

        loadMenu()
    }

    override fun recreateView() = destroyAndCreate()

    override fun searchCloseToYou() {
        // Only the legacy fragment needs search enabled before the location request.
        if (!newHomeExperiment()) {
            (fragment as LauncherFragment).enablingStartSearch()
        }
        locationSearchViewModel.setTrackingOrigin(Origins.HEADER)
        locationSearchViewModel.executeUserLocationRequesting()
    }

    override fun showLegal() {
        LegalInfoBottomSheetFragment.newInstance().show(supportFragmentManager)
    }

    override fun onVerticalClicked(model: VerticalUiModel, otherVerticals: VerticalsUiModel) {
        // The current area id is sent with the click tracking before navigation starts.
        val areaId = locationDataRepository.getAreaId()
        launcherTrackingWrapper.trackVerticalClicked(model, otherVerticals, areaId)
        startVertical(model)
    }

    override fun userAuthenticated(action: () -> Unit) {
        // The flag reset, the caller's action and the menu reload all run inside the experiment
        // check's callback, in that order.
        launcherActivityViewModel.checkNewHomeExperimentFlag {
            currentState.resetFlags()
            action()
            loadMenu()
        }
    }

    override fun userLogout() {
        launcherActivityViewModel.logout()
    }

    /**
     * Errors reported through this callback are ignored.
     */
    override fun onError() {}

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, which sets delayMessages back to true, before in-app messages are
        // requested.
        inAppConfiguration.delayMessages = false
        AppboyInAppMessageManager.getInstance().requestDisplayInAppMessage()
        notificationCenterViewModel.refreshNotificationState(this)
        showBannerSectionDeeplinkMessage()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike the isFirstTime path, every new intent is checked for the courier flag.
        resolveCourierIfNeeded(intent)
        getIntentInfo(intent)
        // The account screen opened by a link hands its action ("Logout", ...) back through a new intent
        // (NavigationUtils.gotoShopList): it is taken as the account's result (request 20) is.
        if (!intent.getStringExtra("my_account_action").isNullOrEmpty()) {
            onActivityResult(ACCOUNT_REQUEST, RESULT_CANCELED, intent)
        }
    }

    override fun onPause() {
        super.onPause()
        inAppConfiguration.delayMessages = true
    }

    override fun onStop() {
        // setInteractive is called only on the fresh-start branch of onCreate. This check runs
        // before the superclass stop.
        if (pathNode.timeToInteractive < 0) {
            notifyUnhandledNavigation(true)
        }
        super.onStop()
    }
}
