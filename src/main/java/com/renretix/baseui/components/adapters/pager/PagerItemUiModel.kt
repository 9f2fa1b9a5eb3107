/*
 * Page model whose firstTime flag BasePagerAdapter clears after its first load report.
 */
package com.renretix.baseui.components.adapters.pager

import com.renretix.baseui.components.adapters.renderer.RendererViewModel

abstract class PagerItemUiModel(var firstTime: Boolean = true) :
    RendererViewModel()
