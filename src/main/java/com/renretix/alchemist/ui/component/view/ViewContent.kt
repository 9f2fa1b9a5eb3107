/*
 * Content an EmptyView reads: optional image string, title and message.
 */
package com.renretix.alchemist.ui.component.view

import com.renretix.alchemist.core.component.data.Content

interface ViewContent : Content {
    val image: String?
    val title: String?
    val message: String?
}
