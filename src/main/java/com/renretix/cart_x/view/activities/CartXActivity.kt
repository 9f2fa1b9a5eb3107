/*
 * Hosts the cart screen. It reads an InitializationData from the launch intent, asks
 * CartXViewModel to fetch the screen state, and draws that state in Compose: a skeleton while
 * loading, the cart inside a bottom sheet scaffold when content arrives, and an error page
 * otherwise. Navigation events from the view model become deeplink routing, a login launch or
 * finishing the activity. While the activity is started, two subscription events from the app
 * EventBus are forwarded to the view model. For business types passing isJokerEnabled, the
 * activity is also registered on the GreenRobot bus between onStart and onStop to receive
 * JokerEvent.
 */
package com.renretix.cart_x.view.activities

import com.renretix.alchemist_one.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import businesstypes.isJokerEnabled
import com.renretix.R as CartR
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.LocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.LocalScreenState as LocalAnalyticsTracker
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger as LocalProvider
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.cart_x.view.composables.CartScreen
import com.renretix.cart_x.view.composables.CartSkeleton
import com.renretix.cart_x.view.composables.handleBottomSheetEvent
import com.renretix.cart_x.view.helpers.MessageFormatter
import com.renretix.cart_x.view.uimodels.InitializationData
import com.renretix.cart_x.view.uimodels.NavigationEvent
import com.renretix.cart_x.view.uimodels.ScreenMessage
import com.renretix.cart_x.view.uimodels.UiComponentLocalEvent
import com.renretix.cart_x.view.uimodels.UiScreenState
import com.renretix.cart_x.view.viewmodels.CartXViewModel
import com.renretix.eventbus.EventBus
import com.renretix.fenix.atoms.FenixScaffold as FenixBottomSheet
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.rememberFenixScaffoldState as rememberBottomSheetScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.templates.ErrorPageButtonSpec as ButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix_bdui.v2.components.productitemcart.getLocalProductItemCartStateHolder
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.R as FenixR
import javax.inject.Inject
import com.renretix.models.models.joker.JokerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.LaunchLogin
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as GreenRobotEventBus
import subscriptionplus.SubscriptionPlusEvent
import subscriptionplus.SubscriptionPlusStatusEvent
import androidx.compose.ui.semantics.testTagsAsResourceId

@AndroidEntryPoint
class CartXActivity : Hilt_CartXActivity() {

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    /**
     * Handed to the composition as LocalAnalyticsTracker in the content branch.
     */
    @Inject
    lateinit var stateHolder: AnalyticsTracker

    @Inject
    lateinit var componentDictionary: ComponentComposeDictionary

    @Inject
    lateinit var launchLogin: LaunchLogin

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * Turns a ScreenMessage's message into the snackbar text in HandleSnackBarVisibility.
     */
    @Inject
    lateinit var messageFormatter: MessageFormatter

    /**
     * Read once, on first use in onCreate or onStart. No extras, no entry under EXTRA_UI_DATA, or
     * a Parcelable of another type all end as null through the safe cast below.
     */
    private val uiData: InitializationData? by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // The API 33 overload is asked only for Parcelable, so narrowing to
                // InitializationData is left to the as? cast.
                intent?.extras?.getParcelable(EXTRA_UI_DATA, Parcelable::class.java)
            }
            else -> {
                @Suppress("DEPRECATION")
                intent?.extras?.getParcelable(EXTRA_UI_DATA)
            }
        } as? InitializationData
    }

    /**
     * Scoped to this activity by viewModels(), so it and its screen state outlive configuration
     * changes. onCreate still calls fetchScreenState on every creation.
     */
    private val viewModel: CartXViewModel by viewModels()

    @OptIn(ExperimentalComposeUiApi::class)
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injected fields are set during super.onCreate, so nothing above this call may touch
        // them.
        super.onCreate(savedInstanceState)
        // Dark status bar icons, paired with the white bar colour set below.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        val color = ContextCompat.getColor(this, FenixR.color.fenix_white)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Half-transparent white: 255 * 0.5 = 127.5, truncated to alpha 127.
            val newColor = ColorUtils.setAlphaComponent(color, (255 * 0.5).toInt())
            window.statusBarColor = newColor
        } else {
            // The translucent flag is cleared so the opaque colour set next is what the bar shows.
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = color
        }

        // LiveData delivers only while this activity is at least started, and stops observing when
        // it is destroyed.
        viewModel.navigateState.observe(this) { event ->
            when (event) {
                is NavigationEvent.Deeplink -> deeplinkRouter.resolveDeeplink(this@CartXActivity, event.url, false)
                NavigationEvent.Login -> launchLogin.launch()
                NavigationEvent.Close -> finish()
            }
        }
        // repeatOnLifecycle runs the block each time the activity reaches STARTED and cancels it
        // on stop. Both subscriptions therefore live only while the activity is visible and are
        // set up again after each restart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    EventBus.subscribe(SubscriptionPlusEvent::class.java.name) { _: SubscriptionPlusEvent ->
                        viewModel.onSubscriptionPlusEvent()
                    }
                }

                launch {
                    EventBus.subscribe(SubscriptionPlusStatusEvent::class.java.name) { _: SubscriptionPlusStatusEvent ->
                        viewModel.onSubscriptionPlusStatusEvent()
                    }
                }
            }
        }

        // With no launch data, no fetch is requested and the screen keeps the view model's initial
        // state.
        uiData?.let {
            viewModel.fetchScreenState(it)
        }

        setContent {
            FenixTheme {
                // Scaffold and snackbar host states are remembered so recomposition keeps the same
                // instances.
                val scaffoldState = rememberBottomSheetScaffoldState()
                val snackBarHostState =
                    remember { FenixSnackbarHostState() }
                val coroutineScope = rememberCoroutineScope()
                // Each new value from screenState recomposes this block and reselects the branch
                // below.
                val state = viewModel.screenState.collectAsState()
                when (val screenState = state.value) {
                    UiScreenState.Loading -> {
                        // The skeleton also gets onEvent, so it can send UI events while loading.
                        CartSkeleton(viewModel::onEvent)
                    }

                    is UiScreenState.Content -> {
                        // This call sits in composition, so it runs whenever this branch composes,
                        // not only on the first switch to content.
                        viewModel.resetUserRetryCounter()
                        val screenContent = screenState.data
                        // The cart is handed to the scaffold state rather than drawn here; it
                        // appears when FenixBottomSheet below composes that state.
                        scaffoldState.setMainContent {
                            // Components inside CartScreen read these locals instead of taking
                            // them as parameters, including the view model's two state holders.
                            CompositionLocalProvider(
                                LocalProvider provides interactionTrigger,
                                LocalComponentComposeDictionary provides componentDictionary,
                                getLocalProductItemCartStateHolder() provides viewModel.productItemCartStateHolder,
                                getLocalProductCardStateHolder() provides viewModel.productCardStateHolder,
                                LocalAnalyticsTracker provides stateHolder,
                            ) {
                                CartScreen(screenContent, snackBarHostState, viewModel::onEvent)
                            }
                        }

                        // Shows a snackbar for screenMessage, if there is one.
                        HandleSnackBarVisibility(screenContent.screenMessage, coroutineScope, snackBarHostState)

                        // Starts collecting the view model's bottom sheet events.
                        HandleBottomSheetVisibility(scaffoldState, viewModel::onEvent)

                        FenixBottomSheet(
                            scaffoldState,
                            Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                        )

                    }

                    is UiScreenState.Error -> {
                        // Only the retry button depends on showRetry. The return-to-vendor button
                        // is always shown.
                        val showRetryButton = screenState.showRetry

                        val retryButtonSpec = if (showRetryButton) {
                            ButtonSpec(
                                stringResource(CartR.string.cart_error_retry_action),
                                { viewModel.onEvent(UiComponentLocalEvent.RetryClicked) },
                            )
                        } else {
                            null
                        }

                        FenixErrorPage(
                            illustration = ErrorPageIllustration.GENERIC,
                            buttonPrimary = retryButtonSpec,
                            title = stringResource(CartR.string.cart_error_title_first_tries),
                            message = stringResource(CartR.string.cart_error_description),
                            buttonSecondary = ButtonSpec(
                                stringResource(CartR.string.cart_error_return_to_vendor),
                                { viewModel.onEvent(UiComponentLocalEvent.ReturnToVendorClicked) },
                            ),
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Arrives on the main thread, and only while onStart has registered this activity. When
     * event.finish is true, the screen state is reloaded first and then navigation to the Joker
     * timeout deeplink is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJokerEvent(event: JokerEvent) {
        if (event.finish) {
            viewModel.reloadScreenState()
            viewModel.navigateTo("exampleapp://joker/timeout")
        }
    }

    public override fun onRestart() {
        super.onRestart()
        // onRestart runs each time the activity returns from stopped, not on its first start, so
        // this resumes the view model's document validation step after the user comes back.
        viewModel.continueAfterDocumentValidation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the login request coming back logged in reaches the view model; any other code or
        // result is ignored.
        if (requestCode == LaunchLogin.REQUEST_CODE && resultCode == LaunchLogin.RESULT_LOGGED_IN) {
            viewModel.onLoginResult()
        }
    }


    override fun onStart() {
        super.onStart()
        // Joker events are only listened to for business types that support them
        if (uiData?.businessType.orEmpty().isJokerEnabled()) {
            val bus = GreenRobotEventBus.getDefault()
            // GreenRobot throws if the same subscriber registers twice, so onStart checks before
            // registering.
            if (!bus.isRegistered(this)) {
                bus.register(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Uses the same condition as onStart so unregistering pairs with registering.
        if (uiData?.businessType.orEmpty().isJokerEnabled()) {
            GreenRobotEventBus.getDefault().unregister(this)
        }
    }

    /**
     * Nothing is shown for a null message. The effect is keyed on the message, so recomposing with
     * an equal message does not show it again, while a new message does. Showing runs in the scope
     * passed in, which outlives this effect. Tapping the snackbar dismisses whichever one is
     * current.
     */
    @Composable
    fun HandleSnackBarVisibility(
        screenMessage: ScreenMessage?,
        coroutineScope: CoroutineScope,
        snackBarHostState: FenixSnackbarHostState
    ) {
        if (screenMessage != null) {
            LaunchedEffect(screenMessage) {
                coroutineScope.launch {
                    val text = messageFormatter.format(screenMessage.message)
                    val status = screenMessage.message.state
                    snackBarHostState.showSnackbar(
                        message = text,
                        state = status,
                        duration = SnackbarDuration.Short,
                        onCLick = { snackBarHostState.currentSnackbarData?.dismiss() },
                    )
                }
            }
        }
    }

    /**
     * The Unit key starts a single collector while this composable stays in composition.
     * collectLatest cancels the handling of an earlier event when a newer one arrives. The current
     * focus manager is passed to handleBottomSheetEvent with each event.
     */
    @Composable
    fun HandleBottomSheetVisibility(
        scaffoldState: ScaffoldState,
        onEvent: (UiComponentLocalEvent) -> Unit
    ) {
        val localFocusManager = LocalFocusManager.current
        LaunchedEffect(Unit) {
            launch {
                viewModel.showBottomSheetEvents.collectLatest { event ->
                    handleBottomSheetEvent(event, onEvent, scaffoldState, localFocusManager)
                }
            }
        }
    }

    companion object {
        /**
         * Key under which callers put the InitializationData this activity reads in uiData.
         */
        internal const val EXTRA_UI_DATA: String = "EXTRA_UI_DATA"
    }
}
