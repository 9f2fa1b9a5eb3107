/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equality follows the wrapped lambda.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate = function
    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?): Boolean {
        // Two observers compare equal when they hold the same function object, so a separate
        // adapter can stand in for an existing one.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }
    override fun hashCode() = function.hashCode()
}
