/*
 * Contract for views that accept and apply a typed Content value.
 */
package com.renretix.shoplist.alchemist.core.component.view

import com.renretix.shoplist.alchemist.core.component.data.Content

interface ContentSupport<C : Content> {
    fun safeContent(content: C)
}
