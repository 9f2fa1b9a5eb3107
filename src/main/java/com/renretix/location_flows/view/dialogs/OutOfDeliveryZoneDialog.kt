/*
 * Shows a non-cancelable dialog with no title and a transparent window background, built from a
 * binding layout with a single button that closes it. The view model is looked up through Koin on
 * first use and records one tracking event when the view is created and another when the button
 * closes the dialog. Callers build it with newInstance and can show it under TAG.
 */
package com.renretix.location_flows.view.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneViewModel
import com.renretix.location_flows.databinding.LocationFlowDialogOutOfDeliveryZoneBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OutOfDeliveryZoneDialog : BaseDialogFragment() {
    /**
     * The lazy lookup is unsynchronized. Both uses in this class, onViewCreated and the click
     * listener, run on the main thread.
     */
    private val viewModel: OutOfDeliveryZoneViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<OutOfDeliveryZoneViewModel>()
    }
    private lateinit var binding: LocationFlowDialogOutOfDeliveryZoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LocationFlowDialogOutOfDeliveryZoneBinding.inflate(inflater)
        // Back press and outside touches no longer dismiss the dialog, so inside this class the
        // button is the only way out. That path always records the close event first.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaces the default window background so the inflated layout's own shape is what shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.btnEnterAnotherLocation.setOnClickListener { handleDismissDialog() }
        // This runs on every view creation, so a recreated view records another show event.
        viewModel.trackingDialogShow()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun handleDismissDialog() {
        // The close event is recorded before dismissing, while the fragment is still attached.
        viewModel.trackingDialogClose()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): OutOfDeliveryZoneDialog {
            val args = Bundle()
            val dialog = OutOfDeliveryZoneDialog()
            dialog.arguments = args
            return dialog
        }

        const val TAG = "OutOfDeliveryZoneDialog"
    }
}
