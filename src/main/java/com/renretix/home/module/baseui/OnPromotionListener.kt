/*
 * Callback pair for a promotion item: one for a click, one for a load.
 */
package com.renretix.home.module.baseui

interface OnPromotionListener<T> {
    fun onClick(item: T)
    fun onLoad(item: T)
}
