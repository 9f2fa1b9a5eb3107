package com.renretix.shoplist.alchemist.core.factory

import com.renretix.models.extensions.empty
import com.renretix.shoplist.alchemist.core.component.data.Action
import com.renretix.shoplist.alchemist.core.component.data.BasicStyle
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.component.data.NoDefinedContent
import com.renretix.shoplist.alchemist.core.component.data.Style
import com.renretix.shoplist.alchemist.core.model.TypeOfAction

/**
 * Basic implementation of a component to be used on demand from the app
 *
 */
data class LocalComponent(
    override val id: String = String.empty(),
    override val type: String = ComponentType.UNKNOWN.nameType,
    override val componentType: ComponentType = ComponentType.UNKNOWN,
    override val children: List<Component> = arrayListOf(),
    override val content: Content = NoDefinedContent(),
    override val style: Style = BasicStyle(),
    override val actions: Map<TypeOfAction, Action> = mapOf()
) : Component {
	// Local components have no fixed position; writes are ignored
	override var position: Int
		get() = 0
		set(value) {}

	/**
	 * Always empty; a local component exposes no grouping of its children.
	 */
	override val _componentGroup: Map<ComponentType, List<Component>>
		get() = emptyMap()

	/**
	 * Local component dsl builder
	 *
	 */
	companion object {
		// Runs the block on a fresh Builder and builds at once, so the block must set id and type
		// or this throws.
		inline fun component(
			block: Builder.() -> Unit
		): Component = Builder().apply(block).build()
	}

	/**
	 * Builder for [LocalComponent]
	 *
	 * @property component the instance of component to build
	 */
	class Builder(
		private var component: LocalComponent = LocalComponent()
	) {
		/**
		 * @param id the unique identifier of the component
		 */
		fun id(id: String): Builder {
			// Each setter swaps in a modified copy and returns the same builder, so calls can be
			// chained in any order.
			component = component.copy(id = id)
			return this
		}

		/**
		 * @param type component type; its name is also stored as the string type
		 */
		fun type(type: ComponentType): Builder {
			// Sets the string type and the enum together so the two never disagree on a built
			// component.
			component = component.copy(
				type = type.nameType,
				componentType = type
			)
			return this
		}

		/**
		 * @param componentList creates the list of children with the custom config of the order
		 * if is needed
		 */
		fun children(componentList: () -> List<Component>): Builder {
			// The lambda is invoked here, once per call; calling children again replaces the list.
			component = component.copy(children = componentList.invoke())
			return this
		}

		/**
		 * Contains all the information of the component
		 *
		 * @param content the content is defined for custom use.
		 */
		fun content(content: () -> Content): Builder {
			component = component.copy(content = content.invoke())
			return this
		}

		/**
		 * Set the style that will be used to render component
		 *
		 * @param style defines the custom style for the components
		 */
		fun style(style: () -> Style): Builder {
			component = component.copy(style = style.invoke())
			return this
		}
		
		fun actions(vararg actions: Action): Builder {
			// Keyed by identifier, so a later action with the same identifier replaces an earlier
			// one, and each call replaces all actions set before.
			component = component.copy(actions = actions.associateBy { it.identifier })
			return this
		}

		fun actions(actions: () -> List<Action>): Builder {
			component = component.copy(actions = actions.invoke().associateBy { it.identifier })
			return this
		}

		/**
		 * @return [Component] instance builded with the parameters
		 * @throws Exception when id is blank or the component type is unknown
		 */
		fun build(): Component =
			if (component.id.isBlank() || component.componentType == ComponentType.UNKNOWN) {
				// Both checks run on every build, so a builder that never called id and type
				// always throws here.
				throw Exception("id and component type required")
			} else {
				// Returns a copy, so later builder calls reassign the builder's own instance and
				// never change a component already returned.
				component.copy()
			}
	}

}
