package com.renretix.paymentmethods.fintech.delivery.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renretix.databinding.DialogFragmentQrBinding

/**
 * The dialog the payment method list opens when the QR payment row of the experiment is tapped: it tells
 * what paying with a QR code is; its cross closes it.
 */
class QRDialogFragment : DialogFragment() {

    private var binding: DialogFragmentQrBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentQrBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.cross.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(): QRDialogFragment = QRDialogFragment()
    }
}
