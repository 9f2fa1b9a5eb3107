/*
 * Registers Koin factory definitions, so each lookup builds a new instance. UI components are
 * qualified by their ComponentType's nameType string, and shared components by named<T>() of their
 * reified type.
 */
package com.renretix.core.extensions

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.ui.component.UiComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.core.scope.Scope

fun <M : Component> Module.component(
    type: ComponentType,
    override: Boolean = false,
    definition: Scope.(DefinitionParameters) -> UiComponent<M>,
): BeanDefinition<UiComponent<M>> {
    // Only the nameType string keys this definition, so types with equal nameType collide and need
    // override = true to replace one another.
    return factory(
        qualifier = componentNamed(type),
        override = override,
        definition = definition,
    )
}
inline fun <reified T : Any> Module.sharedComponent(
    override: Boolean = false,
    noinline definition: Definition<T>,
): BeanDefinition<T> {
    return factory(
        qualifier = named<T>(),
        override = override,
        definition = definition,
    )
}

/**
 * Qualifies by the class of the type value, so every instance of one ComponentType class shares
 * this qualifier, unlike componentNamed.
 */
fun componentTypeNamed(type: ComponentType): TypeQualifier = TypeQualifier(type::class)
fun componentNamed(type: ComponentType): StringQualifier = StringQualifier(type.nameType)
