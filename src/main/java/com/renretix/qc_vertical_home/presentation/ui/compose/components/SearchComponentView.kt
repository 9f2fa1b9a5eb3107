package com.renretix.qc_vertical_home.presentation.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.qc_vertical_home.domain.components.SearchComponent
import com.renretix.qc_vertical_home.domain.components.toComponentResponse

/** A server component drawn by its type's renderer in the screen's component dictionary. */
@Composable
fun SearchComponentView(component: SearchComponent, modifier: Modifier = Modifier) {
    val dictionary = getLocalComponentComposeDictionary().current
    remember(component, dictionary) { dictionary.map(component.toComponentResponse()) }.UI(modifier = modifier)
}
