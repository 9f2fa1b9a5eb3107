/*
 * Shows a component's children as a horizontal, page-snapping list with an optional title. The
 * list is set up once at construction, and each renderer call resizes a lone child, updates the
 * title and submits the children to the adapter.
 */
package com.renretix.core.backendframework.ui.component.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.R
import com.renretix.core.backendframework.adapter.UiComponentListAdapter
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.core.backendframework.ui.view.dpToPixels
import com.renretix.core.databinding.LayoutCarouselViewBinding
import org.koin.core.qualifier.TypeQualifier

open class CarouselView<M : Component>(container: ViewGroup, attachToRoot: Boolean = true) :
    DataBindingView<M, LayoutCarouselViewBinding>(container, R.layout.layout_carousel_view, attachToRoot = attachToRoot) {

    /**
     * Resolved from Koin by the adapter's type qualifier on first access, which is the init
     * block's default argument, so in practice at construction.
     */
    private val componentListAdapter: UiComponentListAdapter<Component> by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(TypeQualifier(UiComponentListAdapter::class))
    }

    private var snapHelper: SnapHelper = PagerSnapHelper()

    /**
     * Runs during construction, so an override of setupRecyclerView in a subclass executes before
     * that subclass's own properties are initialized.
     */
    init {
        setupRecyclerView()
    }

    /**
     * Attaches the adapter, a horizontal layout manager, the snap helper and the page indicator to the carousel
     * list. Open so that subclasses can provide another adapter.
     */
    open fun setupRecyclerView(adapter: RecyclerView.Adapter<*> = componentListAdapter) {
        viewDataBinding.listCarouselComponent.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // A snap helper refuses to attach to a list that already has a fling listener, so any
            // existing one is cleared first.
            onFlingListener = null
            layoutAnimation = null
            snapHelper.attachToRecyclerView(this)
        }
        viewDataBinding.rvIndicator.attachToRecyclerView(viewDataBinding.listCarouselComponent)
    }

    override fun renderer(component: M) {
        val listComponents = component.children
        // A lone child is sized to 120 dp high and full width, so it spans the carousel instead of
        // keeping its own size.
        if (listComponents.size == 1 && container.context != null) {
            listComponents.forEach { carouselComponent ->
                carouselComponent.changeHeight(120.dpToPixels(container.context).toInt())
                    .changeWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        val title = component.content.title
        // A null title hides the text, while an empty one leaves its previous text and visibility
        // untouched.
        title?.let {
            if (it.isNotEmpty()) {
                viewDataBinding.textTitleCarousel.text = it
                viewDataBinding.textTitleCarousel.setVisible()
            }
        } ?: viewDataBinding.textTitleCarousel.setGone()
        componentListAdapter.submitList(listComponents)
    }
}
