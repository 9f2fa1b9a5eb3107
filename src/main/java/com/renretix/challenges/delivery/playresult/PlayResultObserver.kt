/*
 * Adapts a lambda into a LiveData Observer, forwarding each emitted value.
 */
package com.renretix.challenges.delivery.playresult

import androidx.lifecycle.Observer

internal class PlayResultObserver<T : Any>(
    private val function: (T?) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) = function.invoke(value)
}
