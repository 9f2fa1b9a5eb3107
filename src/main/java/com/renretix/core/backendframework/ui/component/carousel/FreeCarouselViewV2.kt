/*
 * Shows a component's children in a horizontal list spaced by a density-scaled gap, with a title
 * and subtitle above it that hide when there are no children. Setup runs once from init. Each
 * renderer call records whether children exist, lets the parent renderer run, stretches a lone
 * child and then submits the children to the injected adapter.
 */
package com.renretix.core.backendframework.ui.component.carousel

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.R
import com.renretix.core.backendframework.adapter.UiComponentListAdapter
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.content.FreeCarouselContent
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.backendframework.ui.view.setOrDismiss
import com.renretix.core.databinding.LayoutFreeCarouselViewV2Binding
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier

class FreeCarouselViewV2(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<FreeCarouselContent, LayoutFreeCarouselViewV2Binding>(
    container,
    R.layout.layout_free_carousel_view_v2,
    attachToRoot = attachToRoot
) {
    private val componentListAdapter: UiComponentListAdapter<Component> by inject(
        TypeQualifier(UiComponentListAdapter::class),
        LazyThreadSafetyMode.NONE
    )
    private var showContent = true

    private fun fitParentIfThereIsOneChild(component: Component) {
        if (component.onlyHaveOneChild()) {
            val firstChild = component.firstChildOrNUll()
            firstChild?.changeWidth(MATCH_PARENT)
        }
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating, so 12 dp at
     * density 2.625 gives 31.5 and then 31 px.
     */
    fun Context.dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    init {
        setupRecyclerView()
    }

    fun setupRecyclerView(adapter: RecyclerView.Adapter<*> = componentListAdapter) {
        with(viewDataBinding.carousel) {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            this.onFlingListener = null
            this.layoutAnimation = null
            // Each call of setupRecyclerView adds one more decoration rather than replacing the
            // previous one.
            val space = context.dpToPx(12)
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    spaceWidth = space
                )
            )
        }
    }

    override fun renderer(component: Component) {
        // Set before super.renderer so that safeContent, if it is reached from there, sees the
        // state for this component rather than for the previous one.
        showContent = component.children.isNotEmpty()
        super.renderer(component)
        fitParentIfThereIsOneChild(component)
        componentListAdapter.submitList(component.children)
    }

    /**
     * With no children the whole header group is hidden; otherwise setOrDismiss decides separately
     * for the title and for the subtitle.
     */
    override fun safeContent(content: FreeCarouselContent) {
        if (showContent) {
            viewDataBinding.generalView.setVisible()
            viewDataBinding.title.setOrDismiss(content.title)
            viewDataBinding.subtitle.setOrDismiss(content.subtitle)
        } else {
            viewDataBinding.generalView.setGone()
        }
    }

}
