/*
 * Adds a text listener to a card-number field that regroups the digits for the detected brand on
 * every change and then passes the text to a callback.
 */
package com.renretix.paymentui.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setCardTextChangeListener(
    exec: (String) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The listener removes itself before calling setText, because setText fires
            // onTextChanged again and would otherwise recurse.
            this@setCardTextChangeListener.removeTextChangedListener(this)
            setText(
                CardUtils.formatCardTextForBrand(
                    this@setCardTextChangeListener.text.toString(),
                    CardUtils.getCardProduct(s.toString())
                )
            )
            // Puts the cursor at the end, since replacing the text would otherwise move it.
            setSelection(
                this@setCardTextChangeListener.text.length
            )
            this@setCardTextChangeListener.addTextChangedListener(this)
            // exec runs last, after the listener has been added back.
            exec(s.toString())
        }
    })
