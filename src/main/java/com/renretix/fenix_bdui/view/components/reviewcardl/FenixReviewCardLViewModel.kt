package com.renretix.fenix_bdui.view.components.reviewcardl

import fenixbase.FenixBaseViewModel

/**
 * Adds no members, so all behavior comes from FenixBaseViewModel.
 */
internal class FenixReviewCardLViewModel : FenixBaseViewModel()
