/*
 * Base for category renderers. It holds the most recently bound model, requires a typed getModel,
 * and keeps a click callback that defaults to a no-op. setOnClick replaces that callback, and
 * calling it with no argument resets it to the no-op.
 */
package com.renretix.detail.views.cell.secondlayer.simple

import android.view.View

import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.detail.entities.ui.BaseSectionUiModel

import kotlin.reflect.KClass

internal abstract class BaseCategoryRender<M : Any, V : View>(type: KClass<M>) : ViewRenderer<M, V>(type) {

    lateinit var model: M
    abstract fun <T : BaseSectionUiModel> getModel(): T

    var onClickAction: ((M) -> Unit) = {}

    fun setOnClick(onClick: ((M) -> Unit) = {}) {
        this.onClickAction = onClick
    }
}
