package com.renretix.fenix_bdui.view.components.reviewswimlanel

import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * Adds no members of its own; all behaviour comes from ComponentViewModel.
 */
class FenixReviewSwimlaneLViewModel : ComponentViewModel()
