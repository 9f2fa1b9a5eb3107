/*
 * The fields SearchView needs to bind its bar; Search implements them.
 */
package com.renretix.shoplist.view.component.search

import com.renretix.shoplist.alchemist.core.component.data.Content

interface SearchContent : Content {
    val hint: String
    val filterable: Boolean
}
