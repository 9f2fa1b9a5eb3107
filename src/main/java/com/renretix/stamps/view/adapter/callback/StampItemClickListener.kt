/*
 * Declares the single callback that receives the ItemStampUi of a clicked stamp item.
 */
package com.renretix.stamps.view.adapter.callback

import com.renretix.stamps.view.uimodels.ItemStampUi

interface StampItemClickListener {

    fun onItemClick(itemStampUi: ItemStampUi)
}
