package com.renretix.location_flows.view.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.AddressUtilities
import com.renretix.location_flows.R

/**
 * The listener is passed in the constructor, not the arguments bundle, so a dialog the system
 * recreates from the bundle is built without it, and then confirm and cancel only dismiss.
 */
class EditDoorNumberDialog(var listener: EditDoorNumberDialogListener? = null
) : BaseDialogFragment() {

    private var _cancelable = true
    private var addressToEdit: ReverseGeoCodedAddress? = null

    companion object {
        private const val ARG_CANCELABLE = "arg_cancelable"
        private const val ARG_ADDRESS_TO_EDIT = "arg_address_to_edit"
        const val TAG = "EditDoorNumberDialog"

        fun newInstance(cancelable: Boolean = true,
                        addressToEdit: ReverseGeoCodedAddress?,
                        listener: EditDoorNumberDialogListener) =
                EditDoorNumberDialog(listener).apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_CANCELABLE, cancelable)
                        putParcelable(ARG_ADDRESS_TO_EDIT, addressToEdit)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to cancelable when there are no arguments or the key is absent.
        _cancelable = arguments?.getBoolean(ARG_CANCELABLE, true) ?: true
        // Null when the dialog was opened without an address; every later use goes through ?. and
        // then does nothing.
        addressToEdit = arguments?.getParcelable(ARG_ADDRESS_TO_EDIT) as ReverseGeoCodedAddress?
    }

    // The title is taken off before the dialog gets its content (it gets the view once it is created).
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_edit_door_number, container, false).also { dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE) }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Applied here so a non-cancelable dialog ignores back presses and outside taps.
        isCancelable = _cancelable
        view.findViewById<TextView>(R.id.street_name_text_View).text = addressToEdit?.streetName

        setupEditText()
        setupConfirmButton()
    }

    private fun dismissDialog() {
        // Hides the keyboard before closing, since the edit field forced it visible on focus.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dismiss()
    }

    private fun setupConfirmButton() {
        view!!.findViewById<PeyaButton>(R.id.confirm_button).setOnClickListener {
            val newDoorNumber = view!!.findViewById<TextInputEditText>(R.id.edit_number_text_edit_text).editableText.toString()
            when {
                // Invalid input keeps the dialog open and shows the error inline; the listener is
                // not called.
                !AddressUtilities.validateDoorNumber(newDoorNumber) -> {
                    view!!.findViewById<TextInputLayout>(R.id.edit_number_text_input_layout).error = getString(R.string.reverse_geocoding_edit_door_number_error)
                    view!!.findViewById<TextInputLayout>(R.id.edit_number_text_input_layout).isErrorEnabled = true
                }
                else -> {
                    // Computed before door is overwritten, otherwise the comparison would
                    // always be false.
                    val numberWasEdited = numberWasEdited()
                    val oldDoorNumber = addressToEdit?.door
                    addressToEdit = addressToEdit?.copy(door = newDoorNumber)

                    oldDoorNumber?.takeIf { it.isNotEmpty() }?.let { old ->
                        addressToEdit?.run {
                            // Replaces the last standalone occurrence of the old number in the
                            // display text, where the door follows the street, e.g. old "12" and
                            // new "34" turn "Ruta 12 12" into "Ruta 12 34". An empty old number or
                            // a null address is left as is.
                            addressToEdit = copy(address = address?.let { text ->
                                Regex("(?<!\\w)" + Regex.escape(old) + "(?!\\w)").findAll(text).lastOrNull()
                                    ?.let { text.replaceRange(it.range, newDoorNumber) } ?: text
                            })
                        }
                    }

                    // The address is immutable: a copy with the new number is passed back, and
                    // the dialog keeps it for a later edit.
                    listener?.onDoorNumberEditionConfirm(addressToEdit, numberWasEdited)
                    dismissDialog()
                }
            }
        }
    }

    private fun setupEditText() {
        view!!.findViewById<TextInputEditText>(R.id.edit_number_text_edit_text).apply {
            setText(addressToEdit?.door)
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    dialog?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }
        // Focusing here triggers the listener above, which forces the keyboard open.
        view!!.findViewById<TextInputEditText>(R.id.edit_number_text_edit_text).requestFocus()
    }

    private fun numberWasEdited(): Boolean {
        // Compares the stored number with the field text; a null stored number counts as edited.
        return addressToEdit?.door != view!!.findViewById<TextInputEditText>(R.id.edit_number_text_edit_text).editableText.toString()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reports whether the text differs, even though the change is discarded.
        listener?.onCancel(numberWasEdited())
    }

}
