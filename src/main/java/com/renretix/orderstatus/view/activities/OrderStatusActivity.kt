package com.renretix.orderstatus.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.databinding.OrderStatusActivityBinding
import com.renretix.orderstatus.view.fragments.map.OrderStatusMapFragment
import com.renretix.orderstatus.view.fragments.templates.OrderStatusFloatingETAFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The order status screen: the map behind, the status sheet in front, and a loading view until
 * the sheet's content is shown. The fragments call back into it through the members below.
 */
@AndroidEntryPoint
class OrderStatusActivity : OrderStatusBaseActivity<OrderStatusActivityBinding>() {

    private val orderStatusViewModel: OrderStatusViewModelImpl by viewModels()

    var changeConnectivityStateJob: Job? = null

    private var initTimestamp: Long = 0L
    private var screenLoadTime: Long? = null

    override fun getLayoutId(): Int = R.layout.order_status_activity

    override fun setUpView(binding: ViewBinding) {
        if (supportFragmentManager.findFragmentById(R.id.order_status_sheet_container) == null) {
            // The map reads the order id from the same extras the screen was started with.
            val map = OrderStatusMapFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction()
                .replace(R.id.order_status_map_container, map)
                .replace(R.id.order_status_sheet_container, OrderStatusFloatingETAFragment())
                .commit()
        }
        changeConnectivityStateJob = changeConnectivityState()
    }

    fun orderStatusConfig(): OrderStatusConfig = OrderStatusConfig(intent.extras)

    /** Loads the order's status again; the retry of the error view runs through here. */
    fun changeConnectivityState(): Job = lifecycleScope.launch { refreshStatus() }

    fun refreshStatus() {
        orderStatusViewModel.getOrderStatusV2()
    }

    fun onTabsReady() = finishSkeleton()

    fun onFloatingHidden() = finishSkeleton()

    fun finishSkeleton() {
        binding.orderStatusSkeleton.visibility = View.GONE
    }

    /** Shows the sheet at rest; with no sheet left to show, the screen closes. */
    fun scrollToPeekStateOrFinish() {
        if (supportFragmentManager.findFragmentById(R.id.order_status_sheet_container) == null) {
            finish()
        } else {
            finishSkeleton()
        }
    }

    /** The map has loaded once its container has been laid out. */
    fun isMapLoaded(): Boolean = binding.orderStatusMapContainer.isLaidOut

    fun recordInitTimestamp() {
        initTimestamp = SystemClock.elapsedRealtime()
    }

    /** Ends the screen's load trace: the time from the map's start to the sheet's content, once. */
    fun stopScreenTrace() {
        if (screenLoadTime == null && initTimestamp > 0L) {
            screenLoadTime = SystemClock.elapsedRealtime() - initTimestamp
        }
    }

    /** The arguments the screen was started with (order id and origin), if any. */
    class OrderStatusConfig(private val args: Bundle?) {
        fun getArgs(): Bundle? = args
    }

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"
        private const val ARG_ORIGIN = "arg_origin"

        fun createAndLaunchInstance(sourceActivity: Activity, orderId: Long, origin: String) {
            val intent = Intent(sourceActivity, OrderStatusActivity::class.java).apply {
                putExtra(ARG_ORDER_ID, orderId)
                putExtra(ARG_ORIGIN, origin)
            }
            sourceActivity.startActivity(intent)
        }
    }
}
