/*
 * Describes swimlane content with an optional title component and an optional row count.
 */
package com.renretix.alchemist.ui.component.swimlane.nxm

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.Content

internal interface SwimlaneNxMContent : Content {
    val title: Component?
    val rowsQty: Int?
}
