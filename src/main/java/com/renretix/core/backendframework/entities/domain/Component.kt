package com.renretix.core.backendframework.entities.domain

import com.renretix.core.backendframework.entities.dtos.TrackingTrigger
import com.renretix.core.backendframework.ui.component.ComponentState
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull

/**
 * Represents the Component model.
 *
 * The component is defined by the following structure:
 * * identifier: A [String] that is used as the identifier of the component.
 * * componentType: A [ComponentType] that represents the implementation of the component that is needed renderer it in the UI.
 * * children: A [List] of [Component] that is the UI component children.
 * * actions: A [List] of [Action] that represent the list of possible actions that the component can be used for user interaction.
 * * tracking: A [List] of [TrackingNode]. This property is used by the tracking system, that is used to generate events or user behaviour.
 *
 * This object implements [areContentsTheSame] to tell whether the data contained by the object changed.
 *
 */
open class Component(
    val identifier: String,
    val children: List<Component>,
    val content: Content,
    val actions: List<Action>,
    val componentType: ComponentType,
    val config: Config,
    val tracking: List<TrackingNode> = mutableListOf()) : ComponentState(identifier, componentType) {

    /**
     * Built on first access from the children list fixed at construction, so children are grouped
     * by type once.
     */
    private val _componentGroup: Map<ComponentType, List<Component>> by lazy {
        children.groupBy { it.componentType }
    }

    // -3 marks a size that has not been set
    var width = -3
    /**
     * Width and height stay -3 until changeWidth or changeHeight set them; hasCustomSize compares
     * against that value.
     */
    var height = -3

    /**
     * Checks if the component has the same content or not considering the the children and ComponentType.
     *
     * @param newItem of type [ComponentState].
     * @return whether both components have the same contents.
     */
    override fun areContentsTheSame(newItem: ComponentState): Boolean {
        // Components are equal only if type, content and children all match; the identifier is not
        // compared.
        return if (newItem is Component) {
            val isSameType = newItem.componentType == componentType
            val isSameContents = newItem.content == content
            val isSameChildren =
                newItem.children.size == children.size && newItem.children == children
            isSameType && isSameContents && isSameChildren
        } else {
            false
        }
    }

    fun findComponent(type: ComponentType): Component? {
        // Returns the first child of the given type, or null when no child has it.
        return _componentGroup[type]?.firstOrNull() ?: emptyList<Component>().firstOrNull()
    }

    fun getComponents(type: ComponentType): List<Component> =
        _componentGroup[type] ?: emptyList()

    open fun getSpan(): Int = componentType.span

    /**
     * Equality is delegated to areContentsTheSame, so two components with different identifiers
     * but equal contents are equal.
     */
    override fun equals(other: Any?) = when (other is Component) {
        true -> other.areContentsTheSame(this)
        else -> false
    }

    override fun hashCode(): Int {
        var result = componentType.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    fun findActionBy(trigger: TriggerType): Action? = actions.firstOrNull { action ->
        action.trigger == trigger
    }

    fun firstChildOrNUll(): Component? = children.firstOrNull()

    /**
     * True if either dimension was changed from -3; setting a size back to -3 counts as not
     * custom.
     */
    fun hasCustomSize(): Boolean = -3 != width || -3 != height

    /**
     * Returns this component so width and height changes can be chained.
     */
    fun changeWidth(width: Int): Component = apply { this.width = width }
    fun changeHeight(height: Int): Component = apply { this.height = height }

    fun onlyHaveOneChild(): Boolean = children.size == 1

    /**
     * Without a type, any non-null tracking list counts, even an empty one; with a type, a node
     * must have that trigger.
     */
    fun hasTracking(type: TrackingTrigger? = null): Boolean = when {
        type.isNull() -> tracking.notNull()
        else -> {
            tracking.any { it.trigger == type }
        }
    }
}
