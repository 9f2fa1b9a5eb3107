/*
 * Event carrying a component loaded for the given target URL.
 */
package com.renretix.core.backendframework.bus

import com.renretix.core.backendframework.entities.domain.Component

class LoadedComponentEvent(val targetUrl: String, val component: Component) : ComponentEvent()
