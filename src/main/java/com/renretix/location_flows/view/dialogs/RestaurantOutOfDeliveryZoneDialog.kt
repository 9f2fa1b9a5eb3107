/*
 * Shows a non-cancelable, untitled two-button dialog that passes the user's choice to an optional
 * listener and then dismisses itself. The listener comes in through the constructor via
 * newInstance and is not placed in the arguments bundle. An instance built without one, for
 * example through the no-arg constructor Kotlin generates from the default value, has a null
 * listener, and both buttons then only dismiss.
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
import com.renretix.location_flows.databinding.LocationFlowDialogRestaurantOutOfDeliveryZoneBinding

/**
 * The listener is nullable. A null listener means clicks still close the dialog, but nobody is
 * notified.
 */
class RestaurantOutOfDeliveryZoneDialog(private val listener: RestaurantOutOfDeliveryZoneDialogListener? = null) :
    BaseDialogFragment() {

    private lateinit var binding: LocationFlowDialogRestaurantOutOfDeliveryZoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LocationFlowDialogRestaurantOutOfDeliveryZoneBinding.inflate(inflater)
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The listener is called before dismiss, so its callback runs while the dialog is still
        // showing.
        binding.btnContinueWithLastAddress.setOnClickListener {
            listener?.onKeepHere()
            dismiss()
        }
        binding.btnGoToHome.setOnClickListener {
            listener?.onSaveAnyway()
            dismiss()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The arguments bundle stays empty, so the listener reaches the dialog only through the
         * constructor.
         */
        fun newInstance(listener: RestaurantOutOfDeliveryZoneDialogListener?): RestaurantOutOfDeliveryZoneDialog {
            val args = Bundle()
            val dialog = RestaurantOutOfDeliveryZoneDialog(listener)
            dialog.arguments = args
            return dialog
        }

        const val TAG = "RestaurantOutOfDeliveryZoneDialog"
    }

    /**
     * Each button click calls exactly one of these two methods, once, and then dismisses.
     */
    interface RestaurantOutOfDeliveryZoneDialogListener {
        fun onKeepHere()
        fun onSaveAnyway()
    }
}
