package com.renretix.alchemist.di

import android.view.ViewGroup
import androidx.activity.view
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.UnknownComponent
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.ui.component.bodysmallregular.light.BodySmallRegularLightView
import com.renretix.alchemist.ui.component.chip.createChip
import com.renretix.alchemist.ui.component.chip.createChipCounter
import com.renretix.alchemist.ui.component.image.createIcon
import com.renretix.alchemist.ui.component.rating.createRating
import com.renretix.alchemist.ui.component.tag.createBrandTag
import com.renretix.alchemist.ui.component.tag.createDangerTag
import com.renretix.alchemist.ui.component.tag.createDealRoundedTag
import com.renretix.alchemist.ui.component.tag.createDealStraightTag
import com.renretix.alchemist.ui.component.tag.createDefaultTag
import com.renretix.alchemist.ui.component.tag.createSquareTag
import com.renretix.alchemist.ui.component.tag.createWarningTag
import com.renretix.alchemist.ui.component.text.createBody2Text
import com.renretix.alchemist.ui.component.text.createButton1Text
import com.renretix.alchemist.ui.component.text.createTagLabelSmallText
import com.renretix.alchemist.ui.createBodyExtraLargeBold
import com.renretix.alchemist.ui.createBodyMediumBold
import com.renretix.alchemist.ui.createBodyMediumRegular
import com.renretix.alchemist.ui.createBodySmallBold
import com.renretix.alchemist.ui.createBodySmallBoldLight
import com.renretix.alchemist.ui.createBodySmallRegular
import com.renretix.alchemist.ui.createBodySmallRegularStDark
import com.renretix.alchemist.ui.createBodySmallRegularStLight
import com.renretix.alchemist.ui.createImageAvatar
import com.renretix.alchemist.ui.createImageAvatarGray
import com.renretix.alchemist.ui.createImageAvatarSmall
import com.renretix.alchemist.ui.createSpaceLarge
import com.renretix.alchemist.ui.view.horizontalStack
import com.renretix.alchemist.ui.view.verticalStack
import com.renretix.baseui.extensions.setVisible
import databinding.AlchemistUnknownBinding
import org.koin.core.qualifier.named
import org.koin.dsl.module
import renderer.ComponentRenderer
import renderer.ComponentRendererImpl
import renderer.TextComponentRenderer
import renderer.TextComponentRendererImpl

/**
 * Declared as factories, so every injection creates a new renderer instance.
 */
val helpersModule = module {
    // Both renderers resolve the same named component factory, so that qualifier must be declared
    // in some loaded module or resolution fails at injection time.
    factory<ComponentRenderer> { ComponentRendererImpl(get(named("alchemist_component_factory"))) }
    factory<TextComponentRenderer> { TextComponentRendererImpl(get(named("alchemist_component_factory"))) }
}

/**
 * Registers one view factory per component type; a type with no entry here is expected to be
 * resolved through the unknown fallback.
 */
val viewDefinitionModule = module {
    // Fallback view that shows the raw type of a component
    view(ComponentType.unknownType()) { (visible: Boolean, parent: ViewGroup, attachToRoot: Boolean) ->
        DataBindingView(
            parent,
            R.layout.alchemist_unknown,
            fun AlchemistUnknownBinding.(component: UnknownComponent) {
                // The raw type is printed so that an unregistered component can be identified when
                // it is displayed.
                textComponentName.text = component.type.toString()
                // Visibility comes from the first factory parameter, so the type name can be
                // hidden while the fallback view still takes its place in the layout.
                textComponentName.setVisible(visible)
            },
            attachToRoot
        )
    }
    // Each entry binds one component type to a factory that receives its arguments positionally;
    // the destructuring order must match the order the caller passes them, with parent first and
    // attachToRoot second.
    view(AlchemistTypes.IMAGE_AVATAR) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createImageAvatar(parent, attachToRoot)
    }
    view(AlchemistTypes.IMAGE_AVATAR_GRAY) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createImageAvatarGray(parent, attachToRoot)
    }
    view(AlchemistTypes.IMAGE_AVATAR_SMALL) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createImageAvatarSmall(parent, attachToRoot)
    }
    view(AlchemistTypes.VERTICAL_STACK) { (parent: ViewGroup, attachToRoot: Boolean) ->
        verticalStack(parent, attachToRoot)
    }
    view(AlchemistTypes.HORIZONTAL_STACK) { (parent: ViewGroup, attachToRoot: Boolean) ->
        horizontalStack(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createDefaultTag(parent, attachToRoot)
    }
    // Only the parent is destructured here, so this factory never receives attachToRoot; the same
    // holds for BUTTON1, BODY2 and RATING.
    view(AlchemistTypes.TAG_LABEL_SMALL) { (parent: ViewGroup) ->
        createTagLabelSmallText(parent)
    }
    view(AlchemistTypes.TAG_DEAL_ROUNDED) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createDealRoundedTag(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_DEAL_STRAIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createDealStraightTag(parent, attachToRoot)
    }
    // TAG and TAG_DEFAULT both map to createDefaultTag and render identically.
    view(AlchemistTypes.TAG_DEFAULT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createDefaultTag(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_BRAND) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBrandTag(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_SQUARE) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createSquareTag(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_WARNING) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createWarningTag(parent, attachToRoot)
    }
    view(AlchemistTypes.TAG_DANGER) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createDangerTag(parent, attachToRoot)
    }
    view(AlchemistTypes.BUTTON1) { (parent: ViewGroup) ->
        createButton1Text(parent)
    }
    // TAG_NEW has no factory of its own and reuses the brand tag, so changing createBrandTag
    // changes both types.
    view(AlchemistTypes.TAG_NEW) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBrandTag(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY2) { (parent: ViewGroup) ->
        createBody2Text(parent)
    }
    view(AlchemistTypes.ICON) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createIcon(parent, attachToRoot)
    }
    view(AlchemistTypes.RATING) { (parent: ViewGroup) ->
        createRating(parent)
    }
    view(AlchemistTypes.CHIP) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createChip(parent, attachToRoot)
    }
    view(AlchemistTypes.CHIP_COUNTER) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createChipCounter(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_REGULAR) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBodySmallRegular(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_BOLD) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBodySmallBold(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_BOLD_LIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBodySmallBoldLight(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_M_BOLD) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBodyMediumBold(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_M_REGULAR) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBodyMediumRegular(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_XL_BOLD) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBodyExtraLargeBold(parent, attachToRoot)
    }
    // This type builds its view class directly rather than going through a create function like
    // the other body text styles.
    view(AlchemistTypes.BODY_S_REGULAR_LIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        BodySmallRegularLightView(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_REGULAR_ST_LIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBodySmallRegularStLight(parent, attachToRoot)
    }
    view(AlchemistTypes.BODY_S_REGULAR_ST_DARK) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createBodySmallRegularStDark(parent, attachToRoot)
    }
    view(AlchemistTypes.SPACE_LARGE) { (parent: ViewGroup, attachToRoot: Boolean) ->
        createSpaceLarge(parent, attachToRoot)
    }
}
