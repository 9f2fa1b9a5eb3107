/*
 * Forwards each invocation to the captured tracking callback and adds no logic of its own.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

private class TopAppBarEndItemClick(
    private val trackOmitClicked: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        trackOmitClicked()
    }
}
