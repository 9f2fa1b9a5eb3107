package com.renretix.app_versioning.businesslogic.handlers

/**
 * Lets the dialog tell its host that the user closed it.
 */
interface VersioningDialogCallback {
    fun onVersioningCloseDialog()
}
