package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.view.uimodels.BottomSheetType
import com.renretix.cart_x.view.uimodels.ItemReplacementContent
import com.renretix.cart_x.view.uimodels.ItemReplacementOption
import com.renretix.cart_x.view.uimodels.PreOrderContent
import com.renretix.cart_x.view.uimodels.PreOrderDateTime
import com.renretix.cart_x.view.uimodels.PreOrderIcon
import com.renretix.cart_x.view.uimodels.PreOrderOption
import com.renretix.servicecore.internal.extensions.getString

/**
 * Reads the bottom sheet a cart component asks for (its "type" and the sheet's content in the same
 * properties); an unknown type or a missing payload opens none.
 */
internal class RestrictionsActionHandler {

    fun toBottomSheetType(properties: Map<String, Any>?): BottomSheetType? {
        properties ?: return null
        return when (getString(CartXViewModel.BOTTOM_SHEET_TYPE, properties)) {
            CartXViewModel.ITEM_REPLACEMENT_BOTTOM_SHEET_TYPE -> BottomSheetType.ItemReplacement(toItemReplacement(properties))
            CartXViewModel.PRE_ORDER_BOTTOM_SHEET_TYPE -> BottomSheetType.PreOrder(toPreOrder(properties))
            else -> null
        }
    }

    private fun toItemReplacement(properties: Map<String, Any?>) = ItemReplacementContent(
        id = getString(ID, properties).orEmpty(),
        source = getString(SOURCE, properties).orEmpty(),
        title = getString(TITLE, properties).orEmpty(),
        options = properties.maps(OPTIONS).map {
            ItemReplacementOption(
                id = getString(ID, it).orEmpty(),
                title = getString(TITLE, it).orEmpty(),
                subtitle = getString(SUBTITLE, it).orEmpty(),
                isSelected = it[IS_SELECTED] == true,
            )
        },
    )

    private fun toPreOrder(properties: Map<String, Any?>) = PreOrderContent(
        occasionId = getString(OCCASION_ID, properties).orEmpty(),
        title = getString(TITLE, properties).orEmpty(),
        ctaText = getString(CTA_TEXT, properties).orEmpty(),
        options = properties.maps(OPTIONS).map {
            val icon = (it[ICON] as? Map<*, *>)?.entries?.associate { (key, value) -> key.toString() to value }.orEmpty()
            PreOrderOption(
                id = getString(ID, it).orEmpty(),
                title = getString(TITLE, it).orEmpty(),
                icon = PreOrderIcon(
                    iconName = getString(ICON_NAME, icon).orEmpty(),
                    iconUrl = getString(ICON_URL, icon).orEmpty(),
                    color = getString(COLOR, icon).orEmpty(),
                ),
                isSelected = it[IS_SELECTED] == true,
                hasTimePicker = it[HAS_TIME_PICKER] == true,
            )
        },
        preOrderDateTimes = properties.maps(DATE_TIMES).map {
            PreOrderDateTime(
                label = getString(LABEL, it).orEmpty(),
                value = getString(VALUE, it).orEmpty(),
                isSelected = it[IS_SELECTED] == true,
            )
        },
    )

    /** The list of objects under [key]; entries that are no object are skipped. */
    private fun Map<String, Any?>.maps(key: String): List<Map<String, Any?>> =
        (this[key] as? List<*>).orEmpty().mapNotNull { item ->
            (item as? Map<*, *>)?.entries?.associate { (k, v) -> k.toString() to v }
        }

    private companion object {
        const val ID = "id"
        const val SOURCE = "source"
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val OPTIONS = "options"
        const val IS_SELECTED = "isSelected"
        const val OCCASION_ID = "occasionId"
        const val CTA_TEXT = "ctaText"
        const val ICON = "icon"
        const val ICON_NAME = "iconName"
        const val ICON_URL = "iconUrl"
        const val COLOR = "color"
        const val HAS_TIME_PICKER = "hasTimePicker"
        const val DATE_TIMES = "dateTimes"
        const val LABEL = "label"
        const val VALUE = "value"
    }
}
