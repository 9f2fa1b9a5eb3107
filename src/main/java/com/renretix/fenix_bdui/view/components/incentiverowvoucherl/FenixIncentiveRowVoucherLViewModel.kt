package com.renretix.fenix_bdui.view.components.incentiverowvoucherl

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Declares no members, so the screen gets nothing beyond what ComponentViewModel provides.
 */
internal class FenixIncentiveRowVoucherLViewModel: ComponentViewModel()
