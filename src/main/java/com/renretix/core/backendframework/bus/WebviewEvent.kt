/*
 * Event asking to open a URL in a web view, optionally titled.
 */
package com.renretix.core.backendframework.bus

class WebviewEvent(val url: String, val title: String? = null) : ComponentEvent()
