package com.renretix.alchemist.ui.component.list

import adapter.ComponentListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.DataBindingView
import databinding.ListViewBinding
import di.AppKoinComponent
import di.inject

internal class AlchemistListView(
    private val container: ViewGroup,
) : DataBindingView<ComponentData, ListViewBinding>(
    container,
    R.layout.alchemist_list_view,
), AppKoinComponent {
    private val listAdapter by inject<ComponentListAdapter>()

    init {
        layout {
            recyclerView.adapter = listAdapter
            // The list always stacks children vertically; each child component is laid out by the
            // injected adapter.
            recyclerView.layoutManager = LinearLayoutManager(container.context).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
    }

    override fun render(component: ComponentData) {
        super.render(component)

        layout {
            // Each render replaces the adapter's list with this component's children, so the list
            // shows only the latest component's items.
            listAdapter.submitList(component.children)
        }
    }
}
