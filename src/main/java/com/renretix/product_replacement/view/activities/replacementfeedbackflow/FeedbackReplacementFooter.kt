package com.renretix.product_replacement.view.activities.replacementfeedbackflow

import androidx.compose.runtime.Composable

import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.businesslogic.entities.Footer
import com.renretix.alchemist_one.utils.renderController
import com.renretix.alchemist_one.view.BaseController

@Composable
fun FeedbackReplacementFooter(footer: Footer) {
    // Only the key is used; renderController looks the controller up in the footer again, so
    // entries render in the map's iteration order.
    footer.components.forEach { (key: String, _: BaseController<Component>) ->
        renderController(key, footer) {}
    }
}
