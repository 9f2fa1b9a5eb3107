/*
 * Shows a full-screen generic error page whose title, message and button label come from string
 * resources; pressing the button finishes the hosting Activity.
 */
package com.renretix.food_discovery.view.compose.searchresults

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.food_discovery.R

@Composable
internal fun SearchErrorPage() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        val context = LocalContext.current
        // The as? cast gives null when the context is not itself an Activity, such as a wrapper
        // around one, and the button click then does nothing.
        val activity = context as? Activity
        val illustration = ErrorPageIllustration.GENERIC
        // The lambda captures the activity found in this composition, so a click finishes that
        // Activity rather than looking one up again.
        val button = ErrorPageButtonSpec(
            context.getString(R.string.fd_full_filters_error_button_message)
        ) {
            activity?.finish()
        }
        val title = context.getString(R.string.fd_full_filters_error_title)
        val description = context.getString(R.string.fd_full_filters_error_message)

        FenixErrorPage(
            illustration = illustration,
            buttonPrimary = button,
            title = title,
            message = description
        )
    }
}
