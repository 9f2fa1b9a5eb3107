/*
 * Content of the small filter button: text plus a badge string.
 */
package com.renretix.new_verticals_home.view.component.filterbutton

import com.renretix.alchemist.core.component.data.Content

interface FilterSmallButtonContent : Content {
    val badge: String
    val text: String
}
