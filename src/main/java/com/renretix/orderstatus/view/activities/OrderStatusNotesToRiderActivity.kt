package com.renretix.orderstatus.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.orderstatus.view.fragments.OrderStatusNotesToRiderFragment

/**
 * The notes to the rider of one order, opened from the order status screen's controller and the
 * delivery notes link: hosts the notes fragment for the order it was started with.
 */
class OrderStatusNotesToRiderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val orderId = intent.getLongExtra(ARG_ORDER_ID, 0L)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OrderStatusNotesToRiderFragment.newInstance(orderId))
                .commit()
        }
    }

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"

        fun createAndLaunchInstance(sourceActivity: Activity, orderId: Long) {
            sourceActivity.startActivity(
                Intent(sourceActivity, OrderStatusNotesToRiderActivity::class.java)
                    .putExtra(ARG_ORDER_ID, orderId)
            )
        }
    }
}
