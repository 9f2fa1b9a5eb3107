/*
 * Shows a vertical list for a single category, as opposed to a list of categories. The adapter is
 * created with the fragment, loadData gives it the category and a callback that receives
 * subcategory models, and onViewCreated attaches that same adapter to the list. Data can arrive
 * before the view exists, since it goes to the adapter instance and not to the view.
 */
package com.renretix.groceries_webview_common.view.fragments

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.alchemist.core.root.DataBindingFragment
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.databinding.FragmentGroceriesSecondLayerSubcategoriesFragmentBinding
import com.renretix.groceries_webview_common.view.customviews.secondlayer.SecondLayerSubcategoriesAdapter
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerSubcategoryUiModel

class GroceriesSecondLayerSubCategoriesFragment : DataBindingFragment<FragmentGroceriesSecondLayerSubcategoriesFragmentBinding>(R.layout.fragment_groceries_second_layer_subcategories_fragment) {

    private var adapter: SecondLayerSubcategoriesAdapter = SecondLayerSubcategoriesAdapter()

    /**
     * Hands over the whole category, children included, and the fragment stores nothing itself.
     */
    fun loadData(category: SecondLayerCategoryUiModel, onItemClicked: ((SecondLayerSubcategoryUiModel) -> Unit)) {
        adapter.setData(category, onItemClicked)
    }

    companion object {
        @JvmStatic
        fun newInstance(): GroceriesSecondLayerSubCategoriesFragment {
            return GroceriesSecondLayerSubCategoriesFragment()
        }
    }

    override fun onViewCreated(binding: FragmentGroceriesSecondLayerSubcategoriesFragmentBinding, savedInstanceState: Bundle?) {
        binding.listMenuOptions.layoutManager = LinearLayoutManager(context)
        binding.listMenuOptions.adapter = adapter
    }
}
