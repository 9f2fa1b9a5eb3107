package com.renretix.baseui.components.rendereradapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

/**
 * Draws the [RendererAdapter]'s footer row: a centred progress indicator while the footer is
 * loading, an empty row of no height otherwise.
 */
class LoadingFooterRenderer : ViewRenderer<FooterItemData, FrameLayout>(FooterItemData::class) {

    override fun bind(view: FrameLayout, model: FooterItemData, position: Int) {
        view.getChildAt(0).visibility = if (model.loading) View.VISIBLE else View.GONE
        val onClick = model.onClick
        if (onClick == null) {
            view.setOnClickListener(null)
            view.isClickable = false
        } else {
            view.setOnClickListener { onClick() }
        }
    }

    override fun create(parent: ViewGroup): FrameLayout {
        return FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(
                ProgressBar(parent.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }
}
