package com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component

/** The look of a shop screen's snackbar: the Fenix states, and the incentive snackbar of the cart's offers. */
enum class QcSnackBarStyleState { Informative, Positive, Warning, Error, Incentive }
