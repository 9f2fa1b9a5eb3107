package com.renretix.commons.datatransmission

/**
 * Wraps a value sent through LiveData so that it is handled once: [getContentIfNotHandled]
 * gives it the first time and null after.
 */
open class Event<out T>(private val content: T?) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }
}
