/*
 * Content contract for the badge button: an enabled flag plus an optional image and
 * remaining-counter text, both nullable.
 */
package com.renretix.orderstatus.bdui.component.imagebadgebutton.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text

interface ImageBadgeButtonContent : Content {
    val enabled: Boolean
    val image: Image?
    val remainingCounter: Text?
}
