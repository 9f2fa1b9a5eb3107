package com.renretix.suggester.services.dtos

/** One suggested search keyword. */
data class SuggestionsItem(
    val keyword: String = ""
)
