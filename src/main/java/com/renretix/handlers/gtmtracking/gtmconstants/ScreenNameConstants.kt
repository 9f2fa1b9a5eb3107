/*
 * Holds a single screen constant whose value is PascalCase, unlike the snake_case enums beside it.
 */
package com.renretix.handlers.gtmtracking.gtmconstants

enum class ScreenNameConstants(
    val value: String,
) {
    CREATE_ADDRESS("CreateAddress"),
}
