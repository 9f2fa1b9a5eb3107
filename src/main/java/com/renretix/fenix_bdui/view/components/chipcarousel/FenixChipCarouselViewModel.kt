package com.renretix.fenix_bdui.view.components.chipcarousel

/**
 * Adds nothing to ComponentViewModel; it exists so viewModel() can key a separate instance for
 * this view type.
 */
class FenixChipCarouselViewModel : viewmodels.ComponentViewModel()
