/*
 * Four screen types; DELIVERY_NOTES alone uses PascalCase, while the rest are lowercase
 * snake_case.
 */
package com.renretix.handlers.gtmtracking.location

enum class ScreenType(val value: String) {
    USER_ACCOUNT("user_account"),
    CHECKOUT("checkout"),
    DELIVERY_NOTES("DeliveryNotes"),
    HOME("home")
}
