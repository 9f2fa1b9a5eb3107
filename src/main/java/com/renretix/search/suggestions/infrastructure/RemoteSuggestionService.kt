/*
 * Wraps a callback-based suggester as a suspending lookup: the query and the business type's code
 * go to the wrapper, and the list it returns resumes the caller as suggestions.
 */
package com.renretix.search.suggestions.infrastructure

import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.Suggestion
import com.renretix.search.suggestions.domain.service.SuggestionService
import com.renretix.suggester.view.wrapper.SuggesterWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteSuggestionService(
    private val suggestionWrapper: SuggesterWrapper
) : SuggestionService {

    /**
     * The caller stays suspended until the wrapper invokes the callback; the callback's first
     * argument is ignored.
     */
    override suspend fun findSuggestions(query: String, businessType: BusinessType): List<Suggestion> =
        suspendCoroutine { continuation ->
            suggestionWrapper.onTextChanged(query, businessType.type) { _, list ->
                continuation.resume(list.map {
                    // Each item becomes a suggestion holding only its keyword, in the wrapper's
                    // order.
                    Suggestion(it.keyword)
                })
            }
        }
}
