package com.renretix.ret_challenges.bduicomponents.spacer.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.ret_challenges.bduicomponents.spacer.service.SpacerItemContent

@Suppress("FunctionNaming")
class SpacerView : BaseComponentView<ComponentDTO>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The remembered derived state reads getComponent() lazily, so a null or differently
        // typed content fails here with a cast exception.
        val fenixStackContent = remember { derivedStateOf { getComponent()?.content as SpacerItemContent } }
        // Height is taken as dp, so a value of 8 gives an 8 dp gap.
        Spacer(modifier = Modifier.height(fenixStackContent.value.height.dp))
    }
}
