/*
 * Renders a server-driven category selector: the view gets a view model, hands it the broker,
 * reads the component's content as FenixCategorySelectorContent and maps its string fields onto
 * the typed arguments of the FenixCategorySelector composable. Type and size strings go through
 * exact enum-name lookup with fallbacks kept in the companion object, and a click forwards the
 * current component to the view model's select.
 */
package com.renretix.fenix_bdui.view.components.categoryselector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix.businesscomponents.FenixCategorySelector
import com.renretix.fenix.businesscomponents.FenixCategorySelectorKindType
import com.renretix.fenix.businesscomponents.FenixCategorySelectorSize
import com.renretix.fenix_bdui.view.components.categoryselector.FenixCategorySelector as FenixCategorySelectorContent

class FenixCategorySelectorView : BaseComponentView<ComponentDTO>() {

    private lateinit var categorySelectorViewModel: FenixCategorySelectorViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The view model is fetched and initialized in the composable body, so initialize receives
        // the broker again on every recomposition; the lateinit field must be set here before
        // onClick can use it.
        categorySelectorViewModel = viewModel()
        categorySelectorViewModel.initialize(getLocalAlchemistOne().current.getBroker())

        // remember with derivedStateOf keeps one derived value across recompositions, re-evaluated
        // only when snapshot state read inside the lambda changes; the cast assumes the component
        // content is of this type.
        val fenixCategorySelectorContent: FenixCategorySelectorContent by remember {
            derivedStateOf { getComponent()?.content as FenixCategorySelectorContent }
        }

        StyleableWrapping(content = fenixCategorySelectorContent) {
            FenixCategorySelector(
                modifier = modifier,
                kind = fenixCategorySelectorContent.type.kindFromString(),
                size = fenixCategorySelectorContent.size.sizeFromString(),
                text = fenixCategorySelectorContent.getCategory()?.text.orEmpty(),
                imageUrl = fenixCategorySelectorContent.getCategory()?.imageUrl.orEmpty(),
                imageBackgroundColor = fenixCategorySelectorContent.backgroundColor?.let {
                    // Only strings starting with "#" reach parseColor; anything else falls back to
                    // transparent, as do a null color and one parseColor rejects.
                    if (it.isNotEmpty() && it.startsWith("#")) {
                        runCatching { Color(android.graphics.Color.parseColor(it)) }
                            .getOrDefault(Color.Transparent)
                    } else {
                        Color.Transparent
                    }
                } ?: Color.Transparent,
                isSelected = fenixCategorySelectorContent.isSelected ?: false,
                onClick = {
                    getComponent()?.let {
                        // Nothing is sent when no component is attached, and the second argument
                        // to select is always null here.
                        categorySelectorViewModel.select(it, null)
                    }
                }
            )
        }
    }

    /**
     * The lookup compares exact enum names, so case matters: "Food" resolves, while "food", null
     * or an unknown string falls back to defaultKind.
     */
    private fun String?.kindFromString(): FenixCategorySelectorKindType =
        FenixCategorySelectorKindType.entries.firstOrNull { it.name == this } ?: defaultKind

    /**
     * Same exact-name rule as for kind: "Medium" matches, while any other spelling or null returns
     * defaultSize.
     */
    private fun String?.sizeFromString(): FenixCategorySelectorSize =
        FenixCategorySelectorSize.entries.firstOrNull { it.name == this } ?: defaultSize

    /**
     * Fallbacks used when the type or size string matches no enum entry.
     */
    private companion object {
        private val defaultSize = FenixCategorySelectorSize.Medium
        private val defaultKind = FenixCategorySelectorKindType.Food
    }
}
