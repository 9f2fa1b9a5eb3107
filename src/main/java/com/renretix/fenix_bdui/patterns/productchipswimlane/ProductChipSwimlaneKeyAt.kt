/*
 * Turns a per-product key function into an index lookup over the items list.
 */
package com.renretix.fenix_bdui.patterns.productchipswimlane

class ProductChipSwimlaneKeyAt(
    private val key: (product: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
