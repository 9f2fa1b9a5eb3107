package com.renretix.pharma_product_detail.view.customviews.selectablestepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What an add-on's row shows in place of its stepper while the add-on is not selected: the add icon, at the end. */
@Composable
fun UnselectedStepperContent() {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        StepperIcon()
    }
}
