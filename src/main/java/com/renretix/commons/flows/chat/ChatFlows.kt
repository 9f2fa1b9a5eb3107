/*
 * Declares a single parameterless callback for a chat logout event.
 */
package com.renretix.commons.flows.chat

interface ChatFlows {
    fun logoutEvent()
}
