/*
 * Declares FenixVendorCardLViewModel, adding no members to the inherited ComponentViewModel.
 */
package com.renretix.fenix_bdui.view.components.vendorcardl

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

internal class FenixVendorCardLViewModel : ComponentViewModel()
