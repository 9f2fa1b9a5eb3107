/*
 * Holds a button's label, action key and whether it is activated and visible.
 */
package com.renretix.orderstatus.view.uimodels

import com.renretix.models.extensions.empty

data class ButtonActionUi(
    val text: String = String.empty(),
    val action: String = String.empty(),
    val activated: Boolean = false,
    val visible: Boolean = false
)
