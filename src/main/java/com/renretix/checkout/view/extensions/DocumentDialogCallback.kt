/*
 * Receives the document value entered in the document dialog, which may be null.
 */
package com.renretix.checkout.view.extensions

interface DocumentDialogCallback {
    fun documentSelected(document: String?)
}
