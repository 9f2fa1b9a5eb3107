package com.renretix.alchemist_one.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO

/**
 * The component entity class a registry entry is built as when it names none: the plain
 * [ComponentDTO] (registries default their componentClazz to it).
 */
typealias DefaultComponentController = ComponentDTO
