package com.renretix.alchemist.store

import androidx.lifecycle.ViewModel
import com.renretix.alchemist.core.component.data.ComponentData

/**
 * A view model scoped to its owner that the component view models share; it holds no members of
 * its own yet.
 */
class ComponentDataStore<T : ComponentData> : ViewModel()
