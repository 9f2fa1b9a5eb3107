package com.renretix.new_verticals_home.view.component.search

import ol.b_2

/**
 * Each override fills a SearchModel field; the annotation strings repeat the property names.
 */
data class Search(
    @b_2("badge")
    override val badge: String,
    @b_2("hint")
    override val hint: String,
    @b_2("filterable")
    override val filterable: Boolean,
    @b_2("cancellable")
    override val cancellable: Boolean,
) : SearchModel
