/*
 * Marker interface with no members, typed by the view model it acts for.
 */
package com.renretix.baseui.components.rendereradapter

import com.renretix.baseui.components.adapters.renderer.RendererViewModel

interface RendererAction<T : RendererViewModel>
