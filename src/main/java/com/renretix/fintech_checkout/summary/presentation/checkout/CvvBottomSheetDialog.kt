/*
 * A bottom sheet dialog fragment that inflates the fixed cvv_bottom_sheet_dialog layout under
 * AppBottomSheetDialogTheme and closes itself when the continue button is tapped.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.fintech_checkout.R

class CvvBottomSheetDialog : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // dialog itself.
        return inflater.inflate(R.layout.cvv_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueButton = view.findViewById<PeyaButton>(R.id.bt_continue)
        continueButton.setOnClickListener { dismiss() }
    }


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle = bundleOf()) = CvvBottomSheetDialog().apply {
            arguments = bundle
        }
    }
}
