/*
 * Pairs the two modal events, close and loaded, with their tracking event names.
 */
package com.renretix.handlers.gtmtracking.modalclose

enum class ModalEvents(val event: String) {
    MODAL_CLOSE("modal_close"),
    MODAL_LOADED("modal_loaded")
}
