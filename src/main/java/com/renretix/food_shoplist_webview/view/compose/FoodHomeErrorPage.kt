package com.renretix.food_shoplist_webview.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage

/**
 * FoodHome error page displaying an error message with a retry button.
 *
 * @param onClickAction The action to be performed when the retry button is clicked.
 */
@Composable
fun FoodHomeErrorPage(onClickAction: () -> Unit) {
    // The box fills the whole screen and centres the error page, so the page sits in the middle
    // however much space the caller gives it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Every string comes from resources, so the text follows the device locale; the retry
        // button calls onClickAction directly, with no extra state in between.
        FenixErrorPage(
            illustration = ErrorPageIllustration.GENERIC,
            buttonPrimary = ErrorPageButtonSpec(
                text = stringResource(R.string.restore),
                onClick = onClickAction,
            ),
            title = stringResource(R.string.connection_error_view_title),
            message = stringResource(R.string.service_error_gral),
        )
    }
}
