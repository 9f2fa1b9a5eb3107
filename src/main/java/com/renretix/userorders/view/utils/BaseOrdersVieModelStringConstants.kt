/*
 * Holds string tags for navigation: one for retriable commands and one for errors.
 */
package com.renretix.userorders.view.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BaseOrdersVieModelStringConstants {
    companion object {
        const val NAVIGATION_ON_RETRIABLE_COMMAND_TAG = "retriableCommand"
        const val NAVIGATION_ON_ERROR_TAG = "error"
    }
}
