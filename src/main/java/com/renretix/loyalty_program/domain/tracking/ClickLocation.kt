package com.renretix.loyalty_program.domain.tracking

/**
 * Where the user tapped the plus fixed banner; the value is sent as the clickLocation of its
 * clicked event.
 */
enum class ClickLocation(val value: String) {
    MAIN("main"),
    DISMISSED("dismissed");
}
