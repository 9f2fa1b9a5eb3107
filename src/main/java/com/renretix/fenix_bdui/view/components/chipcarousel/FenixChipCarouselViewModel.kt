package com.renretix.fenix_bdui.view.components.chipcarousel

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Adds nothing to ComponentViewModel; it exists so viewModel() can key a separate instance for
 * this view type.
 */
class FenixChipCarouselViewModel : ComponentViewModel()
