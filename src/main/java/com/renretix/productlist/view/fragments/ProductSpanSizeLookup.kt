/*
 * Lets a grid layout manager ask the products adapter how many columns each item spans.
 */
package com.renretix.productlist.view.fragments

import androidx.recyclerview.widget.GridLayoutManager
import com.renretix.productlist.view.adapter.ProductsAdapter

class ProductSpanSizeLookup(private val adapter: ProductsAdapter) : GridLayoutManager.SpanSizeLookup() {

  /**
   * The adapter alone decides the width for every position.
   */
  override fun getSpanSize(position: Int): Int {
    return adapter.getSpan(position)
  }

}
