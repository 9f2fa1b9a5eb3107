/*
 * Maps each place a modal can be closed from to its tracking string.
 */
package com.renretix.handlers.gtmtracking.modalclose

enum class ModalCloseClickLocation(val clickLocation: String) {
    BUTTON("button"),
    CROSS("cross"),
    OUTSIDE("outside")
}
