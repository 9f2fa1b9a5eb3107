/*
 * Hosts a Compose header inside a classic view hierarchy. View code calls the setters, which write
 * into Compose MutableState fields. Content reads those fields on each composition and passes them
 * to AgeValidationStateFeeder inside FenixTheme. Because the reads happen inside Content, each
 * state write schedules a recomposition with the new values.
 */
package com.renretix.location_flows.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.user_checkin_home_header.delivery.components.AgeValidationStateFeeder

class HeaderLocationToolbar(context: Context, attr: AttributeSet?) : AbstractComposeView(context, attr) {
    /**
     * Starts false, so the header content stays hidden until setVisibility(View.VISIBLE) is
     * called.
     */
    private var isShowHeaderInformation: MutableState<Boolean> = mutableStateOf(false)
    private var isShowStickySearch: MutableState<Boolean> = mutableStateOf(false)
    private var placeHolderStickySearch: MutableState<String> = mutableStateOf("")
    private var urlDeeplinkStickySearch: MutableState<String> = mutableStateOf("")

    // Only toggles the header content; the view itself stays visible.
    override fun setVisibility(int: Int) {
        // VISIBLE gives true, while INVISIBLE or GONE both give false; the base view's own
        // visibility is never changed.
        isShowHeaderInformation.value = int == View.VISIBLE
    }

    fun setBackground(drawable: Int) {}

    fun setNavigationClickListener(listener: View.OnClickListener) {}

    fun setHeaderClickListener(listener: View.OnClickListener) {}

    fun setHeaderLongClickListener(listener: View.OnLongClickListener) {}

    fun setPlaceholderStickySearch(placeholder: String) {
        // Writing .value rather than replacing the field keeps the same state object that Content
        // observes.
        placeHolderStickySearch.value = placeholder
    }

    fun setUrlDeeplinkStickySearch(url: String) {
        urlDeeplinkStickySearch.value = url
    }

    @Suppress("ComposableWithoutStableParametersRule")
    @Composable
    override fun Content() {
        FenixTheme {
            AgeValidationStateFeeder(
                isShow = isShowHeaderInformation.value,
                placeholder = placeHolderStickySearch.value,
                urlDeeplink = urlDeeplinkStickySearch.value,
                isShowSticky = isShowStickySearch.value
            )
        }
    }
}
