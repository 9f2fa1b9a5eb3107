package com.renretix.vouchers.delivery.mycoupons

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renretix.R
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.vouchers.VoucherFlows
import com.renretix.donation.view.activities.CouponsObserver
import com.renretix.donation.view.activities.PendingCodeObserver
import com.renretix.donation.view.activities.StateObserver
import com.renretix.donation.view.activities.TooltipObserver
import com.renretix.models.models.shopping.ShoppingCart
import com.renretix.vouchers.delivery.checkout.ActionObserver
import com.renretix.vouchers.delivery.coupon.list.CouponListListener
import com.renretix.vouchers.delivery.details.CouponDetailsActivity
import com.renretix.vouchers.delivery.details.WrongCityDialog
import com.renretix.vouchers.delivery.fake.channel.FakeChannelActivity
import com.renretix.vouchers.delivery.multivertical.VerticalSelectorFragment
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import deeplinks.DeepLinkRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import couponsbinding.FragmentMyCouponsBinding
import emptystatelisteners.RetryClickListener
import errorlisteners.ErrorClickListener
import clicklisteners.ContinueClickListener
import clicklisteners.TermsClickListener
import adapterlisteners.AdapterEventListener
import couponactions.CouponAction
import couponactions.CouponsResult
import courierflows.CourierFlows
import com.renretix.di.context.PeyaGlobalContext
import org.koin.core.component.KoinComponent
import koinscope.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.Koin

class MyNewCouponsFragment : BaseMVVMFragment<FragmentMyCouponsBinding>(), KoinComponent, CouponListListener {
    private val vm: CouponsStateViewModel by sharedViewModel()
    private val currentState: ShoppingCart by inject()
    private val courierFlows: CourierFlows by inject()
    private val voucherFlows: VoucherFlows by inject()
    private val deeplinkRouter: DeepLinkRouter by inject()

    private lateinit var myCouponsAdapter: CouponsAdapter

    private var timerDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.fragment_my_coupons

    override fun setupObservers() {
        vm.actions().observe(this, ActionObserver(this, 1))
        vm.coupons().observe(this, CouponsObserver(this, 2))
        vm.uiState().observe(this, StateObserver(this, 1))
        vm.tooltip().observe(this, TooltipObserver(this, 2))
        vm.pendingCode().observe(this, PendingCodeObserver(this, 3))

        // An empty or absent code is ignored, so only a real code reaches applyCouponCode.
        arguments?.getString(COUPON_CODE, "")?.let { if (it.isNotEmpty()) getViewModel().applyCouponCode(it) }
    }

    override fun releaseResources() {}

    fun getViewModel(): CouponsStateViewModel = vm

    fun restartTimer() {
        // Disposing first keeps one ticker alive; both onViewCreated and onResume call this, and
        // without the dispose two intervals would refresh the adapter twice a second.
        timerDisposable?.dispose()
        // Refreshes the coupon list every second
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { myCouponsAdapter.notifyDataSetChanged() }
    }

    fun checkPendingCouponCode() {
        // A code handed over from checkout is submitted in place of a plain load, so exactly one
        // of the two requests starts; missing arguments or a missing key both fall back to
        // loadCoupons.
        arguments?.let { bundle ->
            bundle.getString(COUPON_CODE_FROM_CHECKOUT, null)?.let {
                getViewModel().submitCouponCode(it, true)
            } ?: getViewModel().loadCoupons()
        } ?: getViewModel().loadCoupons()
    }

    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the add-coupon request reloads the list; a cancelled or
        // failed result, or any other request code, changes nothing.
        if (requestCode == ADD_COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The extra is forced non-null, so an OK result without "COUPON_VALUE" throws here
            // instead of reloading with an empty code.
            getViewModel().loadCoupons(code = data?.getStringExtra("COUPON_VALUE")!!)
        }
    }

    override fun onResume() {
        super.onResume()
        restartTimer()
    }

    @SuppressLint("MissingSuperCall")
    override fun onStop() {
        // The ticker runs on the computation scheduler, so it is stopped before the view goes out
        // of sight; onResume starts it again.
        timerDisposable?.dispose()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The adapter must be assigned before restartTimer and checkPendingCouponCode, since the
        // ticker and the load results both touch myCouponsAdapter, which is lateinit.
        myCouponsAdapter = TooltipCouponsAdapter(this, CouponsAdapterCallback(this), AdapterEventListener(this, 2))
        myCouponsAdapter.bind(getViewModel())
        binding.couponsLayout.couponsRecyclerView.setAdapter(myCouponsAdapter)
        restartTimer()
        // The empty-state layout may not exist, in which case no retry or error listeners are
        // attached.
        binding.couponsLayout.couponsRecyclerView.getLayoutEmptyBinding()?.run {
            primaryButton.setOnClickListener(RetryClickListener(2, this@MyNewCouponsFragment))
            secondaryButton.setOnClickListener(ErrorClickListener(this@MyNewCouponsFragment, 2))
        }

        binding.retryLayout.actionButton.setOnClickListener(ContinueClickListener(this, 3))
        binding.unavailableServiceLayout.actionButton.setOnClickListener(TermsClickListener(this, 4))
        checkPendingCouponCode()
    }

    override fun openCouponDetails(model: CouponUIModel) {
        Intent(activity, CouponDetailsActivity::class.java).run {
            putExtra("COUPON_INFO", model.identifierData.couponInfo())
            activity?.startActivity(this)
        }
    }

    /**
     * Unknown action types fall through and do nothing.
     */
    fun handleActionEvent(action: CouponAction) {
        when (action.type) {
            "MULTIPLE" -> VerticalSelectorFragment.newInstance(action.selectorItems).show(requireActivity().supportFragmentManager, VERTICAL_SELECTOR_SHEET_TAG)
            "GO_TO_COURIER" -> {
                // The value is read but not passed on; openCourier receives only the activity.
                val courierEnabled = currentState.courierEnabled
                courierFlows.openCourier(requireActivity())
            }
            "GO_TO_FAKE_CHANNEL" -> {
                startActivity(Intent(requireActivity(), FakeChannelActivity::class.java).apply {
                    putExtra("FAKE_CHANNEL_INFO", action.fakeChannelInfo)
                })
            }
            "GO_TO_CHANNEL" -> voucherFlows.openChannel(requireActivity())
            "SIMPLE" -> deeplinkRouter.open(requireActivity(), action.deeplink, true)
            "OUT_OF_RANGE_ERROR" -> WrongCityDialog().show(requireActivity().supportFragmentManager, WRONG_CITY_DIALOG)
        }
    }

    /**
     * The tooltip check only runs for a non-empty list and only while the fragment is attached to
     * a context.
     */
    fun onCouponsLoaded(result: CouponsResult) {
        myCouponsAdapter.updateCoupons(result.coupons)
        if (result.coupons.isNotEmpty()) {
            context?.let { getViewModel().showTooltipIfNeeded(it) }
        }
    }

    /**
     * The three full-screen states each show one container and hide the other two with INVISIBLE,
     * so layout space is kept; the toast and tooltip states leave visibility as it is.
     */
    fun applyUiState(state: String) {
        when (state) {
            "UNAVAILABLE_SERVICE" -> { /* show unavailable service view */
                binding.retryLayout.container.visibility = View.INVISIBLE
                binding.couponsLayout.listContainer.visibility = View.INVISIBLE
                binding.unavailableServiceLayout.container.visibility = View.VISIBLE
            }
            "SHOW_NETWORK_ERROR" -> { /* show network error*/
                val message = getString(R.string.str_error_coupon_general_error)
                // The toast is skipped when the view is already gone.
                view?.let {
                    PeyaToast.show(
                        it,
                        message,
                        PeyaToast.ToastType.TYPE_NEGATIVE,
                        PeyaToast.Duration.LENGTH_LONG
                    )
                }
            }
            "GO_TO_RETRY_SCREEN" -> {
                binding.retryLayout.container.visibility = View.VISIBLE
                binding.couponsLayout.listContainer.visibility = View.INVISIBLE
                binding.unavailableServiceLayout.container.visibility = View.INVISIBLE
            }
            "COUPON_LIST" -> {
                binding.retryLayout.container.visibility = View.INVISIBLE
                binding.couponsLayout.listContainer.visibility = View.VISIBLE
                binding.unavailableServiceLayout.container.visibility = View.INVISIBLE
            }
            "SHOW_USE_VOUCHER_TOOLTIP" -> {
                // The cast throws if the adapter is any other CouponsAdapter; onViewCreated always
                // creates a TooltipCouponsAdapter.
                myCouponsAdapter.let {
                    (it as TooltipCouponsAdapter).showTooltip()
                }
            }
            else -> {}
        }
    }

    companion object {
        private const val COUPON_CODE_FROM_CHECKOUT = "couponCodeCheckout"
        private const val COUPON_CODE = "couponCode"
        private const val VERTICAL_SELECTOR_SHEET_TAG = "VerticalSelectorFragment"
        private const val WRONG_CITY_DIALOG = "WRONG_CITY_DIALOG"

        /**
         * Public so the screen that starts the add-coupon activity uses the same code that
         * onActivityResult checks.
         */
        const val ADD_COUPON_REQUEST_CODE = 101

    }
}
