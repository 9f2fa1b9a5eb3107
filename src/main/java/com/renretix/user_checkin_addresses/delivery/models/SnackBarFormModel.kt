package com.renretix.user_checkin_addresses.delivery.models

/** A message the address forms show in their snack bar, of the given kind. */
data class SnackBarFormModel(
    val message: String,
    val type: SnackBarFormType,
    val onAction: () -> Unit,
)

/** The kinds of message the address forms show. */
enum class SnackBarFormType { Info, Warning, Error }
