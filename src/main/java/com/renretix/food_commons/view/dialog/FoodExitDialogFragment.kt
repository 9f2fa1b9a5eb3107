/*
 * A confirmation dialog whose confirm action is reported to the hosting context through
 * OnFoodExitDialogListener. onAttach checks and stores that listener, onCreateView inflates the
 * binding, and onViewCreated wires the buttons to it. Because of this order, the binding and
 * listener both exist before any click can happen. Confirm notifies the listener and then
 * dismisses; cancel only dismisses.
 */
package com.renretix.food_commons.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.food_commons.databinding.FoodExitDialogBinding

class FoodExitDialogFragment: BaseDialogFragment() {

    private lateinit var listener: OnFoodExitDialogListener
    private lateinit var binding: FoodExitDialogBinding

    companion object {
        val TAG: String = FoodExitDialogFragment::class.java.simpleName
        fun newInstance() = FoodExitDialogFragment()
    }

    interface OnFoodExitDialogListener {
        fun onDialogPositiveClickExitFood()
    }

    /**
     * If the host context does not implement the listener, this logs the cast failure and rethrows
     * it as a ClassCastException naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnFoodExitDialogListener
        } catch (e: ClassCastException) {
            Log.e(TAG, e.message ?: "")
            throw ClassCastException("$context must implement OnFoodExitDialogListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated without a parent; the dialog framework places the returned root
        // in its own window.
        binding = FoodExitDialogBinding.inflate(layoutInflater, null, false)
        // The transparent window background and missing title leave only the inflated layout
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The listener is called before dismiss, so the host is notified while the dialog is
            // still shown.
            confirmButton.setOnClickListener {
                listener.onDialogPositiveClickExitFood()
                dismiss()
            }
            cancelButton.setOnClickListener { dismiss() }
        }
    }
}
