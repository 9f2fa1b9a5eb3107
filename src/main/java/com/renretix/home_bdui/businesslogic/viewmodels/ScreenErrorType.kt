/*
 * Names two kinds of screen error: an initial one and a final one.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

enum class ScreenErrorType {
    INITIAL_ERROR,
    FINAL_ERROR
}
