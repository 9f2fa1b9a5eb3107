package com.renretix.orderstatus.utils.helper

/**
 * A message for the order status' snackbar and its kind (one of SnackBarKind's kind strings), which
 * picks the snackbar's style.
 */
data class SnackBarData(val message: String, val kind: String)
