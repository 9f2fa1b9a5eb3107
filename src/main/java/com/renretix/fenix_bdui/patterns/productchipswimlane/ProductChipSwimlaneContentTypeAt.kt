/*
 * Turns a per-product content-type function into an index lookup over items; an out-of-range index
 * throws.
 */
package com.renretix.fenix_bdui.patterns.productchipswimlane

class ProductChipSwimlaneContentTypeAt(
    private val contentType: (product: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
