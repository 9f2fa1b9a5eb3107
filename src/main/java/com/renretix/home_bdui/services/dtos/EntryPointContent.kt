/*
 * Domain entry point built by EntryPointContentDTO; image and tag may be null, while specs is
 * always resolved.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.domain.content.TagContent
import com.renretix.home_bdui.view.components.EntryPointSpecs

data class EntryPointContent(
    val image: String?,
    val specs: EntryPointSpecs,
    val tag: TagContent? = null,
) : Content()
