package com.renretix.fenix.utils.revamp

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Tags a component for UI tests and tooling, under the name the component gives.
 */
fun Modifier.debugTestTag(tag: String): Modifier = testTag(tag)
