package com.renretix.challenges.infrastructure.extensions

import com.renretix.challenges.domain.entities.Entry
import com.renretix.challenges.infrastructure.models.EntryResult

/**
 * The result's image becomes the entry's image.
 */
fun EntryResult.toDomain() = Entry(
    content = this.content,
    image = this.image,
    title = this.title
)
