package com.renretix.userorders.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.renretix.R
import com.renretix.databinding.NewUserOrdersActivityBinding
import com.renretix.userorders.view.adapter.UserOrdersAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's orders: two tabs, in-progress orders and past orders (UserOrdersAdapter's fragments).
 * Opened from a push or a deeplink, [isPush] is true and the in-progress tab handles the review the
 * link asks for.
 */
@AndroidEntryPoint
class OrdersActivity : Hilt_OrdersActivity() {

    private lateinit var binding: NewUserOrdersActivityBinding

    /** Whether the screen was opened from a push or a deeplink (NavigationUtils.gotoOrders). */
    val isPush: Boolean
        get() = intent?.getBooleanExtra(EXTRA_IS_PUSH, false) ?: false

    /**
     * Set while the user drags the pager sideways, so that the fragments' pull-to-refresh it
     * triggers only clears the flag instead of reloading.
     */
    var pagerSwipe: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewUserOrdersActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.customPrimaryToolbar.setTitle(R.string.action_bar_my_orders)
        binding.customPrimaryToolbar.setNavigationClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.userOrdersViewpager.adapter = UserOrdersAdapter(this, supportFragmentManager)
        binding.userOrdersTabs.setupWithViewPager(binding.userOrdersViewpager)
        binding.userOrdersViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> pagerSwipe = true
                    ViewPager.SCROLL_STATE_IDLE -> pagerSwipe = false
                }
            }
        })
    }

    companion object {
        const val EXTRA_IS_PUSH: String = "isPush"

        @JvmStatic
        fun getIntent(context: Context, isPush: Boolean): Intent =
            Intent(context, OrdersActivity::class.java).putExtra(EXTRA_IS_PUSH, isPush)
    }
}
