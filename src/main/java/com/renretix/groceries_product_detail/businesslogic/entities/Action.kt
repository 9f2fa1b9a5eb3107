/*
 * Enumerates actions that arrive as strings, each holding its wire value, and maps such strings
 * back to an action.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

import com.renretix.models.extensions.toLowerDefault

enum class Action(val value: String) {
    BOTTOM_SHEET("bottom_sheet"),
    PHARMA_BOTTOM_SHEET("pharma_bottom_sheet"),
    GO_BACK("go_back"),
    CLOSE_DIALOG("close_dialog"),
    CAMERA("camera"),
    GALLERY("gallery"),
    NO_ACTION("no_action");

    companion object {

        /**
         * Never returns null: null is read as empty, the text passes through toLowerDefault, and
         * any unmatched value yields NO_ACTION.
         */
        fun fromValue(value: String?): Action {
            return when ((value ?: "").toLowerDefault()) {
                PHARMA_BOTTOM_SHEET.value -> PHARMA_BOTTOM_SHEET
                BOTTOM_SHEET.value -> BOTTOM_SHEET
                CAMERA.value -> CAMERA
                GALLERY.value -> GALLERY
                GO_BACK.value -> GO_BACK
                CLOSE_DIALOG.value -> CLOSE_DIALOG
                NO_ACTION.value -> NO_ACTION
                else -> NO_ACTION
            }
        }
    }
}
