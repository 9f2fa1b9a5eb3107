package com.renretix.home_ui_components.components.core.dto

/**
 * The "config" block that the server sends with some home components. The home components read
 * none of its settings; it is kept so their payloads map as sent.
 */
class ComponentConfig
