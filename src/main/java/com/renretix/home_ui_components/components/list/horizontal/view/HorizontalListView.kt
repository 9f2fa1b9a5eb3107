/*
 * Renders a component's horizontal list from the component it holds, and reports swipes and shown
 * children for tracking. SetComposeContent gets a per-component ComponentViewModel, initializes
 * it, collects its children flow, and reads the title, subtitle, background and style from the
 * component's content. It passes these to HorizontalListComponent, which hands them to
 * HorizontalList and lays out the children with childrenItems. Scroll and visibility callbacks
 * come back into SetComposeContent, which sends a SWIPED event or tracks each shown child through
 * the broker.
 */
package com.renretix.home_ui_components.components.list.horizontal.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.extensions.childrenItems
import com.renretix.home_ui_components.components.list.horizontal.composables.HorizontalList
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.theme.getLocalHomeDesignProperties
import com.renretix.home_ui_components.components.extensions.getStyle
import com.renretix.home_ui_components.components.list.horizontal.dto.HorizontalListContent
import com.renretix.home_ui_components.components.list.horizontal.dto.HorizontalListData
import com.renretix.home_ui_components.components.tracking.trackComponentShown

class HorizontalListView : TrackableView() {
    /**
     * Reassigned on every composition of SetComposeContent, so it only holds a value once
     * composition has run.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val localComponentDTO = getComponent()
        val id = localComponentDTO?.id
        // Keyed by the component id so each list component gets its own ViewModel instead of
        // sharing one per class.
        componentViewModel = viewModel(key = id)
        val alchemistOneActivity = getLocalAlchemistOne().current
        val alchemistOneBroker = alchemistOneActivity.getBroker()
        val eventHandler = alchemistOneBroker.eventHandler
        getComponent()?.let {
            // This runs on every recomposition, so initialize is called repeatedly with the same
            // component and manager.
            componentViewModel.initialize(it, alchemistOneActivity.getComponentManager())
        }

        // Collected as state so that a new children list emitted by the ViewModel recomposes the
        // list.
        val childrenWrapper by componentViewModel.getChildrenFlow().collectAsState()

        // Remembered with no keys, so the derived value is only recomputed when snapshot state
        // read inside getComponent changes. A content of any other type yields null.
        val content by remember {
            derivedStateOf { getComponent()?.content as? HorizontalListData }
        }

        // Nothing is drawn when content is not HorizontalListData, but super.SetComposeContent
        // below still runs. Columns come from a separate cast to HorizontalListContent and fall
        // back to 0 when that cast, layout or columns is null.
        content?.let { horizontalListData ->
            val numberOfChildrenItemsInRow = (getComponent()?.content as? HorizontalListContent)
                ?.layout
                ?.columns ?: 0

            HorizontalListComponent(
                childrenColumns = numberOfChildrenItemsInRow,
                spaceBetweenChildren = getLocalHomeDesignProperties().current.itemSpacing.dp,
                contentPadding = PaddingValues(horizontal = getLocalHomeDesignProperties().current.horizontalPadding.dp),
                title = horizontalListData.title?.text,
                titleColor = horizontalListData.title?.color,
                subtitle = horizontalListData.subtitle?.text,
                subtitleColor = horizontalListData.subtitle?.color,
                subtitleIcon = horizontalListData.subtitle?.icon,
                backgroundImage = horizontalListData.backgroundImage,
                backgroundColor = horizontalListData.backgroundColor,
                collectionSpacer = horizontalListData.collectionSpacer,
                children = childrenWrapper.children,
                modifier = getStyle(Modifier, horizontalListData.style?.type, horizontalListData.style?.size, getLocalHomeDesignProperties().current),
                onFirstScrollingHappened = {
                     buildTrackingEvents()?.let {
                         // The SWIPED event is sent only when buildTrackingEvents returns
                         // non-null, and it is keyed by the component id.
                         getComponent()?.let { component -> eventHandler.sendEvent(component.id, EventTrigger.SWIPED) }
                    }
                }
            ) { children ->
                children.forEach { index ->
                    childrenWrapper.children.getOrNull(index)?.also { controller ->
                        trackComponentShown(controller, alchemistOneBroker)
                    }
                }
            }
        }

        // Called after the list in every case, including when content is null.
        super.SetComposeContent(modifier)
    }

    /**
     * Forwards every argument except childrenColumns to HorizontalList unchanged. childrenColumns
     * is used only inside the item builder. The onChildrenShown indexes are positions in children,
     * and the caller resolves them with getOrNull, so an out-of-range index is skipped rather than
     * throwing.
     */
    @Composable
    fun HorizontalListComponent(
        childrenColumns: Int,
        spaceBetweenChildren: Dp,
        contentPadding: PaddingValues,
        title: String?,
        titleColor: String?,
        subtitle: String?,
        subtitleColor: String?,
        subtitleIcon: String?,
        backgroundImage: String?,
        backgroundColor: String?,
        collectionSpacer: Int?,
        children: List<BaseController<ComponentDTO>>,
        modifier: Modifier = Modifier,
        onFirstScrollingHappened: () -> Unit,
        onChildrenShown: (indexes: List<Int>) -> Unit,
    ) {
        HorizontalList(
            modifier = modifier,
            spaceBetweenChildren = spaceBetweenChildren,
            contentPadding = contentPadding,
            title = title,
            titleColor = titleColor,
            subtitle = subtitle,
            subtitleColor = subtitleColor,
            subtitleIcon = subtitleIcon,
            backgroundColor = backgroundColor,
            backgroundImage = backgroundImage,
            collectionSpacer = collectionSpacer,
            onFirstScrollingHappened = onFirstScrollingHappened,
            onChildrenShown = onChildrenShown
        ) {
            // Builds the list items from the controllers, using childrenColumns, for example 0
            // when no layout was given.
            childrenItems(children, childrenColumns)
        }
    }
}
