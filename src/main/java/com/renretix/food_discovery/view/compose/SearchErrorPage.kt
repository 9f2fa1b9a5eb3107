/*
 * Shows a full-screen generic error page whose single button closes the activity that hosts it,
 * using message strings from the app's resources.
 */
package com.renretix.food_discovery.view.compose

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.R

@Composable
fun SearchErrorPage() {
    Box(modifier = Modifier.fillMaxSize(1f)) {
        val context = LocalContext.current
        // as? gives null when the composition's context is not itself an Activity, for example a
        // ContextWrapper, and then pressing the button has no effect.
        val activity = context as? Activity
        FenixErrorPage(
            illustration = ErrorPageIllustration.GENERIC,
            buttonPrimary = ErrorPageButtonSpec(context.getString(R.string.fd_full_filters_error_button_message)) {
                activity?.finish()
            },
            title = context.getString(R.string.fd_full_filters_error_title),
            message = context.getString(R.string.fd_full_filters_error_message)
        )
    }
}
