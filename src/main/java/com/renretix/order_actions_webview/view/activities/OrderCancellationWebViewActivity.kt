package com.renretix.order_actions_webview.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.order_actions_webview.businesslogic.entities.OrderActionsStateResult
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomEventHandler
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterface
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandler
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModel
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl
import com.renretix.order_actions_webview.databinding.OrderCancellationWebViewActivityBinding
import com.renretix.order_actions_webview.services.dtos.OrderCancellationRequest
import com.renretix.order_actions_webview.utils.Constants
import com.renretix.order_actions_webview.view.fragments.OrderActionsWebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The order cancellation page (the order-actions deeplink opens it through
 * OrderActionsController): asks the service for the page's url of the order and shows it in a web
 * view; the page's events close the screen or go home. A failed request shows the error view.
 */
@AndroidEntryPoint
class OrderCancellationWebViewActivity : Hilt_OrderCancellationWebViewActivity(), CustomEventHandler {

    @Inject
    lateinit var customJavaWebInterface: CustomJavaWebInterface

    @Inject
    lateinit var locationRepository: LocationDataRepository

    @Inject
    lateinit var navigationCommandI: NavigationCommandI

    @Inject
    lateinit var orderActionsTrackingHandler: OrderActionsTrackingHandler

    private val orderActionsViewModel: OrderActionsViewModel by viewModels<OrderActionsViewModelImpl>()

    private lateinit var binding: OrderCancellationWebViewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderCancellationWebViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val orderId = intent.getStringExtra(Constants.ORDER_ID).orEmpty()
        val flow = intent.getStringExtra(Constants.FLOW).orEmpty()

        orderActionsViewModel.orderActionsStateResult.observe(this) { result ->
            binding.progressBar.visibility = android.view.View.GONE
            when (result) {
                is OrderActionsStateResult.Success -> showWebView(result.url)
                is OrderActionsStateResult.Failed -> binding.orderCancellationErrorView.visibility = android.view.View.VISIBLE
            }
        }

        if (savedInstanceState == null) {
            orderActionsTrackingHandler.sendCancellationOpened(orderId, flow)
            binding.orderCancellationErrorView.visibility = android.view.View.GONE
            binding.progressBar.visibility = android.view.View.VISIBLE
            orderActionsViewModel.getOrderCancellationUrl(
                OrderCancellationRequest(
                    orderId = orderId.toLongOrNull(),
                    country = locationRepository.getCountryCode().orEmpty(),
                    flow = flow
                )
            )
        }
    }

    private fun showWebView(url: String) {
        val webViewFragment = WebViewFragment.ConfigBuilder()
            .newFragmentInstance(url, OrderActionsWebViewFragment::class.java)
        customJavaWebInterface.customEventHandler = this
        webViewFragment.addJavaWeb(customJavaWebInterface)
        supportFragmentManager.commit {
            replace(binding.orderCancellationWebView.id, webViewFragment)
        }
    }

    override fun notifyEvent(eventMap: Map<String, Any>) {
        when (eventMap[Constants.EVENT]) {
            Constants.WEBVIEW_CLOSE -> finish()
            Constants.WEBVIEW_HOME -> {
                navigationCommandI.gotoShopList(this)
                finish()
            }
        }
    }

    companion object {
        fun newInstance(context: Context, orderId: String, flow: String) {
            context.startActivity(
                Intent(context, OrderCancellationWebViewActivity::class.java)
                    .putExtra(Constants.ORDER_ID, orderId)
                    .putExtra(Constants.FLOW, flow)
            )
        }
    }
}
