/*
 * Adds each child controller to a lazy list as one item, so Compose ties item state and reuse to
 * the component rather than to its position in the list.
 */
package com.renretix.home_ui_components.components.extensions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.home_ui_components.theme.LocalHomeDesignProperties

fun LazyListScope.childrenItems(children: List<BaseController<ComponentDTO>>, childrenColumns: Int) {
    // Children whose view is not a BaseComponentView still get an item, but the as? cast yields
    // null and nothing is drawn; the others are laid out through childColumnWidth using
    // childrenColumns.
    items(
        children,
        key = { controller ->
            // Falls back to the controller itself when its component has no id
            controller.view.let { component ->
                if (component is BaseComponentView<*>) {
                    (component as BaseComponentView<ComponentDTO>).getComponent()?.id
                } else {
                    null
                }
            } ?: controller
        },
        contentType = { controller ->
            controller.view.let { component ->
                if (component is BaseComponentView<*>) {
                    (component as BaseComponentView<ComponentDTO>).getComponent()?.type
                } else {
                    // A null content type groups every non-component view, and any component
                    // without a type, into one shared type for composition reuse.
                    null
                }
            }
        }
    ) { controller ->
        (controller.view as? BaseComponentView<ComponentDTO>)?.SetComposeContent(
            Modifier.childColumnWidth(null, childrenColumns, LocalHomeDesignProperties.current)
        )
    }
}
