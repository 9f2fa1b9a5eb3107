/*
 * Shows an order's tracking map in its own screen, started with an order id and a vendor name
 * passed as extras. setUpView reads both extras, puts the vendor name in the toolbar title and has
 * the controller place a map fragment for the order into the frame. An injected timer runs while
 * the activity is resumed. On destroy, its total is sent as a map-close tracking event, and the
 * toolbar's close icon finishes the activity.
 */
package com.renretix.orderstatus.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding

import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.ext.inject
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.navigation.OrderStatusController
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.databinding.OrderStatusOrderTrackingMapLayoutBinding
import com.renretix.orderstatus.utils.helper.TimerCounter
import com.renretix.orderstatus.view.fragments.OrderStatusMapFragment

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class OrderTrackingMapActivity : OrderStatusBaseActivity<OrderStatusOrderTrackingMapLayoutBinding>(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    private val orderStatusController: OrderStatusController by inject()
    private val timerCounter: TimerCounter by inject()
    private val orderStatusTrackingHandler: OrderStatusTrackingHandler by inject()

    override fun getLayoutId(): Int = R.layout.order_status_order_tracking_map_layout

    override fun setUpView(binding: ViewBinding) {
        // If the extra is missing, getLongExtra returns the default 0, so the map fragment is
        // still created, with order id 0, and nothing fails.
        val orderId = intent.getLongExtra(ARG_ORDER_ID, DEFAULT_ORDER_ID)
        val vendorName = intent.getStringExtra(ARG_VENDOR_NAME).toNotNullable()
        configureToolbar(vendorName)
        loadOrderStatusMap(orderId)
    }

    override fun onResume() {
        super.onResume()
        // The timer resumes in onResume and pauses in onPause, so time while paused or stopped
        // is not counted.
        timerCounter.onDidBecomeActive()
    }

    override fun onPause() {
        super.onPause()
        timerCounter.onWillResignActive()
    }

    override fun onNavigationIconClick() {
        finish()
    }

    private fun configureToolbar(vendorName: String) {
        findViewById<CustomPrimaryToolbar>(R.id.toolbar_order_tracking).apply {
            setNavigationIcon(R.drawable.ic_close_order_status)
            setNavigationContentDescription(R.string.action_close)
            title = vendorName
            // The activity is its own navigation listener, so a tap on the close icon reaches
            // onNavigationIconClick and finishes the screen.
            setNavigationClickListener(this@OrderTrackingMapActivity)
        }
    }

    private fun loadOrderStatusMap(orderId: Long) {
        orderStatusController.loadOrderStatusFragment(supportFragmentManager, R.id.fl_order_tracking_map, OrderStatusMapFragment.newInstance(orderId))
    }

    override fun onDestroy() {
        // The total is read before super.onDestroy(); onPause has already run by then, so it
        // covers every resumed span up to the close.
        orderStatusTrackingHandler.sendViewMapCloseEvent(timerCounter.getTotalElapsedTime().toString())
        super.onDestroy()
    }

    companion object {

        private const val ARG_ORDER_ID = "arg_order_id"
        private const val ARG_VENDOR_NAME = "arg_vendor_name"
        private const val DEFAULT_ORDER_ID = 0L

        /**
         * Stores the order id and vendor name under the same keys that setUpView later reads back.
         */
        fun createAndLaunchInstance(context: Context, orderId: Long, vendorName: String) {
            val intent = Intent(context, OrderTrackingMapActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(ARG_ORDER_ID, orderId)
            bundle.putString(ARG_VENDOR_NAME, vendorName)
            intent.putExtras(bundle)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not itself an activity, such as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
