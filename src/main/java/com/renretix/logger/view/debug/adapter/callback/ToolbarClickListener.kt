/*
 * Callback that a toolbar uses to ask for a clean, passing no data.
 */
package com.renretix.logger.view.debug.adapter.callback

internal interface ToolbarClickListener {
    fun onClean()
}
