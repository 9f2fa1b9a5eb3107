package com.renretix.fenix_bdui.view.components.incentivemessagem

import com.renretix.alchemist_one.businesslogic.viewmodels.BaseViewModel

/**
 * Declares no members, so the screen gets nothing beyond what BaseViewModel provides.
 */
internal class FenixIncentiveMessageMViewModel: BaseViewModel()
