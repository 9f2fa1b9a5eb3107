/*
 * Header data implementing HeaderContent, whose closable flag stays mutable and defaults to false.
 */
package com.renretix.alchemist.ui.component.header

import com.renretix.alchemist.core.model.NetworkComponent

data class Header(
    override val title: String,
    override val rightButton: NetworkComponent?,
    override var closable: Boolean = false
) : HeaderContent
