package com.renretix.alchemist.core.koin

import androidx.fragment.app.DialogFragment
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.DialogType
import com.renretix.alchemist.core.component.view.UIView
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/**
 * Generate a Component [BeanDefinition]
 * @param type represent the [ComponentType] of a created component
 */
fun <M : Component> Module.component(
    type: ComponentType,
    override: Boolean = false,
    definition: Definition<BaseComponent<M>>
): BeanDefinition<BaseComponent<M>> {
    val qualifier: Qualifier = namedComponent(type)
    // Each call builds a factory definition, so every lookup with this qualifier creates a new
    // component rather than sharing one.
    // Declared in the module's root scope, so the definition is visible to any lookup; with
    // override false, a second definition under the same qualifier is rejected by Koin.
    return factory(qualifier, override, definition)
}

/**
 * Generate a Dialog [BeanDefinition]
 * @param type represent the [DialogType] of a created dialog
 */
fun Module.dialog(
    type: DialogType,
    override: Boolean = false,
    definition: Definition<DialogFragment>
): BeanDefinition<DialogFragment> {
    val qualifier: Qualifier = namedDialog(type)
    return factory(qualifier, override, definition)
}

fun namedDialog(type: DialogType): StringQualifier {
    // The "d_" prefix keeps dialog qualifiers apart from component ("c_") and view ("v_")
    // qualifiers that share the same nameType, e.g. "d_x", "c_x" and "v_x" never collide.
    return named("d_${type.nameType}")
}

/**
 * Generate a View [BeanDefinition]
 * @param type represent the [ComponentType] of a view
 */
fun <M : Component> Module.view(
    type: ComponentType,
    override: Boolean = false,
    definition: Definition<UIView<M>>
): BeanDefinition<UIView<M>> {
    val qualifier: Qualifier = namedView(type)
    // Views are registered the same way as components, but under the "v_" qualifier, so one
    // ComponentType can hold both a component and a view definition.
    return factory(qualifier, override, definition)
}

fun namedComponent(type: ComponentType): StringQualifier {
    return named("c_${type.nameType}")
}

fun namedView(type: ComponentType): StringQualifier {
    return named("v_${type.nameType}")
}
