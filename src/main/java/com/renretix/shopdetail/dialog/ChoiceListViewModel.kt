/*
 * Holds one choice item's name, selected flag and sorting data, with public shallow clone.
 */
package com.renretix.shopdetail.dialog

class ChoiceListViewModel(val name: String, var selected: Boolean, var sortingData: String) : Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
