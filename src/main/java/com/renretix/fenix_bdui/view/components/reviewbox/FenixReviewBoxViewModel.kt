package com.renretix.fenix_bdui.view.components.reviewbox

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixReviewBoxViewModel : FenixBaseViewModel()
