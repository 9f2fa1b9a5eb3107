/*
 * Inflates search_bar_layout_v2 and binds a SearchBarContent by copying its hint into
 * searchButtonText. No other field of the content is used.
 */
package com.renretix.home_bdui.view.customviews.search_bar

import android.view.ViewGroup

import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.home_bdui.R
import com.renretix.home_bdui.databinding.SearchBarLayoutV2Binding
import com.renretix.home_bdui.services.dtos.SearchBarContent

class SearchButtonViewV2(container: ViewGroup, attachToRoot: Boolean = true) : ContentView<SearchBarContent,
    SearchBarLayoutV2Binding>(
    container, R.layout.search_bar_layout_v2, null, attachToRoot) {

    override fun safeContent(content: SearchBarContent) {
        viewDataBinding.searchButtonText.text = content.hint
    }
}
