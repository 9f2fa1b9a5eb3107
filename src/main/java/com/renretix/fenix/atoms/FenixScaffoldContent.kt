package com.renretix.fenix.atoms

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * A null id is allowed; the content runs with a BoxScope receiver.
 */
data class FenixScaffoldContent(val id: String? = null, val content: @Composable BoxScope.() -> Unit)
