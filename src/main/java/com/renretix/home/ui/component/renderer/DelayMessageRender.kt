/*
 * Renders DelayMessageUIModel items as DelayMessageView. bind passes the title, the text and a
 * close action that reports this renderer and the model to the registered OnItemClickListener.
 */
package com.renretix.home.ui.component.renderer

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.DelayMessageView

internal class DelayMessageRender :
    ViewRenderer<DelayMessageUIModel, DelayMessageView>(DelayMessageUIModel::class) {

    private lateinit var listener: OnItemClickListener

    override fun bind(view: DelayMessageView, model: DelayMessageUIModel, position: Int) {
        view.setData(model.title, model.text) {
            // setListener must be called before any close click, because reading an unset lateinit
            // field throws.
            listener.onCloseClickListener(this, model)
        }
    }

    override fun create(parent: ViewGroup): DelayMessageView {
        return DelayMessageView(parent.context)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onCloseClickListener(view: DelayMessageRender, model: DelayMessageUIModel)
    }
}
