package com.renretix.paymentui.utils

/**
 * Wraps content that should be handled only once.
 */
open class Event<out T>(private val content: T) {

    /**
     * Set once by getContentIfNotHandled and never reset.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first caller receives the content; every later caller gets null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

    fun peekContentStatus(): Pair<T, Boolean> = Pair(content, hasBeenHandled)
}
