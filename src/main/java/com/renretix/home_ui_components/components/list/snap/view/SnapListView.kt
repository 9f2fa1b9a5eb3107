/*
 * Renders a component's children as a horizontal list that snaps as it scrolls, and tracks each
 * child when it is shown. SetComposeContent gets a ComponentViewModel keyed by the component id
 * and initializes it with the component and the component manager. It then collects the children
 * flow and, when the content is a SnapListContent, passes the children and the design spacing to
 * HorizontalListComponent. That method gives one LazyListState to both the list and its snap fling
 * behavior. Indexes of visible children come back through onChildrenShown and are tracked through
 * the broker.
 */
package com.renretix.home_ui_components.components.list.snap.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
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
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.home_ui_components.components.extensions.childrenItems
import com.renretix.home_ui_components.components.extensions.push
import com.renretix.home_ui_components.components.list.horizontal.composables.HorizontalList
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.theme.LocalHomeDesignProperties
import com.renretix.home_ui_components.components.list.snap.dto.SnapListContent
import com.renretix.home_ui_components.components.tracking.trackComponentShown

class SnapListView : TrackableView() {

    /**
     * Assigned at the start of every SetComposeContent call, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each component its own view model in the store; a null id
        // falls back to the default class-based key.
        componentViewModel = viewModel(key = getComponent()?.id)
        val broker = LocalAlchemistOne.current.getBroker()
        getComponent()?.let {
            // Runs on every recomposition and is skipped when there is no component.
            componentViewModel.initialize(it, LocalAlchemistOne.current.getComponentManager())
        }
        // collectAsState recomposes this content whenever the flow emits a new children
        // collection.
        val collection by componentViewModel.getChildrenFlow().collectAsState()

        // The safe cast yields null for any other content type, so the list block below is
        // skipped.
        val snapListContent by remember { derivedStateOf { getComponent()?.content as? SnapListContent } }

        snapListContent?.let { content ->
            val columns =
                LocalHomeDesignProperties.current.childrenColumns
            // itemSpacing is a plain number converted to dp.
            val betweenSpace =
                LocalHomeDesignProperties.current.itemSpacing.dp
            // Only horizontal padding is applied and vertical padding stays zero.
            val paddings = PaddingValues(horizontal = LocalHomeDesignProperties.current.horizontalPadding.dp)
            // The title, subtitle, colors, icon, background and spacer are all passed as null.
            HorizontalListComponent(
                columns,
                betweenSpace,
                paddings,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                collection.children,
                modifier
                    .push(
                        content.config?.padding,
                        content.config?.margins,
                        LocalHomeDesignProperties.current
                    ),
                // Runs the trackers of the children that became visible
                onChildrenShown = { visibleItems ->
                    visibleItems.forEach { index ->
                        collection.children.getOrNull(index)?.let { trackComponentShown(it, broker) }
                    }
                },
            )
        }

        // Base rendering runs after the list, and also when no list was drawn.
        super.SetComposeContent(modifier)
    }

    @OptIn(ExperimentalFoundationApi::class)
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
        backgroundColor: String?,
        collectionSpacer: Int?,
        children: List<BaseController<ComponentDTO>>,
        modifier: Modifier = Modifier,
        onChildrenShown: (List<Int>) -> Unit
    ) {
        // The same state is passed to the snap fling behavior, so snapping follows this list's
        // scroll position.
        val lazyListState = rememberLazyListState()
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
            collectionSpacer = collectionSpacer,
            flingBehavior = rememberSnapFlingBehavior(lazyListState),
            lazyListState = lazyListState,
            onChildrenShown = onChildrenShown,
        ) {
            // The column count from the design properties decides how childrenItems lays out the
            // children.
            childrenItems(children, childrenColumns)
        }
    }

}
