/*
 * Declares a view model with no members; ComponentViewModel provides all behavior.
 */
package com.renretix.fenix_bdui.view.components.productentrym

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixProductEntryMViewModel : ComponentViewModel()
