/*
 * Two flow kinds, search and cancel, as enum constants.
 */
package com.renretix.alchemist.ui.view

enum class FlowType {
    SEARCH,
    CANCEL
}
