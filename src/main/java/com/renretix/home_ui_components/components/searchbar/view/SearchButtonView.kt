/*
 * Renders a home-screen search entry point from a component whose content is HeroContent, and
 * reports its impression, swipe and click events. On each composition the view fetches two view
 * models and gives the activity's broker to the home view model. It also re-initializes the
 * component view model with the current component and collects that model's children flow. The
 * hero content's style and hint feed SearchButtonComponent, which shows a plain SearchButton or a
 * SearchButtonHomeHero with children. Clicks go to the home view model, child impressions go to
 * trackComponentShown, and swipes go to the broker's event handler.
 */
package com.renretix.home_ui_components.components.searchbar.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.home_ui_components.components.searchbar.composables.SearchButton
import com.renretix.home_ui_components.components.searchbar.composables.SearchButtonHomeHero
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.theme.LocalHomeDesignProperties
import com.renretix.home_ui_components.view.HomeComponentViewModel

import com.renretix.home_ui_components.components.searchbar.dto.HeroContent

import com.renretix.home_ui_components.components.extensions.applyStyle

import com.renretix.home_ui_components.components.tracking.trackComponentShown

class SearchButtonView : TrackableView() {

    private lateinit var homeComponentViewModel: HomeComponentViewModel
    /**
     * This field is public and lateinit, so reading it before SetComposeContent has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Suppress("LongMethod")
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        homeComponentViewModel = viewModel()
        // The key is the component id, so each component gets its own ComponentViewModel in the
        // same store, and a null component falls back to the default key.
        componentViewModel = viewModel(key = getComponent()?.id)
        val alchemistActivityBase = LocalAlchemistOne.current
        val alchemistOneBroker: AlchemistOneBroker = alchemistActivityBase.getBroker()

        // This runs again on every composition, and the same broker also supplies the event
        // handler that the swipe callback uses.
        homeComponentViewModel.setBroker(alchemistOneBroker)
        val eventHandler: EventHandler = alchemistOneBroker.eventHandler

        // Runs on every recomposition, so initialize is called again each time this content
        // recomposes.
        getComponent()?.let { componentDTO ->
            componentViewModel.initialize(componentDTO, alchemistActivityBase.getComponentManager())
        }

        val content = remember {
            derivedStateOf {
                getComponent()?.content as? HeroContent
            }
        }

        val childrenWrapper by componentViewModel.getChildrenFlow().collectAsState()

        // If the component is missing or its content is not HeroContent, the value is null and no
        // button is drawn, but the base content below is still composed.
        content.value?.let { heroContent ->
            SearchButtonComponent(
                modifier = Modifier.applyStyle(
                    heroContent.style?.color,
                    heroContent.style?.size,
                    LocalHomeDesignProperties.current,
                ),
                hint = heroContent.hint,
                children = childrenWrapper.children,
                onChildrenShown = { index ->
                    childrenWrapper.children.getOrNull(index)?.let { controller ->
                        trackComponentShown(controller, alchemistOneBroker)
                    }
                },
                onChildrenSwiped = {
                    val events = buildTrackingEvents()
                    events?.let {
                        // The SWIPED event is sent only when buildTrackingEvents returns non-null
                        // and a component is still present at the time of the swipe.
                        getComponent()?.let { component -> eventHandler.sendEvent(component.id, EventTrigger.SWIPED) }
                    }
                },
                onClick = {
                    getComponent()?.let { componentDTO ->
                        homeComponentViewModel.onComponentClick(componentDTO)
                    }
                },
            )
        }
        super.SetComposeContent(modifier)
    }

    @Composable
    fun SearchButtonComponent(
        modifier: Modifier = Modifier,
        hint: String?,
        children: List<BaseController<ComponentDTO>>,
        onChildrenShown: (index: Int) -> Unit,
        onChildrenSwiped: () -> Unit,
        onClick: () -> Unit,
    ) {
        // An empty children list shows the plain SearchButton, which receives only onClick, so the
        // shown and swiped callbacks are not passed on. One or more children switch to the hero
        // variant. A null hint becomes an empty placeholder in both cases.
        if (children.isEmpty()) {
            SearchButton(
                modifier = modifier,
                placeholder = hint.orEmpty(),
                onClick = onClick,
            )
        } else {
            SearchButtonHomeHero(
                modifier = modifier,
                placeholder = hint.orEmpty(),
                children = children,
                onChildrenShown = onChildrenShown,
                onChildrenSwiped = onChildrenSwiped,
                onClick = onClick,
            )
        }
    }
}
