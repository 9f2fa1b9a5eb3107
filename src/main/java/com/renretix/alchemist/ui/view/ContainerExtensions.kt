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
import com.google.android.flexbox.FlexboxLayout
import com.renretix.alchemist.core.manager.ComponentProvider
import com.renretix.alchemist.core.manager.ComponentProviderImpl

/**
 * Returns an already initialized [Lazy] holding a new provider for the child components; it builds
 * them through the app's component factory.
 */
fun lazyComponentFactory(): Lazy<ComponentProvider> = lazyOf(ComponentProviderImpl())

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
    group.addView(view.root)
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
    // Without actions there is no need for a component wrapper; a plain view is enough. The
    // caller adds the view to the group, so it is never attached here.
    val view: UIView<ComponentData> = if (child.actions.isEmpty()) {
        lazyComponentFactory().value.getView(
            type = child.componentType,
            container = group,
            async = false
        )
    } else {
        // Every child gets its own component instance, so siblings of the same type never share
        // state.
        lazyComponentFactory().value.getComponent(type = child.componentType)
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
fun AlchemistRadioGroup.renderChildren(
    component: ComponentData,
    onItemChecked: ((ComponentData, Boolean, Boolean?) -> Unit)?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    // Clearing first makes repeated calls replace the children instead of piling them up.
    val group = this
    group.removeAllViews()
    component.children?.forEach { child ->
        val accessory = lazyComponentFactory().value.getComponent(
            type = child.componentType
        ).apply {
            if (this is ImageRadioButtonComponent) {
                // Both checks run independently; a component matching neither keeps no checked
                // callback.
                onCheckedChangeListener = onItemChecked
            }
            if (this is ChipComponent) {
                onCheckedChangeListener = onItemChecked
            }
            createAndAttachView(group)
        }
        // The model is bound before childrenModifier and addView, unlike attachChild, which binds
        // after attaching.
        accessory.renderer(child)
        val componentView = accessory.view
        childrenModifier(componentView)
        group.addView(componentView.root)
        val children = component.children
        if (children != null && accessory is ChipComponent) {
            val lastChipIndex = children.size - 1
            // indexOf returns the first equal entry, so equal duplicate children all get the
            // margins of the first one.
            val currentChipIndex = component.children?.indexOf(child)
            componentView.configure {
                // Start margin is 16 for the first chip and 0 otherwise; end margin is 16 for the
                // last and 8 otherwise. With three chips: (16,8), (0,8), (0,16). A single chip
                // gets 16 on both sides.
                start = (if (currentChipIndex != null && currentChipIndex == 0) {
                        DimenParams.SIXTEEN.dimen
                    } else {
                        DimenParams.ZERO.dimen
                    }
                )
                end = (if (currentChipIndex != null && currentChipIndex == lastChipIndex) {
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
fun LinearLayoutCompat.rendererChildComponents(
    component: ComponentData?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    // Visibility tracks only whether component exists; a component with null or empty children
    // still shows an empty layout.
    val compat = this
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
                .getComponent(it.componentType)
                .also { it.createAndAttachView(compat) }
            val componentView = uiComponent.view
            compat.addView(componentView.root)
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
fun FrameLayout.rendererContainers(
    component: ComponentData?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    // Only the first child is used; a null component or no first child hides the layout and leaves
    // its old views in place.
    val layout = this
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
fun LinearLayout.rendererContainers(
    component: ComponentData?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    // Visibility is set before clearing, so a null component hides the layout but keeps its
    // current children.
    val layout = this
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

/**
 * Stack variant: replaces the views of this [LinearLayout] with the children of [component]; each
 * child is laid out by its weight and then handed to [childrenModifier].
 */
fun LinearLayout.renderChildren(
    component: ComponentData,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    removeAllViews()
    component.children?.forEach {
        attachChild(group = this, child = it, inContainer = true, attach = LinearChildAttacher(childrenModifier))
    }
}

/**
 * Flex box variant: replaces the views of this [FlexboxLayout] with the children of [component];
 * each child grows by its weight and is then handed to [childrenModifier].
 */
fun FlexboxLayout.renderChildren(
    component: ComponentData,
    childrenModifier: (UIView<ComponentData>) -> Unit
) {
    removeAllViews()
    component.children?.forEach {
        attachChild(group = this, child = it, inContainer = true, attach = FlexboxChildAttacher(childrenModifier))
    }
}
