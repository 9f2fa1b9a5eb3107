/*
 * Shows the user's coupon wallet: it loads the list through a view model it shares with the host
 * activity and renders it in a recycler that refreshes every second. onViewCreated creates the
 * adapter, wires the empty, retry and unavailable screens, registers observers and then requests
 * the list. The view model drives the screen through three streams: call-to-action events that
 * open other screens, coupon results fed to the adapter, and state strings that switch which
 * container is visible. Coupons added in AddCouponActivity come back through onActivityResult and
 * trigger a reload with that code.
 */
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
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.models.models.shopping.CurrentState
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.vouchers.delivery.addcoupon.AddCouponActivity
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.delivery.coupon.list.CouponListListener
import com.renretix.vouchers.delivery.details.CouponDetailsActivity
import com.renretix.vouchers.delivery.details.WrongCityDialog
import com.renretix.vouchers.delivery.fake.channel.FakeChannelActivity
import com.renretix.vouchers.delivery.multivertical.VerticalSelectorFragment
import com.renretix.vouchers.delivery.help.StaticHelpActivity
import com.renretix.vouchers.delivery.utils.EmptyStateRecyclerView
import com.renretix.vouchers.domain.model.v2.CallToAction
import com.renretix.vouchers.domain.model.v2.CouponListUIModel
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.renretix.vouchers.databinding.FragmentMyCouponsBinding
import com.renretix.di.context.PeyaGlobalContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.Koin

class MyNewCouponsFragment : BaseMVVMFragment<FragmentMyCouponsBinding>(), KoinComponent, CouponListListener {
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * the same activity see the same instance.
     */
    private val vm: CouponsStateViewModel by sharedViewModel()
    private val currentState: CurrentState by inject()
    private val courierFlows: CourierFlows by inject()
    private val voucherFlows: VoucherFlows by inject()
    private val deeplinkRouter: DeeplinkRouter by inject()

    /**
     * Assigned only in onViewCreated; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myCouponsAdapter: MyCouponsAdapter

    /**
     * Holds the running one-second ticker so it can be disposed before a new one starts and when
     * the fragment stops.
     */
    private var timerDisposable: Disposable? = null

    override fun getLayout(): Int = R.layout.fragment_my_coupons

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and are
     * not stacked on a recreated view.
     */
    fun setupObservers() {
        vm.action.observe(viewLifecycleOwner) { handleActionEvent(it) }
        vm.userCoupons.observe(viewLifecycleOwner) { onCouponsLoaded(it) }
        vm.state.observe(viewLifecycleOwner) { applyUiState(it) }

        // An empty or absent code is ignored, so only a real code is reserved into the wallet.
        arguments?.getString(COUPON_CODE, "")?.let { if (it.isNotEmpty()) getViewModel().reserve(it) }
    }

    fun releaseResources() {}

    fun getViewModel(): CouponsStateViewModel = vm

    /**
     * onViewCreated and onResume both call this, so disposing first keeps a single ticker alive;
     * the first tick fires at once (delay 0). Ticks are moved to the main thread because
     * notifyDataSetChanged must run there.
     */
    fun restartTimer() {
        timerDisposable?.dispose()
        // Refreshes the coupon list every second
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { myCouponsAdapter.notifyDataSetChanged() }
    }

    /**
     * Picks one of three loads: a checkout code in the arguments, e.g. "ABC", gives
     * updateCouponList("ABC", true); arguments without that key, or no arguments at all, give a
     * plain updateCouponList().
     */
    fun checkPendingCouponCode() {
        arguments?.let { bundle ->
            bundle.getString(COUPON_CODE_FROM_CHECKOUT, null)?.let {
                getViewModel().updateCouponList(it, true)
            } ?: getViewModel().updateCouponList()
        } ?: getViewModel().updateCouponList()
    }

    /**
     * All `by inject()` fields in this class resolve from this global Koin instance.
     */
    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful AddCouponActivity result reloads; the `!!` throws if the result intent
        // or its COUPON_VALUE extra is missing.
        if (requestCode == ADD_COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getViewModel().updateCouponList(coupon = data?.getStringExtra("COUPON_VALUE")!!)
        }
    }

    override fun onResume() {
        super.onResume()
        restartTimer()
    }

    @SuppressLint("MissingSuperCall")
    override fun onStop() {
        // Stopping the ticker here pairs with restartTimer in onResume, so no refreshes run while
        // the fragment is stopped.
        timerDisposable?.dispose()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The adapter must be assigned before restartTimer and checkPendingCouponCode, since the
        // ticker and the load results both touch myCouponsAdapter, which is lateinit.
        // A row opens the coupon's details, its use button runs the coupon's call to action, the footer opens help.
        myCouponsAdapter = NewCouponsAdapter(
            object : CouponClickListener {
                override fun onClicked(coupon: CouponUIModel) = openCouponDetails(coupon)
            },
            object : CouponClickListener {
                override fun onClicked(coupon: CouponUIModel) = getViewModel().ctaCoupon(coupon.identifierData.value, requireContext())
            },
            View.OnClickListener { startActivity(Intent(requireActivity(), StaticHelpActivity::class.java)) }
        ).setViewModel(getViewModel())
        // The recycler is looked up inside the list container because it is not exposed directly
        // on the binding.
        val couponsRecyclerView = binding.containerCouponList.findViewById<EmptyStateRecyclerView>(R.id.couponsRecyclerView)
        couponsRecyclerView.setAdapter(myCouponsAdapter)
        restartTimer()
        // When the recycler has no empty-state binding, neither button below is wired.
        couponsRecyclerView.getLayoutEmptyBinding()?.run {
            primaryButton.setOnClickListener {
                // Started for result so a newly added coupon returns through onActivityResult.
                startActivityForResult(Intent(requireActivity(), AddCouponActivity::class.java), ADD_COUPON_REQUEST_CODE)
            }
            secondaryButton.setOnClickListener { startActivity(Intent(requireActivity(), StaticHelpActivity::class.java)) }
        }

        // The retry screen reloads without a code; the unavailable screen closes the whole
        // activity.
        binding.retryScreen.findViewById<View>(R.id.actionButton).setOnClickListener { getViewModel().updateCouponList() }
        binding.unavailableScreen.findViewById<View>(R.id.actionButton).setOnClickListener { requireActivity().finish() }
        // Observers are registered before the first load is requested in checkPendingCouponCode.
        setupObservers()
        checkPendingCouponCode()
    }

    override fun openCouponDetails(model: CouponUIModel) {
        Intent(activity, CouponDetailsActivity::class.java).run {
            putExtra("COUPON_INFO", model.identifierData.value)
            // If the fragment is detached, activity is null and nothing starts.
            activity?.startActivity(this)
        }
    }

    /**
     * Dispatches on the action's type string; a type not listed here does nothing.
     */
    fun handleActionEvent(action: CallToAction) {
        when (action.type) {
            "MULTIPLE" -> VerticalSelectorFragment.getIntent(action.selectorData).show(requireActivity().supportFragmentManager, VERTICAL_SELECTOR_SHEET_TAG)
            "GO_TO_COURIER" -> {
                courierFlows.goToCourierWebForm(requireActivity(), currentState.isFwfCourierRollout)
            }
            "GO_TO_FAKE_CHANNEL" -> {
                startActivity(Intent(requireActivity(), FakeChannelActivity::class.java).apply {
                    putExtra("FAKE_CHANNEL_INFO", action.fakeChannelUIModel)
                })
            }
            "GO_TO_CHANNEL" -> voucherFlows.gotoShopList(requireActivity())
            "SIMPLE" -> deeplinkRouter.resolveDeeplink(requireActivity(), action.deeplink, true)
            "OUT_OF_RANGE_ERROR" -> WrongCityDialog().show(requireActivity().supportFragmentManager, WRONG_CITY_DIALOG)
        }
    }

    /**
     * Available coupons come first, then unavailable ones: 2 available and 1 unavailable give 3
     * rows in that order. The tooltip check runs only for a non-empty list and while a context is
     * attached.
     */
    fun onCouponsLoaded(result: CouponListUIModel) {
        val coupons = result.availableCoupons + result.unavailableCoupons
        myCouponsAdapter.setData(coupons)
        if (coupons.isNotEmpty()) {
            context?.let { getViewModel().checkUseVoucherTooltip(it) }
        }
    }

    /**
     * The three full-screen states each make exactly one of the retry, list and unavailable
     * containers VISIBLE and the others INVISIBLE, which keeps their layout space.
     * SHOW_NETWORK_ERROR leaves visibility unchanged and only shows a toast, and only while the
     * view exists; unknown states are ignored.
     */
    fun applyUiState(state: String) {
        when (state) {
            "UNAVAILABLE_SERVICE" -> { /* show unavailable service view */
                binding.retryScreen.visibility = View.INVISIBLE
                binding.containerCouponList.visibility = View.INVISIBLE
                binding.unavailableScreen.visibility = View.VISIBLE
            }
            "SHOW_NETWORK_ERROR" -> { /* show network error*/
                val message = getString(R.string.str_error_coupon_general_error)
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
                binding.retryScreen.visibility = View.VISIBLE
                binding.containerCouponList.visibility = View.INVISIBLE
                binding.unavailableScreen.visibility = View.INVISIBLE
            }
            "COUPON_LIST" -> {
                binding.retryScreen.visibility = View.INVISIBLE
                binding.containerCouponList.visibility = View.VISIBLE
                binding.unavailableScreen.visibility = View.INVISIBLE
            }
            "SHOW_USE_VOUCHER_TOOLTIP" -> {
                // The cast throws if the adapter is any other MyCouponsAdapter; onViewCreated always
                // creates a NewCouponsAdapter.
                myCouponsAdapter.let {
                    (it as NewCouponsAdapter).showTooltip()
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Argument keys read in checkPendingCouponCode and setupObservers.
         */
        private const val COUPON_CODE_FROM_CHECKOUT = "couponCodeCheckout"
        private const val COUPON_CODE = "couponCode"
        private const val VERTICAL_SELECTOR_SHEET_TAG = "VerticalSelectorFragment"
        private const val WRONG_CITY_DIALOG = "WRONG_CITY_DIALOG"

        /**
         * Matched in onActivityResult to recognise the result from AddCouponActivity.
         */
        const val ADD_COUPON_REQUEST_CODE = 101

    }
}
