/*
 * Draws the pre-search screen from three view-model LiveData streams: error page, skeleton and
 * layout. The checks are independent, so more than one can show at once.
 */
package com.renretix.food_discovery.view.compose

import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier

import com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModel
import com.renretix.food_discovery.view.compose.skeletons.PreSearchSkeleton

@Composable
fun PreSearch(viewModelPreSearch: PreSearchViewModel){
    val layout by viewModelPreSearch.layout.observeAsState()
    // Until the first emission arrives, the skeleton is shown and the error page stays hidden.
    val showSkeleton by viewModelPreSearch.showSkeleton.observeAsState(true)
    val showErrorPage by viewModelPreSearch.showErrorPage.observeAsState(false)

    if (showErrorPage){
        SearchErrorPage()
    }

    if (showSkeleton) {
        PreSearchSkeleton(
            modifier = i_2.d(Modifier, 1f)
        )
    }

    // While the layout is null, nothing is drawn for it.
    layout?.let { ComposeUtils(it) }
}
