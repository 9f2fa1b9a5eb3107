package extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The modifier of a screen's root composable: the test tags inside it are exposed as resource ids,
 * so UI tests and accessibility tools outside Compose can find the screen's views by tag.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.rootModifier(): Modifier = this.semantics { testTagsAsResourceId = true }
