/*
 * Names modal kinds for tracking; only restaurant feedback is defined, with its string value.
 */
package com.renretix.handlers.gtmtracking.modalclose

enum class ModalType(val type: String) {
    RESTAURANT_FEEDBACK("restaurant_feedback")
}
