/*
 * Read-only contract for a horizontal button's state, so renderers depend on these three
 * properties rather than on the Gson-mapped data class.
 */
package com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text

interface HorizontalImageTitleButtonContent : Content {
    val enabled: Boolean
    /**
     * Image and title are nullable, so every consumer has to handle their absence.
     */
    val image: Image?
    val title: Text?
}
