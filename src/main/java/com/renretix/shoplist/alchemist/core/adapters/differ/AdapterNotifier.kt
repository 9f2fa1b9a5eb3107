package com.renretix.shoplist.alchemist.core.adapters.differ

/**
 * Set of notification methods used to update the adapter
 */
internal interface AdapterNotifier {
    /**
     * Method used to emit when a data change occured.
     */
    fun emitDataSetChanged()

    /**
     * Method used to emit when a change occured in an item at a position.
     * @param position the position of the item that changed.
     */
    fun emitItemChanged(position: Int)
}
