/*
 * Wraps a completion function and forwards each nullable value to it unchanged.
 */
package com.renretix.main.core

internal class CompleteConsumer<P, T : Any>(val complete: Function1<P?, Unit>) :
    Function1<P?, Unit> {
    override fun invoke(p: P?) {
        complete(p)
    }
}
