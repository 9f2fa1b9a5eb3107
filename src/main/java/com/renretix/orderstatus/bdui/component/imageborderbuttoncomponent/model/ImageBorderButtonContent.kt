package com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text
import com.renretix.orderstatus.bdui.component.model.commons.Styles

/**
 * ImageBorderButtonContent interface represents the content object for the image border button.
 *
 * This interface is a subtype of the [Content] interface, which is a generic content object for the BDUI component.
 *
 * @property enabled Flag indicating if the button is enabled
 * @property image Image displayed on the button
 * @property title Title text displayed on the button
 * @property borderColor Color of the button's border
 * @property styles Styles of the button
 */
internal interface ImageBorderButtonContent : Content {
    /**
     * Not nullable, so the JSON must carry "enabled" or the data class gets the default false from
     * the deserializer.
     */
    val enabled: Boolean
    /**
     * The remaining fields are nullable because the backend may omit them, and renderers must
     * handle null.
     */
    val image: Image?
    val title: Text?
    val borderColor: String?
    val styles: Styles?
}
