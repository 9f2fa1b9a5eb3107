/*
 * Fills the available space with a generic error page whose title, message and button label come
 * from string resources; the button closes the hosting Activity.
 */
package com.renretix.food_discovery.view.compose.searchresults.v1

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renretix.food_discovery.R
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix.templates.ErrorPageButtonSpec

@Composable
fun SearchErrorPage() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        val context = LocalContext.current
        // If the context is not an Activity, this is null and clicking the button does nothing.
        val activity = context as? Activity
        val errorPageButton = ErrorPageButtonSpec(
            text = context.getString(R.string.fd_full_filters_error_button_message),
            onClick = {
                activity?.finish()
            }
        )

        FenixErrorPage(
            illustration = ErrorPageIllustration.GENERIC,
            buttonPrimary = errorPageButton,
            title = context.getString(R.string.fd_full_filters_error_title),
            message = context.getString(R.string.fd_full_filters_error_message)
        )
    }
}
