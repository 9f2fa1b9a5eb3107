/*
 * Pairs an identifier with a list of components; as a data class, it compares by value.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

import com.renretix.core.backendframework.entities.domain.Component

data class LazyComponents(
    val identifier: String,
    val components: List<Component>
)
