/*
 * Shows a section separator as a presentable component: Build draws a thick Material 3 divider in
 * the theme's quaternary surface colour, tagged for tests. Events and results have no effect, so
 * Build is the only method that does work.
 */
package com.renretix.checkout_summary.ui.components.commons

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import results.ComponentResult
import presenters.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenters.EventTrigger2

class SectionDividerPresenter(override val id: String) : ComponentPresenter {

    private var onComponentsEventTrigger: EventTrigger2? = null

    /**
     * Both handlers have empty bodies, so neither events nor results change how the divider looks.
     */
    override fun onEvent(event: ComponentEvent) {
    }

    override fun onResult(result: ComponentResult) {
    }

    @Composable
    override fun Build(onComponentsEventTrigger: EventTrigger2) {
        this.onComponentsEventTrigger = onComponentsEventTrigger
        // At 6 dp this divider is much thicker than a default divider, which sets it apart as a
        // section break.
        Divider(
            modifier = Modifier.semantics(mergeDescendants = false) { testTag = "section_divider_component" },
            thickness = 6.dp,
            color = getFenixColorTheme().shapeColorSurfaceQuaternary
        )
    }
}
