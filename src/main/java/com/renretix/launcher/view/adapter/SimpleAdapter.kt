/*
 * Base RecyclerView adapter that keeps its own item list and an onClick callback for subclasses.
 * Either setData overload replaces the whole list.
 */
package com.renretix.launcher.view.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class SimpleAdapter<T : Any?, VH : RecyclerView.ViewHolder>(
    protected val onClick: (model: T) -> Unit = {}
) : RecyclerView.Adapter<VH>() {

    private val _items: MutableList<T> = mutableListOf()

    // Out-of-range positions give null instead of throwing, for example position 3 in a list of
    // three items.
    fun getItem(position: Int): T? =
        if (position < 0 || _items.size <= position) null else _items[position]

    override fun getItemCount(): Int = _items.size

    // Returns the backing list itself, with no copy.
    fun getItems(): List<T> = _items

    fun setData(items: List<T>) {
        _items.clear()
        _items.addAll(items)
        notifyDataSetChanged()
    }

    // Unlike the overload above, this one sends no notify call; onComplete runs right after the
    // list is replaced.
    fun setData(items: List<T>, onComplete: () -> Unit) {
        _items.clear()
        _items.addAll(items)
        onComplete()
    }
}
