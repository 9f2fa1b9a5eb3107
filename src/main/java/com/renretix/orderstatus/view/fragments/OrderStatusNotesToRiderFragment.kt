/*
 * Lets the user view and send delivery notes for one order. newInstance stores the order id in the
 * arguments, and onViewCreated reads it back before initUI runs, because initUI uses that id to
 * request the saved notes. Loaded notes fill the input. The send button records a tracking event,
 * submits the text and turns loading on. The completed result is passed to the shared
 * OrderStatusViewModel so the parent screen learns of the update.
 */
package com.renretix.orderstatus.view.fragments

import android.os.Bundle
import android.view.View

import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusNotesToRiderViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.databinding.FragmentOrderStatusNotesToRiderBinding

import kotlinx.coroutines.ExperimentalCoroutinesApi

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@ExperimentalCoroutinesApi
class OrderStatusNotesToRiderFragment :
    BindingFragment<FragmentOrderStatusNotesToRiderBinding>(),
    CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    /**
     * Scoped to this fragment, while the one below is shared with the host activity and its other
     * fragments.
     */
    private val orderStatusNotesToRiderViewModel: OrderStatusNotesToRiderViewModel by viewModel()
    private val orderStatusViewModel: OrderStatusViewModel by sharedViewModel()

    private var orderId = DEFAULT_ORDER_ID

    override fun getResourceId(): Int = R.layout.fragment_order_status_notes_to_rider

    /**
     * Records the close event with the current order id, then pops this fragment off the activity
     * back stack.
     */
    override fun onNavigationIconClick() {
        orderStatusNotesToRiderViewModel.trackingDeliveryNotesClosed(orderId)
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = orderStatusNotesToRiderViewModel
        // With no arguments the id falls back to 0. If arguments exist without the key, getLong
        // also yields 0, so both cases give the same id.
        orderId = this.arguments?.getLong(ARG_ORDER_ID) ?: DEFAULT_ORDER_ID
        initUI()
        orderStatusViewModel.showLoadingView(false)
    }

    private fun initUI() {
        binding.customPrimaryToolbar.setNavigationClickListener(this)
        binding.customPrimaryToolbar.setTitle(R.string.order_status_delivery_notes_screen_title)
        orderStatusNotesToRiderViewModel.getDeliveryNotes(orderId)
        // The input text is read when the button is clicked, not when the listener is set.
        binding.btnSendDeliveryNotes.setOnClickListener { sendDeliveryNotes(binding.etDeliveryNotesInput.editText.text.toString()) }
        // Each emission overwrites the input, and a null value clears it to an empty string.
        orderStatusNotesToRiderViewModel.deliveryNotesText.observe(viewLifecycleOwner) {
            binding.etDeliveryNotesInput.setText(it ?: "")
            orderStatusNotesToRiderViewModel.showLoadingView(false)
        }
        orderStatusNotesToRiderViewModel.completedResult.observe(viewLifecycleOwner) {
            orderStatusViewModel.deliveryNotesUpdated(it)
            orderStatusNotesToRiderViewModel.showLoadingView(false)
        }
    }

    private fun sendDeliveryNotes(notes: String) {
        orderStatusNotesToRiderViewModel.trackingDeliveryNotesShared(orderId)
        orderStatusNotesToRiderViewModel.setDeliveryNotes(orderId, notes)
        orderStatusNotesToRiderViewModel.showLoadingView(true)
    }

    companion object {
        private const val DEFAULT_ORDER_ID = 0L
        private const val ARG_ORDER_ID = "arg_order_id"

        fun newInstance(orderId: Long): OrderStatusNotesToRiderFragment {
            val fragment = OrderStatusNotesToRiderFragment()
            fragment.arguments = Bundle().apply {
                putLong(ARG_ORDER_ID, orderId)
            }
            return fragment
        }
    }
}
