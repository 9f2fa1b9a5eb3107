/*
 * Pairs one header with an ordered list of ReviewCardLModel cards, which may be empty.
 */
package com.renretix.fenix.patterns.reviewswimlanel

import com.renretix.fenix.patterns.ReviewCardLModel

data class FenixReviewSwimlaneLUiModel(
    val headerReview: FenixHeaderReviewUiModel,
    val reviewCards: List<ReviewCardLModel>
)
