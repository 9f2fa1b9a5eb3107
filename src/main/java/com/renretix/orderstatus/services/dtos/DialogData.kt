/*
 * Holds a dialog's title and description; showImage defaults to false.
 */
package com.renretix.orderstatus.services.dtos

data class DialogData(val title: String, val description: String, val showImage: Boolean = false)
