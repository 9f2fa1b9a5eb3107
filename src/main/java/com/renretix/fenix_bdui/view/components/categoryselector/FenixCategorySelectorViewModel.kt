package com.renretix.fenix_bdui.view.components.categoryselector

import viewmodel.BaseViewModel

/**
 * Adds nothing to BaseViewModel.
 */
class FenixCategorySelectorViewModel : BaseViewModel()
