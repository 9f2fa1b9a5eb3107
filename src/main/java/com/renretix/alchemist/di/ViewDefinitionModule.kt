/*
 * Registers Koin definitions for rendering components: one module supplies the two renderer
 * implementations, and the other maps each component type key to a builder that inflates its view
 * into a parent ViewGroup. Both renderers take the same dependency, looked up by the
 * "alchemist_component_factory" qualifier when a renderer is created. Each view builder reads its
 * construction arguments by position from the Koin parameters the caller supplies, so the order of
 * those arguments matters. The modules are private, and the two getters at the end are how other
 * code reaches them.
 */
package com.renretix.alchemist.di

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.koin.view
import com.renretix.alchemist.core.renderer.ComponentViewGroupRenderer
import com.renretix.alchemist.core.renderer.ComponentViewGroupRendererImpl
import com.renretix.alchemist.core.renderer.ViewGroupRenderer
import com.renretix.alchemist.core.renderer.ViewGroupRendererImpl
import com.renretix.alchemist.databinding.AlchemistUnknownViewBinding
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.ui.bodyExtraLargeBoldView
import com.renretix.alchemist.ui.bodyMediumBoldView
import com.renretix.alchemist.ui.bodyMediumRegularView
import com.renretix.alchemist.ui.bodySmallBoldLightView
import com.renretix.alchemist.ui.bodySmallBoldView
import com.renretix.alchemist.ui.bodySmallRegularStrikeDarkView
import com.renretix.alchemist.ui.bodySmallRegularStrikeLightView
import com.renretix.alchemist.ui.bodySmallRegularView
import com.renretix.alchemist.ui.component.bodysmallregular.light.BodySmallRegularLightView
import com.renretix.alchemist.ui.component.chip.chipCounterView
import com.renretix.alchemist.ui.component.chip.chipView
import com.renretix.alchemist.ui.component.image.IconView
import com.renretix.alchemist.ui.component.rating.ratingView
import com.renretix.alchemist.ui.component.tag.tagBrand
import com.renretix.alchemist.ui.component.tag.tagDanger
import com.renretix.alchemist.ui.component.tag.tagDealRounded
import com.renretix.alchemist.ui.component.tag.tagDealStraight
import com.renretix.alchemist.ui.component.tag.tagDefault
import com.renretix.alchemist.ui.component.tag.tagSquare
import com.renretix.alchemist.ui.component.tag.tagWarning
import com.renretix.alchemist.ui.component.text.createBody2Text
import com.renretix.alchemist.ui.component.text.createButton1Text
import com.renretix.alchemist.ui.component.text.createTagLabelSmallText
import com.renretix.alchemist.ui.imageAvatar
import com.renretix.alchemist.ui.imageAvatarGray
import com.renretix.alchemist.ui.imageAvatarSmall
import com.renretix.alchemist.ui.spaceLargeView
import com.renretix.alchemist.ui.view.horizontalStack
import com.renretix.alchemist.ui.view.verticalStack
import com.renretix.baseui.extensions.setVisible
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val helpersModule = module {
    // A Koin factory builds a new renderer on every request. The component factory is resolved by
    // its qualifier each time, so creating a renderer fails if no definition with that name is
    // loaded.
    factory<ComponentViewGroupRenderer> { ComponentViewGroupRendererImpl(get(named("alchemist_component_factory"))) }
    // Bound to the ViewGroupRenderer interface, so a request for that type gets this
    // implementation. It receives the same qualified factory as the component renderer above.
    factory<ViewGroupRenderer> { ViewGroupRendererImpl(get(named("alchemist_component_factory"))) }
}

/**
 * Each lambda destructures the Koin parameters by position with typed componentN calls. Most
 * entries expect parent first and attachToRoot second, but UNKNOWN expects visible first, so a
 * caller passing arguments in another order makes the typed destructuring fail.
 */
private val viewDefinitionModule = module {
    // Fallback view that shows the raw type of a component
    view(ComponentType.UNKNOWN) { (visible: Boolean, parent: ViewGroup, attachToRoot: Boolean) ->
        DataBindingView(
            parent,
            R.layout.alchemist_unknown,
            fun AlchemistUnknownViewBinding.(component: Component) {
                // The label shows the component's type in string form, so an unmatched component
                // can still be identified on screen.
                textComponentName.text = component.type.toString()
                // visible comes from the creation parameters, not from the component, so the label
                // is shown or hidden the same way for every component bound to this view. For
                // example, a view built with visible = false keeps the name hidden on every bind.
                textComponentName.setVisible(visible)
            },
            attachToRoot
        )
    }
    // The avatar variants differ only in the builder they call, and each passes parent and
    // attachToRoot through unchanged.
    view(AlchemistTypes.IMAGE_AVATAR) { (parent: ViewGroup, attachToRoot: Boolean) ->
        imageAvatar(parent, attachToRoot)
    }
    view(AlchemistTypes.IMAGE_AVATAR_GRAY) { (parent: ViewGroup, attachToRoot: Boolean) ->
        imageAvatarGray(parent, attachToRoot)
    }
    view(AlchemistTypes.IMAGE_AVATAR_SMALL) { (parent: ViewGroup, attachToRoot: Boolean) ->
        imageAvatarSmall(parent, attachToRoot)
    }
    view(AlchemistTypes.VERTICAL_STACK) { (parent: ViewGroup, attachToRoot: Boolean) ->
        verticalStack(parent, attachToRoot)
    }
    view(AlchemistTypes.HORIZONTAL_STACK) { (parent: ViewGroup, attachToRoot: Boolean) ->
        horizontalStack(parent, attachToRoot)
    }
    // TAG and TAG_DEFAULT both build through tagDefault, so the two types render the same and a
    // change to tagDefault affects both.
    view(AlchemistTypes.TAG) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagDefault(parent, attachToRoot)
    }
    // Only parent is read here, so any attachToRoot value the caller passes is ignored. BUTTON1,
    // BODY2 and RATING behave the same way.
    view(AlchemistTypes.TAG_LABEL_SMALL) { (parent: ViewGroup) ->
        createTagLabelSmallText(parent)
    }
    view(AlchemistTypes.TAG_DEAL_ROUNDED) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagDealRounded(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_DEAL_STRAIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagDealStraight(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_DEFAULT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagDefault(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_BRAND) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagBrand(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_SQUARE) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagSquare(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_WARNING) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagWarning(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_DANGER) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagDanger(parent, attachToRoot)
    }
    view(AlchemistTypes.BUTTON1) { (parent: ViewGroup) ->
        createButton1Text(parent)
    }
    // TAG_NEW has no factory of its own and reuses the brand tag, so changing tagBrand
    // changes both types.
    view(AlchemistTypes.TAG_NEW) { (parent: ViewGroup, attachToRoot: Boolean) ->
        tagBrand(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY2) { (parent: ViewGroup) ->
        createBody2Text(parent)
    }
    // IconView is constructed directly rather than through a builder function, but it takes the
    // same two positional arguments.
    view(AlchemistTypes.ICON) { (parent: ViewGroup, attachToRoot: Boolean) ->
        IconView(parent, attachToRoot)
    }
    view(AlchemistTypes.RATING) { (parent: ViewGroup) ->
        ratingView(parent)
    }
    view(AlchemistTypes.CHIP) { (parent: ViewGroup, attachToRoot: Boolean) ->
        chipView(parent, attachToRoot)
    }
    view(AlchemistTypes.CHIP_COUNTER) { (parent: ViewGroup, attachToRoot: Boolean) ->
        chipCounterView(parent, attachToRoot)
    }
    // Each body text type maps to its own style-specific builder. The two _ST_ types near the end
    // use the builders whose names include Strike.
    view(AlchemistTypes.BODY_S_REGULAR) { (parent: ViewGroup, attachToRoot: Boolean) ->
        bodySmallRegularView(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_BOLD) { (parent: ViewGroup, attachToRoot: Boolean) ->
        bodySmallBoldView(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_BOLD_LIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        bodySmallBoldLightView(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_M_BOLD) { (parent: ViewGroup, attachToRoot: Boolean) ->
        bodyMediumBoldView(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_M_REGULAR) { (parent: ViewGroup, attachToRoot: Boolean) ->
        bodyMediumRegularView(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_XL_BOLD) { (parent: ViewGroup, attachToRoot: Boolean) ->
        bodyExtraLargeBoldView(parent, attachToRoot)
    }
    // Like ICON, this entry calls a constructor instead of a builder function, with the same
    // parent and attachToRoot pair.
    view(AlchemistTypes.BODY_S_REGULAR_LIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        BodySmallRegularLightView(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_REGULAR_ST_LIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        bodySmallRegularStrikeLightView(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_REGULAR_ST_DARK) { (parent: ViewGroup, attachToRoot: Boolean) ->
        bodySmallRegularStrikeDarkView(parent, attachToRoot)
    }
    // A type with no view entry in this block gets no builder from this module. Adding a type
    // means adding a view call here keyed by its AlchemistTypes value, with arguments in the order
    // its builder expects.
    view(AlchemistTypes.SPACE_LARGE) { (parent: ViewGroup, attachToRoot: Boolean) ->
        spaceLargeView(parent, attachToRoot)
    }
}

/**
 * Returns the single module instance held in the private property, and this getter is the only way
 * outside code reaches the view definitions.
 */
fun getViewDefinitionModule(): Module = viewDefinitionModule

/**
 * Exposed separately from the view definitions. The renderers it provides still need the qualified
 * component factory to be resolvable at the moment they are created.
 */
fun getHelpersModule(): Module = helpersModule
