package com.renretix.qc_modals.presentation.alchemistBottomSheet.ui

import com.renretix.fenix.system.SnackbarType
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState

/** The Fenix snackbar of a cart snack's style (informative where Fenix has none of its own). */
internal fun QcSnackBarStyleState.toSnackbarType(): SnackbarType = when (this) {
    QcSnackBarStyleState.Positive -> SnackbarType.Positive
    QcSnackBarStyleState.Warning -> SnackbarType.Warning
    QcSnackBarStyleState.Error -> SnackbarType.Error
    else -> SnackbarType.Informative
}
