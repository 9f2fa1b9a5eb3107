/*
 * Lists the three styles a top app bar can be given.
 */
package com.renretix.fenix.organisms

enum class FenixTopAppBarType {
    DEFAULT,
    INVERTED,
    ON_CONTENT,
}
