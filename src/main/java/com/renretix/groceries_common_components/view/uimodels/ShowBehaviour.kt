/*
 * Lists two show policies: once per product, or always.
 */
package com.renretix.groceries_common_components.view.uimodels

enum class ShowBehaviour {
    ONCE_PER_PRODUCT,
    ALWAYS;

    companion object
}
