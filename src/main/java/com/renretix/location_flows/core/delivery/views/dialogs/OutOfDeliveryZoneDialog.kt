/*
 * Shows a non-cancelable notice whose message text comes from OutOfDeliveryZoneViewModel and which
 * closes only through the enter-another-location button. onCreateView inflates the binding, starts
 * observing message and hands the view model to the layout. onViewCreated then attaches the button
 * handler and calls viewModel.init(), so the binding and observer exist before init runs.
 */
package com.renretix.location_flows.core.delivery.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel
import com.renretix.location_flows.databinding.LocationFlowDialogOutOfDeliveryZoneBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OutOfDeliveryZoneDialog : Hilt_OutOfDeliveryZoneDialog() {
    private val viewModel: OutOfDeliveryZoneViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LocationFlowDialogOutOfDeliveryZoneBinding

    private fun handleDismissDialog() {
        dismiss()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        viewModel.message.observe(viewLifecycleOwner) {
            binding.locationFlowDeliveryZoneMessage.setText(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LocationFlowDialogOutOfDeliveryZoneBinding.inflate(inflater)
        setupObservers()
        binding.viewModel = viewModel
        // Back presses and outside taps do nothing; only the button dismisses.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnEnterAnotherLocation.setOnClickListener {
            handleDismissDialog()
        }
        viewModel.init()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val TAG = "OutOfDeliveryZoneDialog"

        fun newInstance() = OutOfDeliveryZoneDialog().apply {
            arguments = Bundle()
        }
    }
}
