/*
 * Parsed from a card's "data" extra; sortHighNewsfeed puts high cards first.
 */
package com.renretix.models.models.newsfeed

class NewsfeedExtraData {
    var category: String? = null
    var high: Boolean = false
    var terms: String? = null
}
