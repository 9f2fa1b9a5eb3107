package com.renretix.groceries_basket.models

import com.renretix.groceries_basket.utils.SnackBarType

/** A snackbar to show: its text, or a string resource when the text is null (-1: none), and its kind. */
data class UiMessage(
    val message: String?,
    val messageRes: Int,
    val type: SnackBarType,
)
