/*
 * Bundle keys under which ProductListArg reads the product-list screen's arguments.
 */
package com.renretix.productlist.navigation.arguments

const val EXT_ID = "extra_id"
const val EXT_TAGS = "extra_tags"
const val EXT_CHANNEL = "extra_channel"
const val EXT_ORIGIN = "extra_origin"
const val EXT_DEEP_LINK = "extra_deep_link"
