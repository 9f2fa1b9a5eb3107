package com.renretix.groceries_webview_common.view.uimodels

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

/** A snackbar a groceries web view shows: its [message], of a [type] of message; a new [id] shows it again. */
data class SnackBarState(val id: String, val message: String, val type: SnackBarType) {
    enum class SnackBarType(val fenixStyle: SnackBarStyle.State) {
        ERROR(SnackBarStyle.State.error),
    }
}
