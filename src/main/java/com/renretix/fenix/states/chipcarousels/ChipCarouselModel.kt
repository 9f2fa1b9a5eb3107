package com.renretix.fenix.states.chipcarousels

import chips.ChipUiModel

/** The chips a chip carousel component shows, as it hands them to its screen once loaded. */
data class ChipCarouselModel(val chips: List<ChipUiModel>)
