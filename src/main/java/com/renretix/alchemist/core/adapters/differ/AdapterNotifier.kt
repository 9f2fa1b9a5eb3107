/*
 * Callback the selection differ uses to ask an adapter to redraw rows.
 */
package com.renretix.alchemist.core.adapters.differ

interface AdapterNotifier {
    fun emitItemChanged(position: Int)
    fun emitDataSetChanged()
}
