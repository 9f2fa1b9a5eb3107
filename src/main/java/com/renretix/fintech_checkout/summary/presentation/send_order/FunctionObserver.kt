/*
 * Wraps a Kotlin function as a LiveData Observer that passes each emitted value to that function.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as equal.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches only an object that is both an Observer and a FunctionAdapter, and whose
        // delegate equals this function.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
