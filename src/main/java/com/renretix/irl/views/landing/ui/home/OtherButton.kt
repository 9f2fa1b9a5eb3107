/*
 * Renders a button that records an "other" click with its origin and then opens the modal bottom
 * sheet it was given.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.irl.views.components.button.login.LoginButton
import kotlinx.coroutines.launch

class OtherButton(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val scaffoldState: ModalBottomSheetState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The scope is tied to this composition, so a pending show is cancelled if the button
        // leaves the list.
        val scope = rememberCoroutineScope()
        LoginButton(
            text = stringResource(R.string.irl_landing_other_title),
            onClick = {
                viewModel.trackOtherClick(origin)
                scope.launch {
                    // show() suspends while the sheet animates, so it must run in a coroutine.
                    scaffoldState.show()
                }
            },
        )
    }
}
