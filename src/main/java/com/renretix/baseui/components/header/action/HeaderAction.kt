/*
 * Callback contract for header actions, whose implementers respond to a navigation click.
 */
package com.renretix.baseui.components.header.action

interface HeaderAction {
    fun onNavigationClick()
}
