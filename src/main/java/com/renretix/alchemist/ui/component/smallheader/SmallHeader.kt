/*
 * Holds a small header's four optional parts as NetworkComponent values, which implement
 * SmallHeaderContent.
 */
package com.renretix.alchemist.ui.component.smallheader

import com.renretix.alchemist.core.model.NetworkComponent

/**
 * These overrides compile only if NetworkComponent is a subtype of Component.
 */
data class SmallHeader(
    override val image: NetworkComponent?,
    override val title: NetworkComponent?,
    override val subtitle: NetworkComponent?,
    override val marginlessImage: NetworkComponent?
) : SmallHeaderContent
