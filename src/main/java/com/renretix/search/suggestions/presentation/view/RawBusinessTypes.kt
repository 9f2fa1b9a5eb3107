package com.renretix.search.suggestions.presentation.view

import java.io.Serializable

/**
 * The business types (e.g. "restaurant", "groceries") the search screen offers as tabs, as the deeplink gives them.
 */
data class RawBusinessTypes(val listRawOptions: List<String>) : Serializable
