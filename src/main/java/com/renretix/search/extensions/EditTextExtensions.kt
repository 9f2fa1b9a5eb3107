/*
 * Turns a text field's edits into a cold Flow: each collector receives the current text first,
 * then every value reported by onTextChanged, and the watcher is removed when collection ends.
 */
package com.renretix.search.extensions

import android.text.Editable
import android.text.TextWatcher

import androidx.annotation.CheckResult

import com.google.android.material.textfield.TextInputEditText

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

@CheckResult
@ExperimentalCoroutinesApi
fun TextInputEditText.textChanges(): Flow<CharSequence?> {
    return callbackFlow {
        val listener = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend drops the value instead of suspending when the channel buffer is full.
                trySend(s)
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        addTextChangedListener(listener)
        // Keeps the flow open until the collector cancels, then detaches the watcher so the field
        // stops holding it.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}
