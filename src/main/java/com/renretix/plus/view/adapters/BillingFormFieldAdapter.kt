/*
 * Renders each BillingInfo as one editable form row and writes the user's typed text straight back
 * into that same BillingInfo object, so the list passed in also holds the form's state. On each
 * bind, placeholder values are normalised first. The input type is then chosen from the field's
 * type and key. List-type fields pass clicks to the view model's area or city selection. The view
 * model receives the same BillingInfo instances the rows edit, so it sees the latest text without
 * any extra copy step.
 */
package com.renretix.plus.view.adapters

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.databinding.ItemFormFieldBinding
import com.renretix.models.extensions.empty
import com.renretix.models.models.plus.BillingInfo
import com.renretix.plus.viewmodel.PlusSubscribeViewModel
import com.renretix.repository.ResourceProvider

class BillingFormFieldAdapter(private val fields: List<BillingInfo>, private val plusSubscribeViewModel: PlusSubscribeViewModel)
    : RecyclerView.Adapter<BillingFormFieldAdapter.ViewHolder>() {

    /**
     * Compared against BillingInfo.key and BillingInfo.type. A type outside the three TYPE_
     * constants sets no input type in bind, and a list field with a key other than area or city
     * gets a click handler that does nothing.
     */
    companion object {
        const val KEY_NAME: String = "business_name"
        const val KEY_ADDRESS: String = "address"
        const val KEY_AREA: String = "area"
        const val KEY_CITY: String = "city"
        const val KEY_PHONE: String = "phone_number"
        const val TYPE_CHARACTER: String = "character"
        const val TYPE_NUMBER: String = "number"
        const val TYPE_LIST: String = "list"
    }

    override fun getItemCount(): Int = fields.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(fields[holder.adapterPosition], plusSubscribeViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFormFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemFormFieldBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(field: BillingInfo, viewModel: PlusSubscribeViewModel) {

            // A literal "null" value is treated as no value
            if (field.type == TYPE_LIST && (field.value == String.empty() || field.value == "null")) {
                // The prompt string is stored into the model itself, not only shown. For example,
                // a field of type "list" with value "null" ends up holding the localized prompt,
                // while a "number" field with value "null" becomes empty.
                field.value = ResourceProvider.getString(R.string.plus_select_one_option)
            } else if (field.value == "null") {
                field.value = String.empty()
            }

            when (field.type) {
                TYPE_CHARACTER -> {
                    // Name and address keys add a text variation to plain text input; any other
                    // character key gets plain text only.
                    binding.fieldEditText.setInputType(
                            when (field.key) {
                                KEY_NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                                KEY_ADDRESS -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                                else -> InputType.TYPE_CLASS_TEXT
                            }
                    )
                }
                TYPE_NUMBER -> {
                    binding.fieldEditText.setInputType(
                            when (field.key) {
                                // The phone key gets the phone keypad; every other number field
                                // gets the numeric keypad.
                                KEY_PHONE -> InputType.TYPE_CLASS_PHONE
                                else -> InputType.TYPE_CLASS_NUMBER
                            }
                    )
                }
                TYPE_LIST -> {
                    binding.fieldEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    binding.fieldEditText.setIsDropDown(true, View.OnClickListener {
                        when (field.key) {
                            // The BillingInfo object itself is handed to the view model, not a
                            // copy of its value.
                            KEY_AREA -> viewModel.onSelectArea(field)
                            KEY_CITY -> viewModel.onSelectCity(field)
                        }
                    }, String.empty())
                }
            }

            binding.fieldEditText.setRequiredField(field.required)
            // A length of zero or below applies no maximum here.
            if (field.length > 0) {
                binding.fieldEditText.setMaxLength(field.length)
            }
            // Only onTextChanged does work. Each edit copies the whole current text into
            // field.value, so the model tracks the view keystroke by keystroke.
            binding.fieldEditText.setTextWatcher(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    field.value = s.toString()
                }
            })
            binding.setData(field)
            // Runs the pending bindings immediately instead of on the next frame, so a recycled
            // row shows this field's data before it is drawn.
            binding.executePendingBindings()
        }
    }

}
