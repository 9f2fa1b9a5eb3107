/*
 * Holds key names for reading web events: "data" names the payload map, and the other keys name
 * fields inside its entries.
 */
package com.renretix.groceries_webview_common.extensions

class ModelUIExtensions {
    companion object {
        const val DATA_EVENT = "data"
        const val ID_PARAM = "id"
        const val TEXT_PARAM = "text"
        const val SELECTED_PARAM = "selected"
        const val DESCRIPTION_PARAM = "description"
        const val CHILDREN_PARAM = "children"
    }
}
