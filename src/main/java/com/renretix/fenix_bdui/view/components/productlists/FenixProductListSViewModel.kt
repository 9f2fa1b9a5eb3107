/*
 * Declares a view model with no members, inheriting everything from ComponentViewModel.
 */
package com.renretix.fenix_bdui.view.components.productlists

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixProductListSViewModel : ComponentViewModel()
