/*
 * Feeds each state the view model emits to a StateCollector built on the current Android context,
 * for as long as this composable stays on screen.
 */
package com.renretix.irl.views.register.thirdparties.ui.social.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.irl.views.register.thirdparties.ui.social.DataRegisterViewModel

@Composable
fun DataRegisterStateHandler(
    viewModel: DataRegisterViewModel
) {
    val context = LocalContext.current

    // The constant key starts collection once on entering composition, and recomposition does not
    // restart it.
    LaunchedEffect(true) {
        viewModel.getState().collect(StateCollector(context))
    }
}
