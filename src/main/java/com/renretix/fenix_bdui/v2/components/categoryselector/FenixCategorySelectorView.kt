/*
 * Maps server-driven category selector content onto the design-system category selector inside a
 * styling wrapper. Type and size strings are matched to enum entries, with defaults when no entry
 * matches. Missing category fields become empty strings. The background color string is parsed
 * leniently. The "clicked" interaction is looked up once per render and dispatched through the
 * local interaction trigger on each click.
 */
package com.renretix.fenix_bdui.v2.components.categoryselector

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.FenixCategorySelector
import com.renretix.fenix.businesscomponents.FenixCategorySelectorKindType
import com.renretix.fenix.businesscomponents.FenixCategorySelectorSize
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory

class FenixCategorySelectorView : ComponentRenderer<CategorySelectorContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: CategorySelectorContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val interactionTrigger = getLocalInteractionTrigger().current
        // This lookup happens outside the StyleableContentWrapping block. It is null when
        // interactions is null or has no "clicked" entry, and in that case clicks do nothing.
        val clickInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }

        StyleableContentWrapping(
            content = content,
        ) {
            // Matching ignores case, so "food" selects Food. A null or unknown type falls back to
            // defaultKind, and a null or unknown size falls back to defaultSize.
            val kindType = FenixCategorySelectorKindType.entries.firstOrNull { it.name.equals(content.type, ignoreCase = true) } ?: defaultKind
            val sizeValue = FenixCategorySelectorSize.entries.firstOrNull { it.name.equals(content.size, ignoreCase = true) } ?: defaultSize
            // A null category gives an empty image URL and an empty text rather than skipping the
            // selector.
            val categoryIcon = content.category?.imageUrl ?: ""
            val categoryName = content.category?.text ?: ""
            // A null, empty or malformed color, or one without a leading "#", gives a transparent
            // background.
            val bgColor = content.backgroundColor
                ?.takeIf { it.isNotEmpty() }
                ?.let { colorStr ->
                    if (colorStr.startsWith("#")) {
                        // parseColor throws on strings it cannot read, for example "#12".
                        // runCatching turns that into the transparent default instead of a crash.
                        runCatching { Color(android.graphics.Color.parseColor(colorStr)) }
                            .getOrDefault(Color.Transparent)
                    } else Color.Transparent
                } ?: Color.Transparent
            FenixCategorySelector(
                modifier = modifier,
                kind = kindType,
                size = sizeValue,
                imageUrl = categoryIcon,
                text = categoryName,
                imageBackgroundColor = bgColor,
                isSelected = content.isSelected ?: false,
                onClick = {
                    clickInteraction?.let {
                        InteractionDispatcher.dispatch(it, interactionTrigger, null)
                    }
                },
            )
        }
    }

    /**
     * These are the fallbacks used when the type or size strings match no enum entry.
     */
    private companion object {
        val defaultKind = FenixCategorySelectorKindType.Food
        val defaultSize = FenixCategorySelectorSize.Medium
    }
}
