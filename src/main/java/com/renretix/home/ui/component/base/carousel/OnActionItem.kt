package com.renretix.home.ui.component.base.carousel

/**
 * Lets an implementer accept a callback that receives a value of type M.
 */
interface OnActionItem<M> {
    fun setOnAction(onAction: (M) -> Unit)
}
