/*
 * Names two modes, FILTER and MENU; FILTER has ordinal zero.
 */
package com.renretix.fenix.businesscomponents

enum class Mode {
    FILTER,
    MENU
}
