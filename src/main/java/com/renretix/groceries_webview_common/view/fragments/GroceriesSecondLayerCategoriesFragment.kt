/*
 * Shows a vertical list of second-layer categories. The adapter is built together with the
 * fragment, loadData hands it the categories and a click callback, and onViewCreated attaches that
 * same adapter to the list. Because the adapter exists before any view does, loadData may run
 * before or after the view is created, and the data reaches the one adapter either way.
 */
package com.renretix.groceries_webview_common.view.fragments

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.alchemist.core.root.DataBindingFragment
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.databinding.FragmentGroceriesSecondLayerCategoriesFragmentBinding
import com.renretix.groceries_webview_common.view.customviews.secondlayer.SecondLayerCategoriesAdapter
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel

class GroceriesSecondLayerCategoriesFragment : DataBindingFragment<FragmentGroceriesSecondLayerCategoriesFragmentBinding>(R.layout.fragment_groceries_second_layer_categories_fragment) {

    private var adapter: SecondLayerCategoriesAdapter = SecondLayerCategoriesAdapter()

    /**
     * Passes the list and the callback straight to the adapter; the fragment keeps no copy of its
     * own.
     */
    fun loadData(categories: List<SecondLayerCategoryUiModel>, onItemClicked: ((SecondLayerCategoryUiModel) -> Unit)) {
        adapter.setData(categories, onItemClicked)
    }

    companion object {
        @JvmStatic
        fun newInstance(): GroceriesSecondLayerCategoriesFragment {
            return GroceriesSecondLayerCategoriesFragment()
        }
    }

    override fun onViewCreated(binding: FragmentGroceriesSecondLayerCategoriesFragmentBinding, savedInstanceState: Bundle?) {
        binding.listMenuOptions.layoutManager = LinearLayoutManager(context)
        binding.listMenuOptions.adapter = adapter
    }
}
