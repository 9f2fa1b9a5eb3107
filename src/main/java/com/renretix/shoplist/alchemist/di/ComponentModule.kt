/*
 * Builds a Koin module that pairs each component type key with a factory lambda creating the
 * matching UI component. Each lambda destructures the parameters supplied at resolution into a
 * ViewGroup and a Boolean, in that order, and passes both straight to the component's constructor,
 * so callers must provide exactly those two values in that order.
 */
package com.renretix.shoplist.alchemist.di

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.koin.component
import com.renretix.shoplist.alchemist.ui.AlchemistTypes
import com.renretix.shoplist.alchemist.ui.component.button.ImageButtonComponent
import com.renretix.shoplist.alchemist.ui.component.card.landscape.LandScapeCardComponent
import com.renretix.shoplist.alchemist.ui.component.card.portrait.PortraitCardComponent
import com.renretix.alchemist.ui.component.carousel.CarouselComponent
import com.renretix.shoplist.alchemist.ui.component.divider.DividerComponent
import com.renretix.shoplist.alchemist.ui.component.messagebox.MessageBoxComponent
import com.renretix.shoplist.alchemist.ui.component.section.SectionTitleComponent
import com.renretix.alchemist.ui.component.unknown.UnknownComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Marking the module with these opt-in annotations passes the experimental coroutine and Flow API
 * requirement on to any code that references it.
 */
@ExperimentalCoroutinesApi
@FlowPreview
val componentDefinitionModule: Module = module {
    // This key comes from ComponentType, while every other key below comes from AlchemistTypes.
    component(ComponentType.UNKNOWN) { (group: ViewGroup, booleanValue: Boolean) ->
        UnknownComponent(group, booleanValue)
    }
    component(AlchemistTypes.CAROUSEL) { (group: ViewGroup, booleanValue: Boolean) ->
        CarouselComponent(group, booleanValue)
    }
    component(AlchemistTypes.DIVIDER) { (group: ViewGroup, booleanValue: Boolean) ->
        DividerComponent(group, booleanValue)
    }
    component(AlchemistTypes.SECTION_TITLE) { (group: ViewGroup, booleanValue: Boolean) ->
        SectionTitleComponent(group, booleanValue)
    }
    component(AlchemistTypes.IMAGE_BUTTON) { (group: ViewGroup, booleanValue: Boolean) ->
        ImageButtonComponent(group, booleanValue)
    }
    component(AlchemistTypes.LANDSCAPE_CARD) { (group: ViewGroup, booleanValue: Boolean) ->
        LandScapeCardComponent(group, booleanValue)
    }
    component(AlchemistTypes.PORTRAIT_CARD) { (group: ViewGroup, booleanValue: Boolean) ->
        PortraitCardComponent(group, booleanValue)
    }
    // Adding a component means adding one more entry with a new key and the same two-parameter
    // shape.
    component(AlchemistTypes.MESSAGE_BOX) { (group: ViewGroup, booleanValue: Boolean) ->
        MessageBoxComponent(group, booleanValue)
    }
}
