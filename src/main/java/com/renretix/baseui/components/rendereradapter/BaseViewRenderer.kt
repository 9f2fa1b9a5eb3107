/*
 * Renderer base that holds an optional action callback for its subclasses. Action stays null until
 * setOnAction is called, and a later call replaces the earlier action.
 */
package com.renretix.baseui.components.rendereradapter

import android.view.View
import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import kotlin.reflect.KClass

abstract class BaseViewRenderer<M : RendererViewModel, C : RendererViewModel, V : View, A: RendererAction<C>>(
    type: KClass<M>
) :
    ViewRenderer<M, V>(type) {

    protected var action: A? = null

    fun setOnAction(action: A) {
        this.action = action
    }
}
