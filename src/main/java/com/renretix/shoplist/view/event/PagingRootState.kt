/*
 * Screen states for paged component content, from loading through empty to a filled page.
 */
package com.renretix.shoplist.view.event

import androidx.paging.PagingData
import com.renretix.alchemist.core.component.data.Component

sealed class PagingRootState {
    object Loading : PagingRootState()
    object Refresh : PagingRootState()
    object Empty : PagingRootState()
    /**
     * Header and footer sit outside the paged body and default to null.
     */
    data class Components(
        val businessType: String,
        val bodyComponents: PagingData<Component>,
        val header: Component? = null,
        val footer: Component? = null
    ) : PagingRootState()
}
