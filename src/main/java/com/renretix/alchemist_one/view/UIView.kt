package com.renretix.alchemist_one.view

import com.renretix.alchemist_one.businesslogic.entities.Item

/**
 * Base class for displaying items in an UI Views.
 *
 * @param T The type of item to be displayed.
 */
abstract class UIView<T : Item> {

    /**
     * Item interaction callbacks default to no-ops, so an unset handler silently drops the event
     * instead of failing.
     */
    protected var click: (T) -> Unit = {}
    protected var longClick: (T) -> Unit = {}
    protected var swipe: (T) -> Unit = {}

    /**
     * Callback to be invoked when the item is render.
     */
    protected var renderCallback: (T) -> Unit = {}

}
