/*
 * Names the dynamic component kinds, each paired with its string type key.
 */
package com.renretix.checkout.utils

enum class DynamicComponentTypeEnum(val componentType: String) {
    CHECKBOX("checkbox"),
    INPUT_TEXT("text"),
    BUTTON("button"),
    FORM("form"),
}
