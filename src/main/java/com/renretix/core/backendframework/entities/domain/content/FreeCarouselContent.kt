/*
 * Domain content payload that holds only an optional subtitle string.
 */
package com.renretix.core.backendframework.entities.domain.content

import com.renretix.core.backendframework.entities.domain.Content

data class FreeCarouselContent(
    val subtitle: String?,
) : Content()
