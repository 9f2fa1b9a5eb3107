/*
 * Closed outcome set for survey views: save success, load success, or error text.
 */
package com.renretix.review.businesslogic.entities

sealed class ViewResult {
    data class SaveSuccess(val data: SurveyCompleteEntity) : ViewResult()
    data class LoadSuccess(val data: Review) : ViewResult()
    data class ErrorState(val error: String) : ViewResult()
}
