/*
 * Builds a Koin module that pairs each component type with a lambda creating its view under a
 * given parent ViewGroup, using the parameters the caller supplies when it resolves that view.
 * Most lambdas forward to a ViewGroup extension for that type. The unknown type instead builds a
 * data-binding view that shows the component's type name.
 */
package com.renretix.shoplist.alchemist.di

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.view.DataBindingView
import com.renretix.shoplist.alchemist.core.koin.view
import com.renretix.shoplist.alchemist.ui.AlchemistTypes
import com.renretix.shoplist.alchemist.ui.imageAvatar
import com.renretix.shoplist.alchemist.ui.component.image.iconView
import com.renretix.shoplist.alchemist.ui.component.rating.ratingView
import com.renretix.shoplist.alchemist.ui.component.tag.tagBrand
import com.renretix.shoplist.alchemist.ui.component.tag.tagDealRounded
import com.renretix.shoplist.alchemist.ui.component.tag.tagDealStraight
import com.renretix.shoplist.alchemist.ui.component.tag.tagDefault
import com.renretix.shoplist.alchemist.ui.component.text.body2
import com.renretix.shoplist.alchemist.ui.component.text.button1
import com.renretix.shoplist.alchemist.ui.view.horizontalStack
import com.renretix.shoplist.alchemist.ui.view.verticalStack
import com.renretix.shoplist.databinding.AlchemistUnknownBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.dsl.module

/**
 * These opt-in markers carry over to any code that refers to this module, so that code must also
 * opt in to both coroutine APIs.
 */
@ExperimentalCoroutinesApi
@FlowPreview
val viewDefinitionModule = module {
    // The lambda destructures the resolve parameters by position, so callers must pass the parent
    // first and the attach flag second. The bind step writes component.type.toString() into the
    // layout's text view, so an unhandled type still shows its name.
    view(ComponentType.UNKNOWN) { (parent: ViewGroup, attachToRoot: Boolean) ->
        DataBindingView<AlchemistUnknownBinding, Component>(
            parent = parent,
            layout = R.layout.alchemist_unknown,
            bind = { binding, component ->
                binding.textComponentName.text = component.type.toString()
            },
            attachToRoot = attachToRoot,
        )
    }
    view(AlchemistTypes.IMAGE_AVATAR) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.imageAvatar(attachToRoot)
    }
    view(AlchemistTypes.VERTICAL_STACK) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.verticalStack(attachToRoot)
    }
    view(AlchemistTypes.HORIZONTAL_STACK) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.horizontalStack(attachToRoot)
    }
    // TAG and TAG_DEFAULT both build the same view through tagDefault.
    view(AlchemistTypes.TAG) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.tagDefault(attachToRoot)
    }
    view(AlchemistTypes.TAG_DEAL_ROUNDED) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.tagDealRounded(attachToRoot)
    }
    view(AlchemistTypes.TAG_DEAL_STRAIGHT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.tagDealStraight(attachToRoot)
    }
    view(AlchemistTypes.TAG_DEFAULT) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.tagDefault(attachToRoot)
    }
    view(AlchemistTypes.TAG_BRAND) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.tagBrand(attachToRoot)
    }
    // Only the first parameter is read here, so any attach flag the caller passes has no effect
    // for this type.
    view(AlchemistTypes.BUTTON1) { (parent: ViewGroup) ->
        parent.button1()
    }
    view(AlchemistTypes.BODY2) { (parent: ViewGroup) ->
        parent.body2()
    }
    view(AlchemistTypes.ICON) { (parent: ViewGroup, attachToRoot: Boolean) ->
        parent.iconView(attachToRoot)
    }
    // Like BUTTON1 and BODY2, the rating view takes only the parent.
    view(AlchemistTypes.RATING) { (parent: ViewGroup) ->
        parent.ratingView()
    }
}
