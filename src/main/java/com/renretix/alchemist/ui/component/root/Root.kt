/*
 * Holds a root screen's nullable header, body and footer network components.
 */
package com.renretix.alchemist.ui.component.root

import com.renretix.alchemist.core.model.NetworkComponent

data class Root(
    override val body: NetworkComponent?,
    override val header: NetworkComponent?,
    override val footer: NetworkComponent?
) : RootContent
