/*
 * Builds and updates the three rating items (food, speed, service) shown in an order review, and
 * turns them into the request body that is sent. generateDefaultListReviewOrder creates unrated
 * items whose texts come from ReviewOrderContextWrapper. setReviewOrderScore changes a score in
 * place, and isTheCompleteReview checks that every item is rated. getOrderReviewDT then reads the
 * final scores and their average.
 */
package com.renretix.review.businesslogic.managers

import com.renretix.review.businesslogic.entities.ReviewOrderType
import com.renretix.review.businesslogic.handlers.ReviewOrderContextWrapper
import com.renretix.review.services.dtos.OrderReviewBody
import com.renretix.review.view.uimodels.ReviewOrder

class ReviewOrderConverter(private val contextWrapper: ReviewOrderContextWrapper) {

    private fun createReviewOrderFood(score: Int = DEFAULT_SCORE) = ReviewOrder(
        contextWrapper.getReviewTitleFood(),
        contextWrapper.getReviewDescriptionFood(),
        score,
        ReviewOrderType.FOOD
    )

    private fun createReviewOrderService(score: Int = DEFAULT_SCORE) = ReviewOrder(
        contextWrapper.getReviewTitleService(),
        contextWrapper.getReviewDescriptionService(),
        score,
        ReviewOrderType.SERVICE
    )

    private fun createReviewOrderSpeed(score: Int = DEFAULT_SCORE) = ReviewOrder(
        contextWrapper.getReviewTitleSpeed(),
        contextWrapper.getReviewDescriptionSpeed(),
        score,
        ReviewOrderType.SPEED
    )

    /**
     * The order is food, speed, service, and each item starts at DEFAULT_SCORE, which
     * isTheCompleteReview treats as unrated.
     */
    fun generateDefaultListReviewOrder(): List<ReviewOrder> = listOf(
        createReviewOrderFood(),
        createReviewOrderSpeed(),
        createReviewOrderService()
    )

    private fun getGeneralScore(reviewOrderViewModelList: List<ReviewOrder>): Double {
        var sumScores = 0
        reviewOrderViewModelList.forEach {
            sumScores += it.score
        }

        // The sum is converted before dividing, so scores 4, 5 and 5 give 14 / 3 = about 4.67.
        // An empty list gives NaN.
        return sumScores.toDouble() / reviewOrderViewModelList.size
    }

    /**
     * A type missing from the list is sent as DEFAULT_SCORE, but generalScore averages only the
     * items present, so [FOOD 4, SPEED 5] gives food 4, speed 5, service 0 and generalScore 4.5.
     */
    fun getOrderReviewDT(
        reviewOrderViewModelList: List<ReviewOrder>,
        comment: String,
        reviewReminderChannel: String
    ) = OrderReviewBody(
        food = getReviewOrderViewModelByType(ReviewOrderType.FOOD, reviewOrderViewModelList)?.score ?: DEFAULT_SCORE,
        speed = getReviewOrderViewModelByType(ReviewOrderType.SPEED, reviewOrderViewModelList)?.score ?: DEFAULT_SCORE,
        service = getReviewOrderViewModelByType(ReviewOrderType.SERVICE, reviewOrderViewModelList)?.score ?: DEFAULT_SCORE,
        generalScore = getGeneralScore(reviewOrderViewModelList),
        description = comment,
        source = reviewReminderChannel
    )

    /**
     * A null or empty list returns false, because completed turns true only after at least one
     * item has passed the check.
     */
    fun isTheCompleteReview(list: List<ReviewOrder>?): Boolean {
        if (list != null) {
            var completed = false
            for (reviewOrder: ReviewOrder in list) {
                // Every item must have a score for the review to be complete
                if (reviewOrder.score <= DEFAULT_SCORE) {
                    return false
                }
                completed = true
            }
            return completed
        }
        return false
    }

    fun setReviewOrderScore(list: List<ReviewOrder>?, score: Int, type: ReviewOrderType): List<ReviewOrder>? {
        // The matching item is changed in place and the same list is returned; find changes only
        // the first item of that type, and with no such item the list comes back unchanged.
        list?.let { reviewList ->
            return reviewList.also { reviewList.find { it.type == type }?.score = score }
        }
        return list
    }

    private fun getReviewOrderViewModelByType(
        type: ReviewOrderType,
        reviewOrderViewModelList: List<ReviewOrder>
    ): ReviewOrder? {
        var reviewOrderViewModel: ReviewOrder? = null
        // The loop goes on after a match, so with duplicate types the last one wins, unlike
        // setReviewOrderScore, which changes the first.
        for (viewModel in reviewOrderViewModelList) {
            if (viewModel.type == type) {
                reviewOrderViewModel = viewModel
            }
        }
        return reviewOrderViewModel
    }

    companion object {
        /**
         * 0 is both the starting score and the "not rated" mark checked by isTheCompleteReview.
         */
        private const val DEFAULT_SCORE = 0
    }
}
