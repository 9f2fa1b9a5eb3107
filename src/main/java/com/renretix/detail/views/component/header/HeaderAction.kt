/*
 * Receives toolbar actions from a header, such as HOME from the navigation click.
 */
package com.renretix.detail.views.component.header

interface HeaderAction {
    fun onToolbarItemAction(action: ToolbarAction)
}
