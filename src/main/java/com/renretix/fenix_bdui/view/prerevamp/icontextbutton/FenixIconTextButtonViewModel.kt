package com.renretix.fenix_bdui.view.prerevamp.icontextbutton

import viewmodels.FenixBaseViewModel

/**
 * Adds nothing to FenixBaseViewModel; it gives the icon text button its own view model type.
 */
internal class FenixIconTextButtonViewModel : FenixBaseViewModel()
