/*
 * Declares a root screen's three nullable slots: the header, body and footer components.
 */
package com.renretix.alchemist.ui.component.root

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.Content

interface RootContent : Content {
    val header: Component?
    val body: Component?
    val footer: Component?
}
