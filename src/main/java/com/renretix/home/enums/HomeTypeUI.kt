/*
 * Enumerates the home-screen states used on the UI side, kept separate from HomeType.
 */
package com.renretix.home.enums

enum class HomeTypeUI {
    LAUNCHER,
    ONLY_VERTICAL,
    VERTICAL,
    CHAIN,
    EMPTY,
    NOT_RESULT,
}
