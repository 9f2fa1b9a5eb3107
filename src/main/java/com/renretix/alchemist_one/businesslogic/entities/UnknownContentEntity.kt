package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.alchemist_one.component.UnknownContent

/**
 * The content entity of a component of an unknown type: the engine's [UnknownContent].
 */
typealias UnknownContentEntity = UnknownContent
