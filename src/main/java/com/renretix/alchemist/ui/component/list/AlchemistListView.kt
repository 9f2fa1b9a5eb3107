/*
 * Shows a component's children as a vertical RecyclerView list. The adapter comes from the
 * dependency container through inject and is attached in init together with a vertical
 * LinearLayoutManager. Each renderer call then hands the component's current children to that same
 * adapter.
 */
package com.renretix.alchemist.ui.component.list

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.R
import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.alchemist.databinding.AlchemistListViewBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject

internal class AlchemistListView(
    private val container: ViewGroup,
    attachToRoot: Boolean = false,
) : DataBindingView<ComponentData, AlchemistListViewBinding>(
    container,
    R.layout.alchemist_list_view,
    attachToRoot = attachToRoot,
), PeyaKoinComponent {
    /**
     * One adapter instance serves the view for its whole life, and every render refills it.
     */
    private val listAdapter by inject<UiComponentListAdapter<ComponentData>>()

    init {
        layout {
            recyclerView.adapter = listAdapter
            // Uses the container's context, which is available before this view is attached.
            recyclerView.layoutManager = LinearLayoutManager(container.context).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
    }

    override fun renderer(component: ComponentData) {
        super.renderer(component)

        layout {
            // Passes the full children list every time, so the list shown follows the latest
            // component.
            listAdapter.submitList(component.children)
        }
    }
}
