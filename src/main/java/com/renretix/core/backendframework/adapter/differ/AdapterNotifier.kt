package com.renretix.core.backendframework.adapter.differ

/**
 * Receives the change events raised by the differ, so the differ never holds an adapter directly.
 */
interface AdapterNotifier {
    /** Notify any registered observers that the data set has changed. */
    fun emitDataSetChanged()

    /**
     * Notify any registered observers that the item at [position] has changed.
     */
    fun emitItemChanged(position: Int)
}
