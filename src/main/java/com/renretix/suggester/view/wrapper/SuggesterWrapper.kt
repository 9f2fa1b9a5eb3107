package com.renretix.suggester.view.wrapper

import com.renretix.suggester.services.dtos.SuggestionsItem
import com.renretix.suggester.services.repositories.SuggesterRepository
import javax.inject.Inject

/**
 * Asks the suggester for the keywords that complete what the user typed, for one business type,
 * and hands them back with the text they answer. A failed request answers no suggestions.
 */
class SuggesterWrapper @Inject constructor(private val suggesterRepository: SuggesterRepository) {

    fun onTextChanged(text: String, businessType: String, onSuggestions: (String, List<SuggestionsItem>) -> Unit) {
        suggesterRepository.getSuggestions(
            businessType = businessType,
            text = text,
            onError = { onSuggestions(text, emptyList()) }
        ) { items: List<SuggestionsItem>?, _: List<*> ->
            onSuggestions(text, items.orEmpty())
        }
    }
}
