/*
 * A serializable, selectable sorting choice whose identity rests only on its channel key. Equality
 * and hash use channelKey alone, so options with different names or selection state still match,
 * and two options with null keys are equal.
 */
package com.renretix.home.model

import java.io.Serializable

class SortingOption(name: String?, selected: Boolean, background: String?, channelKey: String?) :
    Serializable {
    var name: String? = null
    var background: String? = null
    val channelKey: String?
    private var isSelected: Boolean

    init {
        this.name = name
        isSelected = selected
        this.background = background
        this.channelKey = channelKey
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun equals(obj: Any?): Boolean {
        if (obj == null) return false
        if (obj === this) return true
        if (obj !is SortingOption) return false
        return channelKey == obj.channelKey
    }

    override fun hashCode(): Int {
        return channelKey?.hashCode() ?: 0
    }

    /**
     * True only when the key is exactly "default"; a null key yields false.
     */
    val isDefault: Boolean
        get() = channelKey != null && channelKey == DEFAULT

    companion object {
        private const val serialVersionUID = 2898141605125138058L
        private const val DEFAULT = "default"
    }
}
