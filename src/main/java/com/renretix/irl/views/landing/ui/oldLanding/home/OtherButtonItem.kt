/*
 * Draws the "other" login button in a lazy list; a click records the origin through the view
 * model, then shows the scaffold state from a coroutine.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.irl.views.components.button.login.LoginButton
import kotlinx.coroutines.launch
import resources.Strings

internal class OtherButtonItem(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val scaffoldState: ScaffoldState,
) {

    @Composable
    fun invoke(
        scope: LazyItemScope
    ) {

        // Tied to this item's composition, so a pending show call is cancelled if the item leaves
        // composition.
        val coroutineScope = rememberCoroutineScope()

        LoginButton(
            text = stringResource(Strings.irl_landing_other_title),
            onClick = {
                viewModel.trackLoginClicked(origin)
                coroutineScope.launch {
                    scaffoldState.show()
                }
            })
    }

}
