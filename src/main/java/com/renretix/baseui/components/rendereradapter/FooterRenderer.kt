/*
 * Draws the list footer from a FooterUiModel into a fresh FrameLayout, clearing old content on
 * each bind.
 */
package com.renretix.baseui.components.rendereradapter

import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

class FooterRenderer : ViewRenderer<FooterUiModel, ViewGroup>(FooterUiModel::class) {

    override fun bind(view: ViewGroup, model: FooterUiModel, position: Int) {
        view.removeAllViews()
        // The error branch wins: with showError and pagingEnabled both true, only the error layout
        // is shown and loadMore is not called. With neither flag set, the footer stays empty.
        when {
            model.showError -> {
                val layoutError: Int =
                    model.getErrorLayout?.invoke() ?: throw RuntimeException("ErrorLayout can not be null.")
                inflate(
                    layoutError,
                    view,
                    true
                )
            }
            model.pagingEnabled -> {
                // The flag makes loadMore run once per load while the footer is rebound, until
                // something clears loadingMoreItems again.
                if (!model.loadingMoreItems) {
                    model.loadingMoreItems = true
                    model.loadMore?.invoke() ?: throw RuntimeException("onLoadMore can not be null.")
                }
                val layoutPaging: Int =
                    model.getPagingLayout?.invoke() ?: throw RuntimeException("PagingLayout can not be null.")
                inflate(
                    layoutPaging,
                    view,
                    true
                )
            }
        }
    }

    override fun create(parent: ViewGroup): ViewGroup {
        return FrameLayout(parent.context)
    }
}
