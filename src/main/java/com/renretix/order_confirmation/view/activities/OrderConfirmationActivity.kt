/*
 * Hosts the order confirmation screen: draws edge to edge, shows the confirmation fragment with
 * the order id taken from the launch intent, blocks back navigation and reports that the
 * confirmation was shown.
 */
package com.renretix.order_confirmation.view.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat
import com.renretix.order_confirmation.R
import com.renretix.order_confirmation.databinding.OrderConfirmationActivityLayoutBinding
import com.renretix.order_confirmation.view.fragments.OrderConfirmationFragment
import dagger.hilt.android.AndroidEntryPoint
import events.OrderConfirmationEvents

@AndroidEntryPoint
class OrderConfirmationActivity : BindingActivity<OrderConfirmationActivityLayoutBinding>() {

    companion object {
        const val ORDER_ID_EXTRA = "orderId"
    }

    override fun onBindingCreated(binding: OrderConfirmationActivityLayoutBinding) {
        enableEdgeToEdge()
        // False asks for light status bar icons, suited to dark content drawn behind the bar once
        // edge-to-edge is on.
        WindowInsetsControllerCompat(
            window,
            window.decorView,
        ).isAppearanceLightStatusBars = false
        val transaction = supportFragmentManager.beginTransaction()
        // The extra is copied under the same key string the fragment reads as ORDER_ID_ARG; a
        // missing extra becomes 0.
        transaction.replace(
            binding.fragmentContainerView.id,
            OrderConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putLong(
                        ORDER_ID_EXTRA,
                        intent.getLongExtra(ORDER_ID_EXTRA, 0),
                    )
                }
            },
            null,
        )
        transaction.commit()
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started and goes away when it is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Consumes the back press so the screen is not left this way
                override fun handleOnBackPressed() { }
            },
        )
        OrderConfirmationEvents.getListener().onConfirmationShown()
    }

    override val layoutId: Int
        get() = R.layout.order_confirmation_activity_layout
}
