package com.renretix.utils

import kotlin.Pair

/**
 * Wraps a value so that it is delivered once through contentIfNotHandled.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

    /**
     * Returns the content as a Pair(content, hasBeenHandled), even if it's already been handled.
     */
    fun peekContentStatus(): Pair<T, Boolean> = Pair(content, hasBeenHandled)
}
