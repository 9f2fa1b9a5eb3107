package com.renretix.alchemist_one.businesslogic.entities

/**
 * The content entity the registries name: the mapped content of a component, [ComponentContent].
 */
typealias ContentEntity = ComponentContent
