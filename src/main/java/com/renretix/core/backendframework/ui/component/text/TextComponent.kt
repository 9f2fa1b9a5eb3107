/*
 * Shows a component's content title in a data-bound text layout, and hides the text view when
 * there is no title to show.
 */
package com.renretix.core.backendframework.ui.component.text

import android.view.ViewGroup
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

class TextComponent(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return TextView<Component>(container, { binding, data ->
            with(binding) {
                // Both a null title and an empty string hide the view, and the else branch makes
                // it visible again, so the visibility follows whichever title was bound last.
                if (data.content.title.isNullOrEmpty()) {
                    textView.setGone()
                } else {
                    textView.text = data.content.title
                    textView.setVisible()
                }
            }
        }, attachToRoot)
    }
}
