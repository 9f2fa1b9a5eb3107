/*
 * Wraps a plain lambda as a lifecycle Observer and passes each emitted value straight to it.
 */
package com.renretix.challenges.delivery.participation

import androidx.lifecycle.Observer

internal class ParticipationObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
