package com.renretix.alchemist_one.businesslogic.entities

/**
 * The component entity the registries name: the server component bound to a view, [ComponentDTO].
 */
typealias ComponentEntity = ComponentDTO
