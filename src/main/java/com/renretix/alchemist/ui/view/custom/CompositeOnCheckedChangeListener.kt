/*
 * Lets several checked-change listeners share one CompoundButton slot, calling each added listener
 * in insertion order.
 */
package com.renretix.alchemist.ui.view.custom

import android.widget.CompoundButton

class CompositeOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    private val listeners = mutableListOf<CompoundButton.OnCheckedChangeListener>()

    fun addListener(listener: CompoundButton.OnCheckedChangeListener) {
        // Duplicates are not filtered, so a listener added twice runs twice per change.
        listeners.add(listener)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listeners.forEach { it.onCheckedChanged(buttonView, isChecked) }
    }
}
