/*
 * Contract for a single call that removes chat listeners.
 */
package com.renretix.chat.data.usecase.chat

interface RemoveListeners {

    fun remove()

}
