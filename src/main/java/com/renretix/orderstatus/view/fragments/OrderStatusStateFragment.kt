/*
 * Shows a full-screen state for an order that cannot be tracked normally: no connection, no order
 * status service, or a canceled order. The title, subtitle and description come from the current
 * screen info held by the shared OrderStatusViewModel. The screen type passed through newInstance
 * picks the icon and which extra widgets are shown. The close icon and the search button both
 * route to the same onCloseClicked call on the shared view model.
 */
package com.renretix.orderstatus.view.fragments

import android.os.Bundle
import android.view.View

import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.databinding.OrderStatusFragmentErrorLayoutBinding
import com.renretix.orderstatus.utils.enums.OrderStatusScreenType

import kotlinx.coroutines.ExperimentalCoroutinesApi

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@ExperimentalCoroutinesApi
class OrderStatusStateFragment : BindingFragment<OrderStatusFragmentErrorLayoutBinding>(),
    View.OnClickListener {

    private val orderStatusViewModel: OrderStatusViewModel by sharedViewModel()

    override fun getResourceId() = R.layout.order_status_fragment_error_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = orderStatusViewModel
        binding.ivOrderStatusClose.setOnClickListener(this)
        // The screen info value is read once here, so later changes to it do not update these
        // texts.
        binding.tvOrderStatusTitle.text = orderStatusViewModel.screenInfoUi.value?.title
        binding.btnSearchRestaurants.setOnClickListener(this)
        binding.tvOrderStatusSubtitle.text = orderStatusViewModel.screenInfoUi.value?.subtitle
        binding.tvOrderStatusSubtitle.setVisible()
        binding.tvOrderStatusDescription.text = orderStatusViewModel.screenInfoUi.value?.description
        binding.tvOrderStatusDescription.setVisible()

        // With no arguments the type defaults to the no-service case. If arguments exist without
        // the key, getInt returns 0 rather than this default.
        setErrorWidgets(
            arguments?.getInt(ARG_ORDER_STATUS_ERROR) ?: OrderStatusScreenType.SCREEN_TYPE_NO_ORDER_STATUS_SERVICE.screenType
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_order_status_close,
            R.id.btn_search_restaurants -> orderStatusViewModel.onCloseClicked()
        }
    }

    /**
     * A type matching none of the three branches sets no icon and leaves the icon view and title
     * block as the layout defines them. Only the canceled case reveals the search button, and only
     * the no-service case hides the title block.
     */
    private fun setErrorWidgets(orderStatusScreenType: Int) {
        when (orderStatusScreenType) {
            OrderStatusScreenType.SCREEN_TYPE_NO_INTERNET_CONNECTION.screenType -> {
                binding.ivOrderStatusErrorIcon.setImageResource(R.drawable.ic_orderstatus_connection_error)
                binding.ivOrderStatusErrorIcon.setVisible()
            }
            OrderStatusScreenType.SCREEN_TYPE_NO_ORDER_STATUS_SERVICE.screenType -> {
                binding.ivOrderStatusErrorIcon.setImageResource(R.drawable.ic_orderstatus_map_error)
                binding.ivOrderStatusErrorIcon.setVisible()
                binding.clOrderStatusTitle.setInvisible()
            }
            OrderStatusScreenType.CANCELED_ORDER_CONTROL.screenType -> {
                binding.ivOrderStatusErrorIcon.setImageResource(R.drawable.ic_orderstatus_cancelled)
                binding.ivOrderStatusErrorIcon.setVisible()
                binding.btnSearchRestaurants.setVisible()
            }
        }
    }

    companion object {
        private const val ARG_ORDER_STATUS_ERROR = "order_status_error"

        fun newInstance(orderStatusError: Int): OrderStatusStateFragment {
            val fragment = OrderStatusStateFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_ORDER_STATUS_ERROR, orderStatusError)
            }
            return fragment
        }
    }
}
