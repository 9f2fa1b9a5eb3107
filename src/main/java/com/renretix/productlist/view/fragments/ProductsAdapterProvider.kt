/*
 * Builds a products adapter that forwards each clicked item to the fragment's view model.
 */
package com.renretix.productlist.view.fragments

import com.renretix.productlist.view.adapter.ProductsAdapter

class ProductsAdapterProvider(private val fragment: ProductListFragment) : () -> ProductsAdapter {

  override fun invoke(): ProductsAdapter {
    // The view model is read when a click happens, not when the adapter is built.
    return ProductsAdapter { fragment.viewModel.onProductClick(it) }
  }

}
