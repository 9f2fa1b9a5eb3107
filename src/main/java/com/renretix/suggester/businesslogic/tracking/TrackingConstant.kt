/*
 * Shared string keys for search-suggestion analytics: two event names, eight parameter keys sent
 * with them, one origin value for the shop list and a pipe character for joining several values
 * into one string.
 */
package com.renretix.suggester.businesslogic.tracking

const val EVENT_SEARCH_SUGGESTIONS_SHOWN = "search_suggestions_shown"
const val EVENT_SEARCH_SUGGESTIONS_CLICKED = "search_suggestions_clicked"
const val PARAM_ORIGIN = "origin"
const val PARAM_SEARCH_USER_INPUT = "searchUserInput"
const val PARAM_SUGGESTIONS_QUANTITY = "autocompleteSuggestionQuantity"
const val PARAM_SEARCHED = "searched"
const val PARAM_BACKEND_FLAGS = "backendFlags"
const val PARAM_BUSINESS_TYPE = "businessType"
const val PARAM_POSITION = "position"
const val PARAM_LISTED_INFO = "listedInfo"

const val ORIGIN_SHOP_LIST = "shop_list"
const val SEPARATOR = "|"
