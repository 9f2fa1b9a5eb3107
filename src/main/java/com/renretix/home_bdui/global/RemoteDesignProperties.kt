/*
 * Immutable value holding a column count, either from the backend or the repository default.
 */
package com.renretix.home_bdui.global

data class RemoteDesignProperties(
    val columnsNumber: Int
)
