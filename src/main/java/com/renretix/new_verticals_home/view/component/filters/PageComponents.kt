package com.renretix.new_verticals_home.view.component.filters

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.Content

/**
 * The content of a filters page: the component that heads the page's list of filter groups.
 */
interface PageComponents : Content {
    val component: Component?
}

/**
 * The content of a filters page's header, which clears what it shows as selected when the page is
 * shown again.
 */
interface HeaderComponent : Content {
    fun reset()
}
