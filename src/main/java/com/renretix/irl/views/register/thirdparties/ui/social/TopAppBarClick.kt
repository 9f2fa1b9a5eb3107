/*
 * Wraps a click callback as a function object that only forwards the call.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

private class TopAppBarClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
