/*
 * Renders an accordion from its content model: StyleableContentWrapping applies the content's
 * style around a FenixAccordion, which gets the left icon's name and style, the title, the open
 * state and the hierarchy, and whose body draws each child component in list order.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.accordion

import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.accordion.model.FenixAccordionContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.quickCommerce.accordion.FenixAccordion
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.Interactions
/**
 * The renderer is typed on FenixAccordionContent, so it can draw any implementation of that
 * interface, such as the DTO read by Gson.
 */
public class FenixAccordionComponentView : ComponentRenderer<FenixAccordionContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixAccordionContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        StyleableContentWrapping(content = content) {
            // When children is null, the body lambda draws nothing, which is the same result as an
            // empty list.
            FenixAccordion(
                leftIconName = content.leftIcon.name,
                leftIconStyle = content.leftIcon.getStyle(),
                title = content.title,
                isOpen = content.isExpanded,
                // The hierarchy level picks the title's typography ("subtitle", "body", else title).
                titleStyle = content.hierarchy,
                content =
                    {
                        children?.let { childList ->
                            childList.forEach { child ->
                                child.UI()
                            }
                        }
                    },
            )
        }
    }
}
