/*
 * Content with a nullable title, subtitle and image; implementers such as GenericComponentContent
 * may tighten title to non-null.
 */
package com.renretix.orderstatus.bdui.component.model.commons

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text

interface IGenericComponentContent : Content {
    val title: Text?
    val subTitle: Text?
    val image: Image?
}
