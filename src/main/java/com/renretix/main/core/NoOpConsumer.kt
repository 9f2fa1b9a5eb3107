/*
 * A shared singleton function that accepts any value, including null, and does nothing.
 */
package com.renretix.main.core

internal object NoOpConsumer : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        // No-op
    }
}
