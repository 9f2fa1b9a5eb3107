/*
 * Lists the fields a dismissable message reads; every one is nullable, so each may be missing.
 */
package com.renretix.orderstatus.bdui.component.dismissablemessagecomponent.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text

interface DismissableMessageContent : Content {
    val image: Image?
    val title: Text?
    val subtitle: Text?
    val backgroundColor: String?
    val borderColor: String?
}
