/*
 * Domain content pairing an optional image string with an optional tag that defaults to null.
 */
package com.renretix.core.backendframework.entities.domain.content

import com.renretix.core.backendframework.entities.domain.Content

data class ImageContent(
    val image: String?,
	val tag: TagContent? = null,
) : Content()
