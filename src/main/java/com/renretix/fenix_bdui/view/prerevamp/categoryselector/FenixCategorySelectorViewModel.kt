package com.renretix.fenix_bdui.view.prerevamp.categoryselector

import viewmodel.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class FenixCategorySelectorViewModel: BaseViewModel()
