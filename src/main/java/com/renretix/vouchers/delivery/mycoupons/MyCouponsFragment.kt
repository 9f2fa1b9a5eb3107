/*
 * Displays the coupons held by a view model and sends coupon actions on to other screens. When the
 * view is created, it wires the action buttons on the empty and error views. It then either
 * selects a checkout coupon passed in the arguments or loads the coupon list. observeState
 * attaches observers for messages, loading, coupons and referral data, and applies any couponCode
 * argument. Coupon lists reach the adapter through showCoupons, and between onResume and onStop a
 * one-second timer asks the adapter to refresh its timers. handleAction picks a destination by the
 * action's type string.
 */
package com.renretix.vouchers.delivery.mycoupons

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renretix.R
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.commons.flows.vouchers.VoucherFlows
import com.renretix.models.models.shopping.ShoppingCart
import com.renretix.raf.delivery.referafriend.ReferralObserver
import com.renretix.raf.delivery.referafriend.ReferralStateObserver
import com.renretix.vouchers.delivery.addcoupon.CouponButtonClickListener
import com.renretix.vouchers.delivery.details.CouponDetailsActivity
import com.renretix.vouchers.delivery.details.WrongCityDialog
import com.renretix.vouchers.delivery.fake.channel.FakeChannelActivity
import com.renretix.vouchers.delivery.coupon.list.CouponListListener
import com.renretix.vouchers.delivery.multivertical.VerticalSelectorFragment
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import com.renretix.orderstatus.view.fragments.templates.TemplateClickListener
import deeplink.DeepLinkRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import observers.CouponsObserver
import observers.LoadingObserver
import observers.MessageObserver
import kotlin.LazyThreadSafetyMode
import databinding.FragmentMyCouponsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.Koin
import coupons.CouponAction
import coupons.CouponsList
import com.renretix.commons.flows.courier.CourierFlows
import org.koin.core.component.KoinComponent
import com.renretix.di.context.PeyaGlobalContext
import java.util.concurrent.TimeUnit

internal open class MyCouponsFragment() :
    BaseMVVMFragment<FragmentMyCouponsBinding>(),
    KoinComponent,
    CouponListListener {

    override val layoutResource: Int
        get() = R.layout.fragment_my_coupons

    /**
     * sharedViewModel scopes this view model to the host activity, so other fragments in that
     * activity can share the same instance.
     */
    open val vm: CouponsStateViewModel by sharedViewModel()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these dependencies are resolved on first access
     * and must only be read from one thread.
     */
    private val currentState: ShoppingCart by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ShoppingCart>() }
    private val courierFlows: CourierFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CourierFlows>() }
    private val voucherFlows: VoucherFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<VoucherFlows>() }
    private val deeplinkRouter: DeepLinkRouter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<DeepLinkRouter>() }

    /**
     * lateinit, so a subclass must assign it, for example in setupViews, before the first timer
     * tick or coupon list arrives; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var myCouponsAdapter: CouponsAdapter

    /**
     * Holds the interval subscription started in onResume; it is disposed both before each new
     * subscription and in onStop.
     */
    private var timerDisposable: Disposable? = null

    /**
     * All lazy dependencies below resolve from the app's global Koin context.
     */
    final override fun getKoin(): Koin {
        return PeyaGlobalContext.get().koin
    }

    open fun setupViews() {}

    override fun observeState() {
        vm.messageLiveData.observe(this, MessageObserver(1, this))
        vm.loadingLiveData.observe(this, LoadingObserver(1, this))
        vm.couponsLiveData.observe(this, CouponsObserver(2, this@MyCouponsFragment))
        vm.checkoutCouponLiveData.observe(this, ReferralObserver(this@MyCouponsFragment, 1))
        vm.referralState.observe(this, ReferralStateObserver(this@MyCouponsFragment, 1))

        // The default is an empty string, so a missing or empty couponCode argument is skipped and
        // applyCouponCode runs only for a real code.
        arguments?.getString("couponCode", "")?.takeIf { it.isNotEmpty() }?.let {
            vm.applyCouponCode(it)
        }
    }

    final override fun onPostInit() {}

    /**
     * Each branch matches one exact type string; any other type falls through the when and does
     * nothing.
     */
    open fun handleAction(action: CouponAction) {
        when (action.type) {
            "SIMPLE" -> deeplinkRouter.open(requireActivity(), action.url, true)

            "MULTIPLE" -> {
                val array = action.items
                // The action's items are handed to the selector dialog, which is shown on the
                // activity's fragment manager rather than this fragment's child manager.
                val dialog = VerticalSelectorFragment.newInstance(array)
                dialog.show(requireActivity().supportFragmentManager, "VerticalSelectorFragment")
            }

            "GO_TO_FAKE_CHANNEL" -> {
                val intent = Intent(requireActivity(), FakeChannelActivity::class.java)
                intent.putExtra("FAKE_CHANNEL_INFO", action.channelInfo)
                startActivity(intent)
            }

            "OUT_OF_RANGE_ERROR" -> WrongCityDialog().show(requireActivity().supportFragmentManager, "WRONG_CITY_DIALOG")

            "GO_TO_COURIER" -> {
                val activity = requireActivity()
                val navigationOrigin = currentState.navigationOrigin
                courierFlows.goToCourier(activity)
            }

            "GO_TO_CHANNEL" -> voucherFlows.goToChannel(requireActivity())
        }
    }

    fun applyCheckoutCoupon() {
        // If a couponCodeCheckout argument is present, it is selected directly; when the argument
        // is absent, the let yields null and loadCoupons runs.
        arguments?.getString("couponCodeCheckout", null)?.let {
            vm.selectCheckoutCoupon(it, true)
        } ?: vm.loadCoupons()
    }

    override fun openCouponDetails(coupon: CouponUIModel) {
        val intent = Intent(activity, CouponDetailsActivity::class.java)
        intent.putExtra("COUPON_INFO", coupon.identifierData.couponInfo)
        activity?.startActivity(intent)
    }

    open fun showCoupons(couponsList: CouponsList) {
        // The adapter is always updated, so an empty list replaces any coupons shown before.
        myCouponsAdapter.updateCoupons(couponsList.coupons)
        if (couponsList.coupons.isNotEmpty()) {
            // onCouponsShown runs only for a non-empty list and only while the fragment has a
            // context.
            context?.let { vm.onCouponsShown(it) }
        }
    }

    final override fun onResume() {
        super.onResume()
        // Disposing first means a resume that follows a pause without a stop does not leave two
        // timers ticking.
        timerDisposable?.dispose()
        // Refreshes the adapter once per second while the screen is resumed
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { myCouponsAdapter.refreshTimer() }
    }

    @SuppressLint("MissingSuperCall")
    final override fun onStop() {
        // Disposing here stops timer ticks, and with them adapter access, before the fragment
        // finishes stopping.
        timerDisposable?.dispose()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before the button listeners and applyCheckoutCoupon, so subclass view
        // setup, such as assigning the adapter, is in place before coupons are selected or loaded.
        setupViews()
        binding.emptyView.actionButton.setOnClickListener(TemplateClickListener(1, this))
        binding.errorView.actionButton.setOnClickListener(CouponButtonClickListener(this, 1))
        applyCheckoutCoupon()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
