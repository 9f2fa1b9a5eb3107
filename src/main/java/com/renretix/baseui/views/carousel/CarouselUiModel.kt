package com.renretix.baseui.views.carousel

import com.renretix.baseui.components.adapters.renderer.RendererViewModel

/**
 * Model of a [BaseCarouselView]: the section [title] over a carousel of D items, with extra data E.
 */
abstract class CarouselUiModel<D, out E>(var title: String = "") : RendererViewModel()
