package com.renretix.alchemist.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.chip.ChipComponent
import com.renretix.alchemist.ui.component.imageradiobutton.ImageRadioButtonComponent
import com.renretix.alchemist.ui.view.custom.AlchemistRadioGroup
import componentfactory.ComponentFactory
import componentfactory.DefaultComponentFactory

/**
 * Returns an already initialized [Lazy] holding a new factory for the child components.
 */
fun lazyComponentFactory(): Lazy<ComponentFactory> = lazyOf(DefaultComponentFactory())

/**
 * Creates the view for [child], adds it to [group], runs [attach] on it and then binds [child].
 */
fun attachChild(
    group: ViewGroup,
    child: ComponentData,
    inContainer: Boolean,
    attach: (UIView<ComponentData>, ComponentData) -> Unit
) {
    // The view is added to the group before attach runs, so attach callbacks can rely on the child
    // already having a parent.
    val view: UIView<ComponentData> = createChildView(group, child, inContainer)
    group.addView(view.view)
    attach(view, child)
    // Binding comes last, after attach has set layout params and modifiers, so bind sees the final
    // layout.
    view.bind(child)
}

/**
 * Creates the view for [child]. Children without actions get a plain view; otherwise a full
 * component is created and attached to [group].
 */
fun createChildView(
    group: ViewGroup,
    child: ComponentData,
    inContainer: Boolean
): UIView<ComponentData> {
    // Without actions there is no need for a component wrapper; a plain view is enough and
    // inContainer is passed on to the factory.
    val view: UIView<ComponentData> = if (child.actions.isEmpty()) {
        lazyComponentFactory().value.createView(
            type = child.componentType,
            parent = group,
            inContainer
        )
    } else {
        // usingCache = false gives every child its own component instance, so siblings of the same
        // type never share state.
        lazyComponentFactory().value.createComponent(type = child.componentType, usingCache = false)
            .also { it.createAndAttachView(group) }
            .view
    }
    return view
}

/**
 * Repopulates [group] for a radio/chip group: clears children, creates each accessory via the
 * component factory, wires the [onItemChecked] callback for image radio buttons and chips,
 * attaches + binds, and forwards the resulting [UIView] to [childrenModifier] before adding it
 * to the group. Chips also get their start/end margins depending on their position.
 */
@Suppress("ComplexCondition", "LongParameterList")
fun renderChildren(
    group: AlchemistRadioGroup,
    component: ComponentData,
    onItemChecked: ((ComponentData, Boolean, Boolean) -> Unit)?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    // Clearing first makes repeated calls replace the children instead of piling them up.
    group.removeAllViews()
    component.children?.forEach { child ->
        val accessory = lazyComponentFactory().value.createComponent(
            type = child.componentType,
            usingCache = false
        ).apply {
            if (this is ImageRadioButtonComponent) {
                // Both checks run independently; a component matching neither keeps no checked
                // callback.
                setOnItemChecked(onItemChecked)
            }
            if (this is ChipComponent) {
                setOnItemChecked(onItemChecked)
            }
            createAndAttachView(group)
        }
        // The model is bound before childrenModifier and addView, unlike attachChild, which binds
        // after attaching.
        accessory.bindModel(child)
        val componentView = accessory.view
        childrenModifier(componentView)
        group.addView(componentView.view)
        val children = component.children
        if (children != null && accessory is ChipComponent) {
            val lastChipIndex = children.size - 1
            // indexOf returns the first equal entry, so equal duplicate children all get the
            // margins of the first one.
            val currentChipIndex = component.children?.indexOf(child)
            componentView.margin {
                // Start margin is 16 for the first chip and 0 otherwise; end margin is 16 for the
                // last and 8 otherwise. With three chips: (16,8), (0,8), (0,16). A single chip
                // gets 16 on both sides.
                setStart(
                    margin = if (currentChipIndex != null && currentChipIndex == 0) {
                        DimenParams.SIXTEEN.dimen
                    } else {
                        DimenParams.ZERO.dimen
                    }
                )
                setEnd(
                    margin = if (currentChipIndex != null && currentChipIndex == lastChipIndex) {
                        DimenParams.SIXTEEN.dimen
                    } else {
                        DimenParams.EIGHT.dimen
                    }
                )
            }
        }
    }
}

/**
 * Shows [compat] only when [component] exists and renders its children into it;
 * [childrenModifier] receives each child after attach.
 */
fun rendererChildComponents(
    compat: LinearLayoutCompat,
    component: ComponentData?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    // Visibility tracks only whether component exists; a component with null or empty children
    // still shows an empty layout.
    compat.visibility = if (component != null) {
        View.VISIBLE
    } else {
        View.GONE
    }

    if (component != null) {
        compat.removeAllViews()
        component.children?.forEach {
            val linearAttacher: (view: UIView<ComponentData>, child: ComponentData) -> Unit = {
                    componentView,
                    _,
                ->
                childrenModifier(componentView)
            }
            val uiComponent = lazyComponentFactory().value
                .createComponent(it.componentType, usingCache = false)
                .also { it.createAndAttachView(compat) }
            val componentView = uiComponent.view
            compat.addView(componentView.view)
            // The attacher ignores the child data and only forwards the view to childrenModifier
            // before binding.
            linearAttacher(componentView, it)
            componentView.bind(it)
        }
    }
}

/**
 * Single-child variant: renders the first child of [component] into [layout] and shows the
 * layout only when such a child exists.
 */
@Suppress("ComplexCondition")
fun rendererContainers(
    layout: FrameLayout,
    component: ComponentData?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    // Only the first child is used; a null component or no first child hides the layout and leaves
    // its old views in place.
    val child = component?.first()
    if (child != null) {
        layout.removeAllViews()
        val childrenOfChildrenAdded: (view: UIView<ComponentData>, child: ComponentData) -> Unit = { componentView, _ ->
            childrenModifier(componentView)
        }
        attachChild(
            group = layout,
            child = child,
            inContainer = true,
            attach = childrenOfChildrenAdded
        )
        // Made visible only after the child is attached and bound.
        layout.visibility = View.VISIBLE
    } else {
        layout.visibility = View.GONE
    }
}

/**
 * Multi-child variant for [LinearLayout]: shows [layout] only when [component] exists and
 * renders each of its children into it.
 */
@Suppress("ComplexCondition")
fun rendererContainers(
    layout: LinearLayout,
    component: ComponentData?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    // Visibility is set before clearing, so a null component hides the layout but keeps its
    // current children.
    layout.visibility = if (component != null) {
        View.VISIBLE
    } else {
        View.GONE
    }

    if (component != null) {
        layout.removeAllViews()
        component.children?.forEach {
            val childrenOfChildrenAdded: (view: UIView<ComponentData>, child: ComponentData) -> Unit = {
                    componentView,
                    _,
                ->
                childrenModifier(componentView)
            }
            attachChild(
                group = layout,
                child = it,
                inContainer = true,
                attach = childrenOfChildrenAdded
            )
        }
    }
}
