package com.renretix.vouchers.delivery.checkout

import android.os.Bundle
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.replaceFragment
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.vouchers.databinding.ActivityMyCouponsBinding

/**
 * The checkout's coupon screen, started by VoucherFlows.gotoCheckoutCoupons for a result: hosts
 * [NewCheckoutCouponFragment] for the "origin" extra, in the same toolbar-and-container layout as My Coupons;
 * the toolbar's action button adds a coupon.
 */
class CheckoutCouponsActivity : BaseMVVMActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    private lateinit var binding: ActivityMyCouponsBinding
    private lateinit var fragment: NewCheckoutCouponFragment

    override fun onNavigationIconClick() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fragment = NewCheckoutCouponFragment.getInstance(intent.getStringExtra(ORIGIN))
        replaceFragment(fragment, R.id.fragment_container)
        binding.toolbar.setNavigationClickListener(this)
        binding.toolbar.setActionButtonText(getString(R.string.add))
        binding.toolbar.setActionButtonClickListener { fragment.onActionButtonClick() }
    }

    companion object {
        const val ORIGIN = "origin"
    }
}
