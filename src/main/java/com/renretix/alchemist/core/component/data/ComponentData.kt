package com.renretix.alchemist.core.component.data

/**
 * The name the network and lite models and the older views give to a [Component].
 */
typealias ComponentData = Component
