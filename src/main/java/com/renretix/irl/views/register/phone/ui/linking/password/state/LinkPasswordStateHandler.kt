/*
 * Watches the view model's state for as long as this composable is on screen. On a Success state,
 * it returns the user to the calling activity as an OK result and closes the host activity.
 */
package com.renretix.irl.views.register.phone.ui.linking.password.state

import activityutils.findActivity
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.irl.views.register.phone.ui.linking.password.LinkPasswordViewModel

@Composable
public fun LinkPasswordStateHandler(viewModel: LinkPasswordViewModel) {
    val context = LocalContext.current

    // The constant key starts collection once and keeps it running across recompositions.
    // Collection is cancelled when the composable leaves the composition.
    LaunchedEffect(true) {
        viewModel.state.collect { state ->
            when (state) {
                is LinkPasswordState.Success -> runCatching {
                    val user = state.user

                    val hostActivity = context.findActivity()

                    val intent = Intent()
                    intent.putExtra("CONTRACT_RESULT_SUCCESS", user)
                    hostActivity.setResult(Activity.RESULT_OK, intent)
                    hostActivity.finish()
                }
                else -> { }
            }
        }
    }
}
