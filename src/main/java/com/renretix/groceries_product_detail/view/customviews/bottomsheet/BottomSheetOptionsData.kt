/*
 * Holds what an options bottom sheet shows: title, optional subtitle, options, display style and
 * selection-count bounds, which default to 0 and 100.
 */
package com.renretix.groceries_product_detail.view.customviews.bottomsheet

import com.renretix.groceries_product_detail.view.uimodels.BottomSheetOption

data class BottomSheetOptionsData(
  val title: String,
  val subtitle: String? = null,
  val options: List<BottomSheetOption>,
  val style: BottomSheetOptionsStyle = BottomSheetOptionsStyle.PLAIN_TEXT,
  val minQuantity: Int = 0,
  val maxQuantity: Int = 100,
)
