package com.renretix.fenix.atoms

import androidx.compose.runtime.Composable

/**
 * A null id is allowed; the content runs with an a1.d_2 receiver.
 */
data class FenixScaffoldContent(val id: String? = null, val content: @Composable a1.d_2.() -> Unit)
