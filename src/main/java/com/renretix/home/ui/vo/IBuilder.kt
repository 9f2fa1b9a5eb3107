package com.renretix.home.ui.vo

/**
 * Used by builder objects to avoid using big constructors
 * instead to instantiate the object all the time from the
 * bottom to the top of the inheritance just call the copyFrom
 * method having the item copied in your base attributes
 */
interface IBuilder<T> {
    /**
     * Copies every base attribute from item into this object, overwriting what it held.
     */
    fun copyFrom(item: T)
}
