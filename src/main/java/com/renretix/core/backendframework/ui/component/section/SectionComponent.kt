/*
 * Supplies a SectionView for a Component whose renderer writes the section title into textView. A
 * null or empty title hides the text view, and any other title sets it and shows it.
 */
package com.renretix.core.backendframework.ui.component.section

import android.view.ViewGroup
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

class SectionComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return SectionView<Component>(
            container,
            { content ->
                textView.apply {
                    // A title of only spaces, such as " ", isn't empty, so it is still shown.
                    if (content.content.title.isNullOrEmpty()) {
                        setGone()
                    } else {
                        text = content.content.title
                        setVisible()
                    }
                }
            },
            attachToRoot
        )
    }
}
