/*
 * Maps the four snackbar kinds onto SnackBarStyle states. The exhaustive when will not compile
 * until a new constant gets a mapping.
 */
package com.renretix.groceries_basket.utils

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

enum class SnackBarType {
    POSITIVE,

    INFO,

    WARNING,

    NEGATIVE;

    fun toSnackBarStyle() = when (this) {
        POSITIVE -> SnackBarStyle.State.positive
        INFO -> SnackBarStyle.State.informative
        WARNING -> SnackBarStyle.State.warning
        NEGATIVE -> SnackBarStyle.State.error
    }
}
