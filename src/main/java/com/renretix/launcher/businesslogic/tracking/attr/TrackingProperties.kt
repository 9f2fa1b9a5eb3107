/*
 * Shared strings for two events: event names, property keys that mirror the fields of
 * SwimLaneClickedEvent and ItemGroupEvent, and fixed values for action, group type and screen.
 */
package com.renretix.launcher.businesslogic.tracking.attr

/**
 * Action values; ACTION_ITEM is the default of SwimLaneClickedEvent.action.
 */
internal const val ACTION_ITEM = "item"
internal const val ACTION_SEE_MORE = "see_more"

internal const val EVENT_SWIM_LANE_CLICKED = "swimlane_clicked"
internal const val EVENT_ITEMS_GROUP_SELECTED = "items_group.selected"

/**
 * The key strings do not always match field names exactly; for example "swimlaneTitle" differs in
 * case from swimLaneTitle.
 */
internal const val PROP_ACTION = "action"
internal const val PROP_SWIM_LANE_TITLE = "swimlaneTitle"
internal const val PROP_SHOP_ID = "shopId"
internal const val PROP_PRODUCT_SKU = "productSku"
internal const val PROP_POSITION_ITEM = "positionItem"
internal const val PROP_SWIM_LANE_POSITION = "swimlanePosition"
internal const val PROP_SWIM_LANE_TYPE = "swimlaneType"
internal const val PROP_SCREEN_TYPE = "screenType"
internal const val PROP_GROUP_TYPE = "groupType"
internal const val PROP_GROUP_TITLE = "groupTitle"
internal const val PROP_POSITION = "position"
internal const val PROP_GROUP_QUANTITY = "groupsQuantity"
internal const val PROP_ITEMS_IDS = "itemsIds"
/**
 * Group-type values, with screen values below; internal, so visible only within this module.
 */
internal const val GROUP_TYPE_PARTNERS = "partners"
internal const val GROUP_TYPE_PRODUCT = "products"

internal const val SCREEN_LAUNCHER = "launcher"
internal const val SCREEN_VERTICAL = "vertical"
