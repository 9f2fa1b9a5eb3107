/*
 * On each call, records the omit tap on the view model first and then runs the given callback.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

private class TopAppBarOmitClick(
    private val viewModel: DataRegisterViewModel,
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        viewModel.trackOmitClick()
        onClick()
    }
}
