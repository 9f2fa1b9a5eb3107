package com.renretix.fenix_bdui.view.prerevamp.icontextbutton

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds nothing to ComponentViewModel; it gives the icon text button its own view model type.
 */
internal class FenixIconTextButtonViewModel : ComponentViewModel()
