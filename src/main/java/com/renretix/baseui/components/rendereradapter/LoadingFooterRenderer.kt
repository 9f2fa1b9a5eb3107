package com.renretix.baseui.components.rendereradapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

/**
 * Draws the [RendererAdapter]'s footer row: a centred progress indicator while the footer is
 * loading, and below it the paging or error row of a set [FooterItemData.model] through
 * [FooterRenderer]; an empty row of no height otherwise.
 */
class LoadingFooterRenderer : ViewRenderer<FooterItemData, LinearLayout>(FooterItemData::class) {

    private val footerRenderer = FooterRenderer()

    override fun bind(view: LinearLayout, model: FooterItemData, position: Int) {
        view.getChildAt(0).visibility = if (model.loading) View.VISIBLE else View.GONE
        val footerRow = view.getChildAt(1) as ViewGroup
        val footerModel = model.model
        if (footerModel == null) footerRow.removeAllViews() else footerRenderer.bind(footerRow, footerModel, position)
        val onClick = model.onClick
        if (onClick == null) {
            view.setOnClickListener(null)
            view.isClickable = false
        } else {
            view.setOnClickListener { onClick() }
        }
    }

    override fun create(parent: ViewGroup): LinearLayout {
        return LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ProgressBar(parent.context))
            addView(
                footerRenderer.create(this),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }
}
