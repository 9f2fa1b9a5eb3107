/*
 * String keys for extras: each constant maps a name to a distinct lowercase value with an extra_
 * prefix, covering search keyword and hash, category, filters, refresh, deep link, shop list
 * arguments, business type and a latitude and longitude pair.
 */
package com.renretix.new_verticals_home.utils

const val EXT_SEARCH_KEYWORD_PARAM = "extra_search_keyword"
const val EXT_HASH_PARAM = "extra_search_hash"
const val EXT_COMMAND_ID_PARAM = "extra_command_param"
const val EXT_CATEGORY_PARAM = "extra_category"
const val EXT_FILTER_PARAMS = "extra_filter_params"
const val EXT_REFRESH_PARAM = "extra_refresh"
const val EXT_DEEP_LINK = "extra_deep_link"
const val EXT_SHOPLIST_VERTICAL_SEARCH_ARGS = "extra_vertical_search_arg"
const val EXT_SHOP_LIST_CATEGORIES_ARGS = "extra_shop_list_categories_args"
const val EXT_SHOP_LIST_FILTERS_ARGS = "extra_shop_list_filters_args"
const val EXT_BUSINESS_TYPE = "extra_business_type"
const val EXT_LAT = "extra_lat"
const val EXT_LNG = "extra_lng"
