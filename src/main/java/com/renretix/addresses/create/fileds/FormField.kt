/*
 * Backs one address form field with observable state for data binding. The raw value lives in
 * fieldValue and is read as the bindable string value. setValue replaces it and notifies
 * observers, while the TextWatcher stores typed text and then calls the optional change listener.
 * The error flag and message are separate observables.
 */
package com.renretix.addresses.create.fileds

import android.text.Editable
import android.text.TextWatcher

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.renretix.models.extensions.empty

data class FormField(
    val fieldsType: Fields = Fields.NONE,
    @param:StringRes val title: Int?,
    var fieldValue: Any,
    val maxLength: Int = DEFAULT_MAX_LENGTH,
    val required: Boolean = true,
    var hasError: ObservableBoolean = ObservableBoolean(false),
    var errorMessage: ObservableField<String?> = ObservableField(String.empty()),
    val hidden: Boolean): BaseObservable() {
    /**
     * Optional callback run after each text edit; when it is null, edits only update the stored
     * value.
     */
    private var textChangeListener: ((FormField) -> Unit)? = null

    fun setChangedListener(listener: ((FormField) -> Unit)?) {
        textChangeListener = listener
    }

    private fun setValueAtomic(newValue: Any) {
        this.fieldValue = newValue
    }

    @get:Bindable
    val value: String
        get() = fieldValue.toString()

    fun setValue(newValue: Any) {
        setValueAtomic(newValue)
        // data-binding id of the "value" property
        notifyPropertyChanged(130)
    }

    private val changeWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Stores the typed text without a property notification, unlike setValue.
            setValueAtomic(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            // Runs after onTextChanged has stored the new text, so the listener reads the updated
            // value.
            textChangeListener?.invoke(this@FormField)
        }
    }

    fun getChangeWatcher(): TextWatcher {
        return changeWatcher
    }
}
