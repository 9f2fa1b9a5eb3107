/*
 * Reads a parcelable extra and, when it is the expected DTO, shows a themed bottom sheet whose
 * body is a vertically scrolling web view. The web view loads the DTO's url with its params added.
 * Back presses, page load errors and dismissal of the sheet all close the activity with the exit
 * animation turned off. Page events and scroll changes are ignored.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.bottom_sheet

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionWebBottomSheetDataDTO
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.web.SummaryWeb

/**
 * Shows the web content described by an [ActionWebBottomSheetDataDTO] extra inside a summary bottom sheet.
 * Finishes immediately when the extra is missing.
 */
class SummaryWebBottomSheetActivity : ComponentActivity() {

    companion object {
        /**
         * Key under which callers must put the DTO. A parcelable of any other type under this key
         * makes the activity finish at once.
         */
        const val WEB_BOTTOM_SHEET_DATA = "WEB_BOTTOM_SHEET_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The onError handler in the content calls onBackPressed, so a failed load leaves through
        // this same callback.
        onBackPressedDispatcher.addCallback {
            overridePendingTransition(0, 0)
            finish()
        }

        // On every API level except 26 the screen is locked to portrait. On API 26 the orientation
        // is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The safe cast gives null both when the extra is absent and when it has the wrong type,
        // and either case reaches the finish after the let block.
        val data = intent.getParcelableExtra<Parcelable>(WEB_BOTTOM_SHEET_DATA) as? ActionWebBottomSheetDataDTO

        data?.let { webBottomSheetData ->
            setContent {
                FenixTheme {
                    SummaryBottomSheet(
                        title = webBottomSheetData.title ?: "",
                        content = {
                            SummaryWeb(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                url = buildUrl(webBottomSheetData.url.orEmpty(), webBottomSheetData.params),
                                onReceivedGenericEvent = {},
                                // A page that fails to load closes the sheet, as back does.
                                onError = remember(this@SummaryWebBottomSheetActivity) {
                                    { onBackPressedDispatcher.onBackPressed() }
                                },
                                onScrollChanged = {},
                            )
                        },
                        onDismiss = remember(this@SummaryWebBottomSheetActivity) {
                            {
                                // Passing zero for both animations turns off the transition for
                                // this exit.
                                finish()
                                overridePendingTransition(0, 0)
                            }
                        },
                    )
                }
            }
        } ?: finish()
    }

    // Appends every entry of params as a query parameter to the url.
    private fun buildUrl(url: String, params: Map<String, String>?): String {
        // Any query already on the url is kept and the values are encoded, so "page?a=1" with b to
        // "2 3" becomes "page?a=1&b=2%203".
        val builder = Uri.parse(url).buildUpon()
        params?.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }
}
