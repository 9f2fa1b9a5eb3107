package com.renretix.orderstatus.view.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.helpcenter.HelpCenterFlows
import com.renretix.commons.util.extensions.observe
import com.renretix.di.ext.inject
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.navigation.OrderStatusController
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.databinding.OrderStatusActivityBinding
import com.renretix.orderstatus.extensions.isMapEnabled
import com.renretix.orderstatus.utils.enums.OrderStatusScreenType
import com.renretix.orderstatus.utils.helper.OrderStatusViewState
import com.renretix.orderstatus.view.fragments.OrderStatusCanceledFragment
import com.renretix.orderstatus.view.fragments.OrderStatusFormFragment
import com.renretix.orderstatus.view.fragments.OrderStatusMapFragment
import com.renretix.orderstatus.view.fragments.OrderStatusStateFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The order status screen: the map behind, the status sheet in front (the order's form, or the
 * canceled or error screen), and a loading view until the sheet's content is shown. The screen
 * owns the view model its fragments share.
 */
@ExperimentalCoroutinesApi
class OrderStatusActivity : OrderStatusBaseActivity<OrderStatusActivityBinding>() {

    private val orderStatusViewModel: OrderStatusViewModel by viewModel {
        parametersOf(EventBusImpl.factory(this))
    }
    private val orderStatusController: OrderStatusController by inject()
    private val helpCenterFlows: HelpCenterFlows by inject()

    override fun getLayoutId(): Int = R.layout.order_status_activity

    override fun setUpView(binding: ViewBinding) {
        orderStatusViewModel.orderId = intent.getLongExtra(ARG_ORDER_ID, DEFAULT_ORDER_ID)
        orderStatusViewModel.origin = intent.getStringExtra(ARG_ORIGIN).orEmpty()

        observe(orderStatusViewModel.showLoadingView) { this.binding.orderStatusSkeleton.setVisible(it) }
        observe(orderStatusViewModel.closeScreen) { if (it) finish() }
        observe(orderStatusViewModel.orderStatusViewState, ::handleViewState)
        observe(orderStatusViewModel.navigateToDeepLink, ::openDeepLink)
        observe(orderStatusViewModel.shareLocation, ::shareOrderStatus)
        observe(orderStatusViewModel.sectionHelpClick) { helpCenterFlows.goToHelpCenter(this, it, "") }

        // A screen restored with its fragments keeps them; a new one loads the order first.
        if (supportFragmentManager.findFragmentById(R.id.order_status_sheet_container) == null) {
            orderStatusViewModel.getOrderStatus()
        }
    }

    private fun handleViewState(state: OrderStatusViewState) {
        when (state) {
            is OrderStatusViewState.LoadOrderStatusForm -> {
                if (orderStatusViewModel.orderStatusResponse?.isMapEnabled() == true) {
                    loadFragment(R.id.order_status_map_container, OrderStatusMapFragment.newInstance(orderStatusViewModel.orderId))
                }
                loadFragment(R.id.order_status_sheet_container, OrderStatusFormFragment.newInstance())
            }
            is OrderStatusViewState.LoadOrderStatusError -> loadFragment(
                R.id.order_status_sheet_container,
                if (state.orderStatusScreenType == OrderStatusScreenType.CANCELED_ORDER_CONTROL) {
                    OrderStatusCanceledFragment.newInstance()
                } else {
                    OrderStatusStateFragment.newInstance(state.orderStatusScreenType.screenType)
                }
            )
            else -> Unit
        }
    }

    private fun loadFragment(containerId: Int, fragment: Fragment) {
        orderStatusController.loadOrderStatusFragment(supportFragmentManager, containerId, fragment)
    }

    /** Opens the deeplink; one that leaves the order (the reorder) closes the screen too. */
    private fun openDeepLink(deepLink: Pair<String, Boolean>) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink.first)))
        if (deepLink.second) finish()
    }

    private fun shareOrderStatus(shareUrl: String) {
        val share = Intent(Intent.ACTION_SEND).apply {
            type = SHARE_TYPE
            putExtra(Intent.EXTRA_TEXT, shareUrl)
        }
        startActivity(Intent.createChooser(share, null))
    }

    override fun onStop() {
        super.onStop()
        if (!isFinishing) orderStatusViewModel.onScreenToBackground()
    }

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"
        private const val ARG_ORIGIN = "arg_origin"
        private const val DEFAULT_ORDER_ID = 0L
        private const val SHARE_TYPE = "text/plain"

        fun createAndLaunchInstance(sourceActivity: Activity, orderId: Long, origin: String) {
            val intent = Intent(sourceActivity, OrderStatusActivity::class.java).apply {
                putExtra(ARG_ORDER_ID, orderId)
                putExtra(ARG_ORIGIN, origin)
            }
            sourceActivity.startActivity(intent)
        }
    }
}
