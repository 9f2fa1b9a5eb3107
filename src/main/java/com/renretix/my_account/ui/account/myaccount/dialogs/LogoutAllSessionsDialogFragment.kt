package com.renretix.my_account.ui.account.myaccount.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renretix.di.ext.inject
import com.renretix.my_account.common.dialog.SimpleDialogListener
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.databinding.FragmentDialogLogoutAllSessionsBinding

/**
 * Asks whether to close the sessions of the other devices (the account screen's item).
 * The parent fragment, a [SimpleDialogListener], gets the positive or negative click with this
 * dialog, which then closes.
 */
internal class LogoutAllSessionsDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "LogoutAllSessionsDialogFragment"

        fun newInstance() = LogoutAllSessionsDialogFragment()
    }

    private val resourceWrapper: ResourceWrapper by inject()
    private lateinit var binding: FragmentDialogLogoutAllSessionsBinding
    private lateinit var listener: SimpleDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? SimpleDialogListener
            ?: throw ClassCastException("$parentFragment must implement SimpleDialogListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogLogoutAllSessionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text = resourceWrapper.myAccountLogoutAllSessionsTitle
        binding.descriptionTextView.text = resourceWrapper.logoutAllSessionsDescription
        binding.positiveButton.setOnClickListener {
            listener.onDialogPositiveClick(this)
            dismiss()
        }
        binding.negativeButton.setOnClickListener {
            listener.onDialogNegativeClick(this)
            dismiss()
        }
    }
}
