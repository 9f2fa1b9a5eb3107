/*
 * Renderer action for banner cells that receives item clicks and load notifications, each with the
 * banner's position.
 */
package com.renretix.detail.views.cell.branded

import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.baseui.components.rendereradapter.RendererAction

internal interface OnBannerListener<T : RendererViewModel> : RendererAction<T> {
    fun onItemClick(item: T)
    fun onItemLoaded(item: T, position: Int)
}
