/*
 * Shows the user's coupons by placing MyNewCouponsFragment in the fragment container and passing
 * on any coupon code from the launching intent. The activity watches CouponsStateViewModel. Its
 * coupon list sets the toolbar action button label, and its tooltip flag shows a hint. The action
 * button opens AddCouponActivity for a result. onActivityResult hands that result to the fragment
 * and reloads the list, which updates the label again.
 */
package com.renretix.vouchers.delivery.mycoupons

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.renretix.R
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.replaceFragment
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.vouchers.delivery.addcoupon.AddCouponActivity
import com.renretix.vouchers.delivery.help.StaticHelpActivity
import com.renretix.vouchers.databinding.ActivityMyCouponsBinding
import org.koin.core.component.KoinComponent
import com.renretix.di.context.PeyaGlobalContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity that hosts [MyNewCouponsFragment] with the user's coupons.
 */
class MyCouponsActivity : BaseMVVMActivity(), KoinComponent, CustomPrimaryToolbar.CustomPrimaryToolbarActionButtonClick,
    CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    /**
     * Created lazily by Koin on first access, using the container chosen by getKoin below.
     */
    private val vm: CouponsStateViewModel by viewModel()
    private lateinit var binding: ActivityMyCouponsBinding
    private lateinit var myNewCouponsFragment: MyNewCouponsFragment

    /**
     * Observe the view model
     */
    override fun observeViewModel() {
        vm.userCoupons.observe(this) {
            updateActionButtonText(it.availableCoupons.isEmpty())
        }
        vm.showTooltip.observe(this) {
            showAddVoucherTooltip(this, it)
        }
        // The list is requested after both observers are registered, so the first result reaches
        // updateActionButtonText.
        vm.updateCouponList()
    }

    public override fun finish() {
        super.finish()
        // Runs after super.finish, so every exit gets the slide-out-to-right animation, including
        // the one from the navigation icon.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    /**
     * Points this component's Koin lookups at the container held by PeyaGlobalContext.
     */
    override fun getKoin() = PeyaGlobalContext.get().koin

    override fun onNavigationIconClick() = finish()

    fun updateActionButtonText(isEmptyList: Boolean) {
        // With zero available coupons the label is blanked; with one or more it reads the "add"
        // string.
        if (isEmptyList) {
            binding.toolbar.setActionButtonText("")
        } else {
            binding.toolbar.setActionButtonText(getString(R.string.add))
        }
    }

    /**
     * The lint check is silenced because super.onActivityResult is not called here; the result is
     * forwarded by hand instead.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        myNewCouponsFragment.onActivityResult(requestCode, resultCode, data)
        // Reloading after every result lets the observer in observeViewModel refresh the action
        // button label.
        vm.updateCouponList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extras bundle or key becomes an empty string, so the fragment always gets a
        // non-null code.
        val couponCode = intent.extras?.getString(COUPON_CODE) ?: ""
        myNewCouponsFragment = MyNewCouponsFragment().apply {
            arguments = bundleOf(
                COUPON_CODE to couponCode
            )
        }
        replaceFragment(myNewCouponsFragment, R.id.fragment_container)
        binding.toolbar.setNavigationClickListener(this)

        binding.toolbar.setActionButtonClickListener(this)
        // Before the view model holds a value, null counts as an empty list, so the label starts
        // blank.
        updateActionButtonText(vm.userCoupons.value?.availableCoupons?.isEmpty() ?: true)
        // Overwrites the listener set just above with this lambda, so the toolbar action button
        // opens AddCouponActivity for its result, which onActivityResult hands to the fragment to
        // reload the list; the activity's own ActionButtonClickListener callback is not used for
        // this button.
        binding.toolbar.setActionButtonClickListener {
            val intent = Intent(this, AddCouponActivity::class.java)
            startActivityForResult(intent, MyNewCouponsFragment.ADD_COUPON_REQUEST_CODE)
        }
    }

    /**
     * Navigate to the [StaticHelpActivity]
     */
    override fun onActionButtonClick() {
        // Launched without a request code, so returning from help does not reload the list.
        startActivity(Intent(this, StaticHelpActivity::class.java))
    }

    companion object {
        const val COUPON_CODE = "couponCode"
        /**
         * A false flag does nothing; each true value builds and shows a new tooltip, with paddings
         * passed as dimension resource ids.
         */
        private fun showAddVoucherTooltip(activity: MyCouponsActivity, isVisibleToolbar: Boolean) {
            if (isVisibleToolbar) {
                val tooltip = Tooltip(activity)
                tooltip.anchorTo(activity.binding.tooltipReference, Tooltip.Position.BOTTOM)
                tooltip.setText(R.string.tooltip_add_voucher_button)
                tooltip.setAnimation(Tooltip.Animation.SLIDE_UP)
                tooltip.enableTipPadding()
                tooltip.setShowCloseButton(true)
                tooltip.setRightPadding(R.dimen.dimen_16dp)
                tooltip.setLeftPadding(R.dimen.dimen_130dp)
                tooltip.show()
            }
        }
    }
}
