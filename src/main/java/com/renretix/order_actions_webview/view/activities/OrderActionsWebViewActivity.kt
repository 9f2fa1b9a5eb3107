/*
 * Hosts an order-related web flow. It reads a WebViewDataWrapper from the launching intent, asks
 * the view model to load the page for its action, and reacts to the resulting state. On Success it
 * builds a web view fragment for the returned URL, points the injected JavaScript interface back
 * at this activity and adds the fragment to the container. On ActionRequired, or when no fragment
 * could be built, it shows composed fallback content instead. Page events arrive through
 * onWebViewEvent, and both onCreate and onResume return early while the app initializer is still
 * running.
 */
package com.renretix.order_actions_webview.view.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import navigation.NavigationCommand
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.access.initialization.SplashActivity
import com.renretix.order_actions_webview.businesslogic.entities.OrderActionsPage
import com.renretix.order_actions_webview.businesslogic.entities.OrderActionsStateResult
import com.renretix.order_actions_webview.businesslogic.entities.WebViewDataWrapper
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomWebInterface
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.WebViewEventListener
import com.renretix.order_actions_webview.businesslogic.viewmodels.BaseViewModel
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl
import com.renretix.order_actions_webview.view.fragments.OrderActionsWebViewFragment
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import extensions.hide
import extensions.show
import databinding.OrderActionsWebViewBinding
import livedata.StateObserver
import javax.inject.Inject

/**
 * Implements WebViewEventListener so the injected CustomWebInterface can report page events back
 * through onWebViewEvent.
 */
class OrderActionsWebViewActivity : Hilt_OrderActionsWebViewActivity(), WebViewEventListener {

    private val orderActionsViewModel: BaseViewModel by viewModels<OrderActionsViewModelImpl>()

    @Inject
    lateinit var navigationCommandI: NavigationCommand

    /**
     * Stays null until a Success state produces a fragment, so onResume evaluates nothing before
     * then.
     */
    private var webViewFragment: WebViewFragment? = null

    @Inject
    lateinit var customJavaWebInterface: CustomWebInterface

    private lateinit var binding: OrderActionsWebViewBinding

    private lateinit var orderActionsRequest: WebViewDataWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        // While the app is still initializing, send the user through the splash screen instead
        if (AppInitializer.isEnabled()) {
            // super.onCreate is still called before returning, because an activity must call it
            // even when it finishes straight away.
            if (AppInitializer.isInitializing().execute()) {
                super.onCreate(savedInstanceState)
                // The shared redirecting flag is set before the splash starts, so the first
                // activity created during initialization launches the splash and any later ones
                // just finish.
                if (!AppInitializer.isRedirectingToSplash()) {
                    AppInitializer.setRedirectingToSplash(true)
                    startActivity(
                        Intent(this, SplashActivity::class.java).apply {
                            // NEW_TASK together with CLEAR_TASK makes the splash the root of a
                            // fresh task, dropping this activity's task stack.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    )
                    finishAndRemoveTask()
                } else {
                    finish()
                }
                return
            }
        }
        super.onCreate(savedInstanceState)
        binding = OrderActionsWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The observer is registered before the load is dispatched below, so the result of that
        // load reaches this handler.
        StateObserver.observe(this, orderActionsViewModel.orderActionsActionResult) {
            when (it) {
                is OrderActionsStateResult.Success -> {
                    val orderCancellationUrl = it.url
                    binding.progressBar.hide()
                    webViewFragment = WebViewFragment.ConfigBuilder().newFragmentBuilder(
                        this,
                        orderCancellationUrl,
                        OrderActionsWebViewFragment::class.java
                    )
                    // The builder can return null, and in that case the fallback content is shown
                    // with an empty action.
                    if (webViewFragment != null) {
                        // The listener is set before the interface is attached to the fragment, so
                        // events raised by the page reach onWebViewEvent.
                        customJavaWebInterface.setListener(this)
                        webViewFragment!!.setJavascriptInterface(customJavaWebInterface)
                        supportFragmentManager.commit {
                            add(binding.orderCancellationWebView.id, webViewFragment!!)
                        }
                    } else {
                        showActionContent(action = "")
                    }
                }

                is OrderActionsStateResult.ActionRequired -> {
                    showActionContent(it.action)
                }
            }
        }
        // API 33 and above use the typed getParcelable overload, and older versions fall back to
        // the deprecated one.
        val webViewData: WebViewDataWrapper? = if (Build.VERSION.SDK_INT >= 33) {
            intent?.extras
                ?.getParcelable("WEB_VIEW_DATA_WRAPPER", WebViewDataWrapper::class.java)
        } else {
            @Suppress("Deprecation")
            intent?.extras?.getParcelable<WebViewDataWrapper>("WEB_VIEW_DATA_WRAPPER")
        }
        // Without this extra nothing is loaded and the progress bar never shows, and
        // orderActionsRequest is assigned here before dispatchOrderAction reads it.
        webViewData?.let { data ->
            orderActionsRequest = data
            binding.progressBar.show()
            dispatchOrderAction(data.action)
        }
    }

    override fun onWebViewEvent(eventResultMap: Map<String?, Any?>) {
        // first records only whether a refresh key exists, ignoring its value, and second is the
        // snack text or an empty string. For example, event WEBVIEW_CLOSE with refresh and
        // snack_text "Done" calls requestRefresh("Done") and then finishes.
        val eventResult =
            Pair<Boolean, String>(
                eventResultMap.containsKey("refresh"),
                if (eventResultMap.containsKey("snack_text")) eventResultMap["snack_text"].toString() else ""
            )
        // Any other event value, including a missing one, is ignored.
        when (eventResultMap["event"]) {
            "WEBVIEW_CLOSE" -> {
                if (eventResult.first) {
                    orderActionsViewModel.requestRefresh(eventResult.second)
                }
                finish()
            }
            "WEBVIEW_HOME" -> navigationCommandI.goToHome(this)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        if (AppInitializer.isEnabled()) {
            // While initializing, only super.onResume runs and no script is evaluated on the page.
            if (AppInitializer.isInitializing().execute()) {
                super.onResume()
                return
            }
        }
        super.onResume()
        // Lets the web page refresh its flow when the screen comes back to the foreground
        webViewFragment?.getWebView()?.evaluateJavascript(
            JAVASCRIPT_METHOD_UPDATE_FLOW,
            UpdateFlowCallback()
        )
    }

    /**
     * Maps the action string to its loader, and every loader receives the whole request. Unknown
     * actions go to loadDefaultAction.
     */
    private fun dispatchOrderAction(action: String) {
        when (action) {
            OrderActionsPage.ORDER_CANCELLATION.action -> orderActionsViewModel.loadOrderCancellation(orderActionsRequest)
            OrderActionsPage.CHANGE_ADDRESS.action -> orderActionsViewModel.loadChangeAddress(orderActionsRequest)
            OrderActionsPage.SELF_COMPENSATION.action -> orderActionsViewModel.loadSelfCompensation(orderActionsRequest)
            OrderActionsPage.CHANGE_DELIVERY_NOTES.action -> orderActionsViewModel.loadChangeDeliveryNotes(orderActionsRequest)
            OrderActionsPage.BASKET_RECREATION.action -> orderActionsViewModel.loadBasketRecreation(orderActionsRequest)
            OrderActionsPage.RECLAMATIONS.action -> orderActionsViewModel.loadReclamations(orderActionsRequest)
            OrderActionsPage.POST_DELIVERY_ISSUE.action -> orderActionsViewModel.loadPostDeliveryIssue(orderActionsRequest)
            else -> orderActionsViewModel.loadDefaultAction(orderActionsRequest)
        }
    }

    /**
     * Hides the progress bar and composes OrderActionsContent for the given action inside the
     * themed error view.
     */
    internal fun showActionContent(action: String) {
        binding.progressBar.hide()
        binding.orderCancellationErrorView.setContent {
            FenixTheme {
                OrderActionsContent(action = action)
            }
        }
        binding.orderCancellationErrorView.show()
    }

    companion object {
        /**
         * The script evaluated on resume. It calls window.updateFlow on the page that is currently
         * loaded.
         */
        const val JAVASCRIPT_METHOD_UPDATE_FLOW = "window.updateFlow()"
    }
}
