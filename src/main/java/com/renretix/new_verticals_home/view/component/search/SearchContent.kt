package com.renretix.new_verticals_home.view.component.search

import com.renretix.alchemist.core.component.data.Content

/**
 * Data bound into SearchBarView; badge is text parsed as an integer count.
 */
interface SearchContent : Content {
    val hint: String
    val filterable: Boolean
    val badge: String
    val cancellable: Boolean
}
