package com.renretix.baseui.views.carousel

/**
 * Model of a [BaseCarouselView]: the section [title] over a carousel of D items, with extra data E.
 */
abstract class CarouselUiModel<D, E>(var title: String = "")
