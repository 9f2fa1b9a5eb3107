package com.renretix.cart_x.view.uimodels

import com.renretix.cart_x.domain.entities.TrackingEvent

/**
 * The pre-order sheet: deliver now or at one of [preOrderDateTimes].
 */
data class PreOrderContent(
    val occasionId: String,
    val title: String,
    val ctaText: String,
    val options: List<PreOrderOption>,
    val preOrderDateTimes: List<PreOrderDateTime>,
    val trackingEvents: List<TrackingEvent>? = null,
)

data class PreOrderOption(
    val id: String,
    val title: String,
    val icon: PreOrderIcon,
    val isSelected: Boolean = false,
    val hasTimePicker: Boolean = false,
)

data class PreOrderIcon(
    val iconName: String = "",
    val iconUrl: String = "",
    val color: String = "",
)

data class PreOrderDateTime(
    val label: String,
    val value: String,
    val isSelected: Boolean = false,
)

/**
 * The user's pre-order choice: [date] is the chosen time, null when the option has no time picker
 * and [shouldCallUpdateApi] is true.
 */
data class PreOrderResult(
    val preOrderOptionId: String,
    val date: String?,
    val shouldCallUpdateApi: Boolean,
)
