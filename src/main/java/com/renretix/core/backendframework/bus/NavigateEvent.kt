/*
 * Event asking to open a deeplink, with an optional screen title.
 */
package com.renretix.core.backendframework.bus

open class NavigateEvent(val deeplink: String, val title: String? = null) : ComponentEvent()
