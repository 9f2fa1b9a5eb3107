package com.renretix.productlist.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renretix.productlist.businesslogic.entities.DEFAULT_SPAN
import com.renretix.productlist.businesslogic.viewmodels.ProductListViewModel
import com.renretix.productlist.databinding.FragmentProductListBinding
import com.renretix.productlist.view.adapter.ProductsAdapter

/**
 * The product list itself: the view model's paged products in a grid of [DEFAULT_SPAN] columns, each card as wide as
 * its type asks ([ProductSpanSizeLookup]); the shimmer shows until the first page is handed to the list. The view
 * model is the host screen's ([ProductListViewModelProvider]).
 */
class ProductListFragment : Fragment() {

    internal val viewModel: ProductListViewModel by lazy(ProductListViewModelProvider(this, null, null))
    private val productsAdapter: ProductsAdapter by lazy(ProductsAdapterProvider(this))

    private var binding: FragmentProductListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProductListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(binding)
        binding.emptyMessageRoot.root.isVisible = false
        binding.listOfProduct.layoutManager = GridLayoutManager(requireContext(), DEFAULT_SPAN).apply {
            spanSizeLookup = ProductSpanSizeLookup(productsAdapter)
        }
        binding.listOfProduct.adapter = productsAdapter

        viewModel.products?.observe(viewLifecycleOwner) { products ->
            productsAdapter.submitList(products)
            binding.progressBarProductList.root.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
