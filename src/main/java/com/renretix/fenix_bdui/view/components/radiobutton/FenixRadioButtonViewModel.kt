package com.renretix.fenix_bdui.view.components.radiobutton

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixRadioButtonViewModel : FenixBaseViewModel()
