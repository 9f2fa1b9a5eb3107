/*
 * Lists four toast kinds, from positive through info and neutral to negative.
 */
package com.renretix.groceries_common_components.view.uimodels

enum class ToastType {
    POSITIVE,
    INFO,
    NEUTRAL,
    NEGATIVE;

    companion object
}
