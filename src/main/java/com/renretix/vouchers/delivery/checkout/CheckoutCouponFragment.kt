package com.renretix.vouchers.delivery.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renretix.baseui.views.PeyaToast
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.addcoupon.AddCouponActivity
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.delivery.mycoupons.MyCouponsAdapter
import com.renretix.vouchers.domain.model.v2.CouponListUIModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * The checkout's coupon list: the available coupons (selectable and applied to the cart) and the unavailable
 * ones. Subclasses give the layout and the lists' adapters; a coupon added here is listed and selected; once the
 * cart took a coupon the screen returns RESULT_OK to the checkout.
 */
internal abstract class CheckoutCouponFragment : Fragment(), CouponClickListener, KoinComponent {

    protected val vm: CheckoutCouponsStateViewModel by viewModel()

    protected lateinit var myCouponsAdapter: MyCouponsAdapter
    protected lateinit var unavailableAdapter: MyCouponsAdapter

    abstract val layout: Int

    abstract fun setUpRecyclerView()

    abstract fun selectCoupon(couponValue: String?)

    /** The screen's toolbar action button. */
    abstract fun onActionButtonClick()

    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        vm.userCoupons.observe(viewLifecycleOwner) { refreshCoupons(it) }
        vm.selectedCode.observe(viewLifecycleOwner) { selectCoupon(it) }
        vm.toastMessage.observe(viewLifecycleOwner) { toast ->
            val message = when (val title = toast.title) {
                is Int -> getString(title)
                is String -> title
                else -> getString(R.string.str_error_coupon_general_error)
            }
            PeyaToast.show(view, message, toast.toastType, PeyaToast.Duration.LENGTH_LONG)
        }
        vm.appliedCode.observe(viewLifecycleOwner) {
            // With an intent: the checkout reads the result's extras.
            requireActivity().setResult(Activity.RESULT_OK, Intent())
            requireActivity().finish()
        }
        vm.updateCouponList(null, true)
    }

    open fun refreshCoupons(coupons: CouponListUIModel) {
        myCouponsAdapter.setData(coupons.availableCoupons)
        unavailableAdapter.setData(coupons.unavailableCoupons)
    }

    fun showAddCouponView() {
        startActivityForResult(Intent(requireActivity(), AddCouponActivity::class.java), ADD_COUPON_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A coupon added from the checkout reloads the list with its code.
        if (requestCode == ADD_COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            vm.updateCouponList(data?.getStringExtra("COUPON_VALUE"), true)
        }
    }

    companion object {
        const val ADD_COUPON_REQUEST_CODE = 101
    }
}
