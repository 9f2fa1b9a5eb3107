package com.renretix.models.models.shopdetail

/**
 * Two feedback options are the same option when they have the same type.
 */
fun FeedbackButtonMessage.isEqual(other: FeedbackButtonMessage): Boolean = type == other.type

/** The option of the given type, if the list has one. */
fun List<FeedbackButtonMessage>.findByType(type: String): FeedbackButtonMessage? = firstOrNull { it.type == type }

/** The options the user selected; empty when none is. */
fun List<FeedbackButtonMessage>.getSelectedOptions(): List<FeedbackButtonMessage> = filter { it.isSelected }
