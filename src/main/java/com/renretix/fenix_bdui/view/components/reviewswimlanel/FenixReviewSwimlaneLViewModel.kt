package com.renretix.fenix_bdui.view.components.reviewswimlanel

import fenixbase.FenixComponentViewModel

/**
 * Adds no members of its own; all behaviour comes from FenixComponentViewModel.
 */
class FenixReviewSwimlaneLViewModel : FenixComponentViewModel()
