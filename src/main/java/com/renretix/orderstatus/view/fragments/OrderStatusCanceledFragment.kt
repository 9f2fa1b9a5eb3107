/*
 * Shows the canceled-order screen using an OrderStatusViewModel shared with the host activity. On
 * view creation it binds that view model to the layout, titles the toolbar, makes itself the
 * toolbar's navigation handler, and then reports the canceled order as loaded.
 */
package com.renretix.orderstatus.view.fragments

import android.os.Bundle
import android.view.View
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.databinding.OrderStatusCanceledFragmentBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@ExperimentalCoroutinesApi
class OrderStatusCanceledFragment : BindingFragment<OrderStatusCanceledFragmentBinding>(),
    CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
    override fun getResourceId(): Int = R.layout.order_status_canceled_fragment

    companion object{
        fun newInstance() : OrderStatusCanceledFragment{
            return OrderStatusCanceledFragment()
        }
    }

    /**
     * Koin's sharedViewModel scopes this to the activity, so sibling fragments see the same state.
     */
    private val orderStatusViewModel: OrderStatusViewModel by sharedViewModel()

    /**
     * Toolbar navigation taps are handed to the view model.
     */
    override fun onNavigationIconClick() {
        orderStatusViewModel.onCloseClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = orderStatusViewModel

        // The title is read once here and not observed, so it stays null if screenInfoUi has no
        // value yet.
        binding.orderStatusCustomToolbar.title = orderStatusViewModel.screenInfoUi.value?.title
        binding.orderStatusCustomToolbar.setNavigationClickListener(this)

        // This runs only after the binding and listener are set up.
        orderStatusViewModel.onCanceledOrderLoaded()
    }

}
