/*
 * Builds Component values in code from an immutable data class and a nested Builder. Each Builder
 * setter replaces the held instance with a modified copy and returns the builder, so calls chain.
 * The companion component function runs a configuration block on a fresh Builder and then calls
 * build. build rejects a blank id or an UNKNOWN component type, so every component it returns has
 * both set.
 */
package com.renretix.alchemist.core.factory

import com.renretix.alchemist.core.component.data.Action
import com.renretix.alchemist.core.component.data.BasicStyle
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.component.data.NoDefinedContent
import com.renretix.alchemist.core.component.data.Style
import com.renretix.alchemist.core.component.data.TrackingEventsWrapper
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.models.extensions.empty

data class LocalComponent(
    override val id: String = String.empty(),
    override val type: String = ComponentType.UNKNOWN.nameType,
    override val componentType: ComponentType = ComponentType.UNKNOWN,
    override val children: List<Component> = mutableListOf(),
    override val content: Content = NoDefinedContent(),
    override val trackingData: TrackingEventsWrapper? = null,
    override val style: Style = BasicStyle(),
    override val actions: Map<TypeOfAction, Action> = mapOf(),
) : Component {
    // Local components have no position; writes are ignored
    override var position: Int
        get() = 0
        set(value) {}

    /**
     * Holds the current snapshot, and setters swap it for copies, so a starting component passed
     * in is never altered.
     */
    class Builder(private var component: LocalComponent = LocalComponent()) {
        /**
         * The lambda runs at once, when the setter is called, not later at build.
         */
        fun children(componentList: () -> List<Component>) = apply {
            this.component = component.copy(children = componentList())
        }

        fun type(type: ComponentType) = apply {
            // Sets the string type and the enum together so the two stay consistent.
            this.component = component.copy(type = type.nameType, componentType = type)
        }

        fun id(id: String) = apply {
            this.component = component.copy(id = id)
        }

        fun content(content: () -> Content) = apply {
            this.component = component.copy(content = content())
        }

        fun style(style: () -> Style) = apply {
            this.component = component.copy(style = style())
        }

        fun trackingData(trackingData: () -> TrackingEventsWrapper?) = apply {
            this.component = component.copy(trackingData = trackingData())
        }

        /**
         * Actions are keyed by identifier, and associate keeps the last action for a repeated key,
         * so two actions with the same identifier give a one-entry map. Each call replaces the
         * whole map rather than merging into it.
         */
        fun actions(actions: () -> List<Action>) = apply {
            this.component = component.copy(actions = actions().associate { action ->
                action.identifier to action
            })
        }

        fun actions(vararg actions: Action) = apply {
            this.component = component.copy(actions = actions.associate { action ->
                action.identifier to action
            })
        }

        fun build(): Component {
            // isBlank also rejects whitespace-only ids such as a single space.
            if (component.id.isBlank() || component.componentType == ComponentType.UNKNOWN) {
                throw Exception("id and component type required")
            }
            return component.copy()
        }
    }

    companion object {
        /**
         * Throws from build if the block leaves id blank or type unset.
         */
        fun component(block: Builder.() -> Unit): Component = Builder().apply(block).build()
    }
}
