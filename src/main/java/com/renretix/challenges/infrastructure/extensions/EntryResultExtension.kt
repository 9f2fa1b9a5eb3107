package com.renretix.challenges.infrastructure.extensions

import com.renretix.challenges.domain.entities.Entry
import com.renretix.challenges.infrastructure.models.EntryResult

/**
 * The result's image becomes the entry's icon.
 */
fun EntryResult.toDomain() = Entry(
    content = this.content,
    icon = this.image,
    title = this.title
)
