/*
 * Exception type carrying an optional message that defaults to null.
 */
package com.renretix.my_favorites.domain.usecases.exceptions

class SuggestionDisabledException(message: String? = null) : Exception(message)
