/*
 * Maps a domain Entry to an EntryUI by copying its content, image and title.
 */
package com.renretix.challenges.delivery.extensions

import com.renretix.challenges.delivery.model.EntryUI
import com.renretix.challenges.domain.entities.Entry

fun Entry.toEntryUI(): EntryUI {
    return EntryUI(
        content = content,
        image = image,
        title = title
    )
}
