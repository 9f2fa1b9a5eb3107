/*
 * Holds one default modal-close action, cancel, as its tracking string.
 */
package com.renretix.handlers.gtmtracking.modalclose

enum class ModalCloseDefaultActions(val action: String) {
    CANCEL("cancel")
}
