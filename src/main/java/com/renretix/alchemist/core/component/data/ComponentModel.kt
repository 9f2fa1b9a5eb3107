package com.renretix.alchemist.core.component.data

/**
 * The name the older views and adapters give to a [ComponentState].
 */
typealias ComponentModel = ComponentState
