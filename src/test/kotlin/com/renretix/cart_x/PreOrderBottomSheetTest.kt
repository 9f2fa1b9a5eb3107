package com.renretix.cart_x

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.cart_x.view.composables.PreOrderBottomSheetContent
import com.renretix.cart_x.view.uimodels.PreOrderContent
import com.renretix.cart_x.view.uimodels.PreOrderIcon
import com.renretix.cart_x.view.uimodels.PreOrderOption
import com.renretix.cart_x.view.uimodels.PreOrderResult
import com.renretix.testing.renderFenix
import com.renretix.testing.subtreeTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart's pre-order sheet (PreOrderBottomSheetContent, as the cart-x screen shows it for a pre-order bottom sheet):
 * the option the user picks is the one its call to action reports.
 */
@RunWith(RobolectricTestRunner::class)
class PreOrderBottomSheetTest {

    @Test
    fun `the call to action reports the option the user picked`() {
        val results = mutableListOf<PreOrderResult>()
        val content = PreOrderContent(
            occasionId = "occ-1",
            title = "When do you want it?",
            ctaText = "Confirm",
            options = listOf(
                PreOrderOption(id = "now", title = "As soon as possible", icon = PreOrderIcon(), isSelected = true),
                PreOrderOption(id = "tomorrow", title = "Tomorrow morning", icon = PreOrderIcon()),
            ),
            preOrderDateTimes = emptyList(),
        )
        val nodes = renderFenix { PreOrderBottomSheetContent(preOrderContent = content, onCTAClicked = { results += it }) }

        nodes.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Confirm" in subtreeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf(PreOrderResult(preOrderOptionId = "tomorrow", date = null, shouldCallUpdateApi = true)), results)
    }
}
