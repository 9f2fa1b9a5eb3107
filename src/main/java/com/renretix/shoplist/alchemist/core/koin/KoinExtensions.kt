/*
 * Provides the registration helpers and qualifier builders for components, views and dialogs. Each
 * helper registers a Koin factory, so every get builds a new instance. The factory classes look
 * definitions up with the same qualifier functions, which keeps the registration and lookup keys
 * in step. The "c_", "v_" and "d_" prefixes keep the three kinds apart even when types share a
 * nameType.
 */
package com.renretix.shoplist.alchemist.core.koin

import androidx.fragment.app.DialogFragment

import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.data.DialogType
import com.renretix.shoplist.alchemist.core.component.view.UIView

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/**
 * override is passed through to Koin, which lets a module replace an existing definition under the
 * same qualifier instead of failing on the clash.
 */
fun <M : Component> Module.component(
    type: ComponentType,
    override: Boolean = false,
    definition: Definition<BaseComponent<M>>
): BeanDefinition<BaseComponent<M>> {
    return factory(qualifier = namedComponent(type), override = override, definition = definition)
}

fun <M : Component> Module.view(
    type: ComponentType,
    override: Boolean = false,
    definition: Definition<UIView<M>>
): BeanDefinition<UIView<M>> {
    return factory(qualifier = namedView(type), override = override, definition = definition)
}

/**
 * For example, a nameType of "list" gives the qualifier "v_list".
 */
fun namedView(type: ComponentType): StringQualifier {
    return named("v_${type.nameType}")
}

fun Module.dialog(
    type: DialogType,
    override: Boolean = false,
    definition: Definition<DialogFragment>
): BeanDefinition<DialogFragment> {
    return factory(qualifier = namedDialog(type), override = override, definition = definition)
}

/**
 * Must match the key that ComponentFactoryImpl.getComponent looks up.
 */
fun namedComponent(type: ComponentType): StringQualifier {
    return named("c_${type.nameType}")
}

/**
 * DialogType is a separate type from ComponentType, and the "d_" prefix keeps its keys apart from
 * the other two kinds.
 */
fun namedDialog(type: DialogType): StringQualifier {
    return named("d_${type.nameType}")
}
