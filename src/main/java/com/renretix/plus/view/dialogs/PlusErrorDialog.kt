/*
 * Shows a dialog with a title, a message and one accept button, with both texts carried in the
 * fragment arguments. newInstance writes the strings into a Bundle, onCreate reads them back into
 * fields, and onCreateView copies them into the inflated views. Because the texts live in the
 * arguments, they are still there when the dialog is rebuilt from them.
 */
package com.renretix.plus.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.renretix.R
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.databinding.DialogAddCardErrorBinding
import com.renretix.models.extensions.empty

class PlusErrorDialog : BaseDialogFragment() {
    private lateinit var binding: DialogAddCardErrorBinding
    private lateinit var message: String
    private lateinit var title: String

    /**
     * This is not stored in the arguments, so a dialog rebuilt from its arguments has no listener.
     * When a listener is set, the dialog does not dismiss itself on accept; the listener has to do
     * that.
     */
    public var listener: View.OnClickListener? = null

    companion object {
        private const val PARAM_TITLE = "param_title"
        private const val PARAM_MESSAGE = "param_message"

        fun newInstance(
                title: String = String.empty(),
                message: String = String.empty()): PlusErrorDialog {
            val args = Bundle()
            val fragment = PlusErrorDialog()
            args.putString(PARAM_TITLE, title)
            args.putString(PARAM_MESSAGE, message)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this@PlusErrorDialog.arguments
        // Missing keys fall back to empty strings, so both lateinit fields are set before
        // onCreateView reads them.
        title = arguments?.getString(PARAM_TITLE) ?: String.empty()
        message = arguments?.getString(PARAM_MESSAGE) ?: String.empty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_card_error, container, false)
        binding.acceptButton.setOnClickListener {
            if(listener != null){
                listener!!.onClick(it)
            } else {
                dismiss()
            }
        }
        binding.errorTitleTextView.text = title
        binding.errorMessageTextView.text = message
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
