package com.renretix.detail.views.cell.secondlayer

import android.content.Context
import com.renretix.detail.R
import com.renretix.detail.entities.enums.SecondLayerError

/**
 * Only an empty section gets its own message; every other error, including an empty catalog, falls
 * back to the generic one.
 */
internal fun Context.getMessage(error: SecondLayerError): String {
    return when (error) {
        SecondLayerError.EMPTY_SECTION -> getString(R.string.message_empty_section)
        else -> getString(R.string.message_not_working_as_well)
    }
}
