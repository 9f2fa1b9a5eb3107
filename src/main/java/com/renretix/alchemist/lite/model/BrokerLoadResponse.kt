/*
 * Holds one load result: views keyed by string, the loaded components, and ViewStatus entries.
 */
package com.renretix.alchemist.lite.model

import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component

class BrokerLoadResponse(
    val views: Map<String, BaseComponent<Component>>,
    val component: List<Component>,
    val statuses: List<ViewStatus>
)
