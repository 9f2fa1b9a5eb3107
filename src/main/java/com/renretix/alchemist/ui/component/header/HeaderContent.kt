/*
 * The content contract for headers: a title, an optional right button and a mutable closable flag.
 */
package com.renretix.alchemist.ui.component.header

import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.model.NetworkComponent

interface HeaderContent : Content {
    val title: String
    val rightButton: NetworkComponent?
    var closable: Boolean
}
