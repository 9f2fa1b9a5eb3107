/*
 * Declares the four nullable component slots of a small header, so readers must handle absent
 * parts.
 */
package com.renretix.alchemist.ui.component.smallheader

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.Content

interface SmallHeaderContent : Content {
    val image: Component?
    val title: Component?
    val subtitle: Component?
    val marginlessImage: Component?
}
