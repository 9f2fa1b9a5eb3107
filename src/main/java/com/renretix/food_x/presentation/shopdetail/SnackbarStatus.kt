/*
 * Maps each snackbar case to a string resource id and a SnackbarType; its single case reports an
 * octa update error in shop detail.
 */
package com.renretix.food_x.presentation.shopdetail

import com.renretix.fenix.system.SnackbarType
import resources.Strings

internal enum class SnackbarStatus(val message: Int, val type: SnackbarType) {
    OCTA_UPDATE_ERROR(
        message = Strings.fsxShopDetail_octa_error,
        type = SnackbarType.Error
    )
}
