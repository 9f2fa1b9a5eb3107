package com.renretix.fenix_bdui.view.components.productcardvertical

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no state or behaviour of its own; everything comes from ComponentViewModel.
 */
class FenixProductCardVerticalViewModel: ComponentViewModel()
