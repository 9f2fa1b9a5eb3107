package com.renretix.my_account.ui.account.myaccount.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.renretix.di.ext.inject
import com.renretix.my_account.common.dialog.SimpleDialogListener
import com.renretix.my_account.common.resources.ResourceWrapper

/**
 * A yes-or-no dialog of the account screen over the layout [inflate] gives. The parent fragment, a
 * [SimpleDialogListener], gets the positive or negative click with this dialog, which then closes.
 */
internal abstract class SimpleChoiceDialogFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : DialogFragment() {

    protected val resourceWrapper: ResourceWrapper by inject()
    protected lateinit var binding: B
    private lateinit var listener: SimpleDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? SimpleDialogListener
            ?: throw ClassCastException("$parentFragment must implement SimpleDialogListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    /** Hands the [positive] or [negative] click to the parent, then closes. */
    protected fun answerWith(positive: View, negative: View) {
        positive.setOnClickListener {
            listener.onDialogPositiveClick(this)
            dismiss()
        }
        negative.setOnClickListener {
            listener.onDialogNegativeClick(this)
            dismiss()
        }
    }
}
