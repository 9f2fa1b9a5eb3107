package com.renretix.fenix_bdui.view.components.categoryselector

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds nothing to ComponentViewModel.
 */
class FenixCategorySelectorViewModel : ComponentViewModel()
