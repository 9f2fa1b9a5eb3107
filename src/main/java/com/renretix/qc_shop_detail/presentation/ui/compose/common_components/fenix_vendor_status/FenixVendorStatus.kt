/*
 * Shows a status banner: a fixed-height, full-width box whose background and text colors come from
 * a theme picked by the status kind, with the message centered inside. The caller's modifier is
 * applied to the text, not the box, so it cannot change the banner's height or background.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_vendor_status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import vendorstatus.fenixVendorStatusInformativeTheme
import vendorstatus.fenixVendorStatusQuietTheme

@Composable
fun FenixVendorStatus(
    modifier: Modifier = Modifier,
    message: String,
    kind: VendorStatusKind,
) {
    // The when covers both kinds, so a new kind needs a branch here; rememberUpdatedState keeps
    // the delegated theme in step with the kind on each recomposition.
    val vendorStatusTheme by rememberUpdatedState(
        when (kind) {
            VendorStatusKind.INFORMATIVE -> fenixVendorStatusInformativeTheme
            VendorStatusKind.QUIET -> fenixVendorStatusQuietTheme
        }
    )
    Box(
        modifier = Modifier
            .height(fenixSizingTheme.size06)
            .fillMaxWidth()
            .background(color = vendorStatusTheme.backgorundColorOfContainer()),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxWidth with TextAlign.Center centers the text horizontally, while the box's Center
        // alignment centers it vertically within the fixed height.
        FenixText(
            modifier = modifier
                .fillMaxWidth(),
            text = message,
            typography = fenixTypographyTheme.textHighlightMedium,
            color = vendorStatusTheme.textColorOfTextContainer(),
            textAlign = TextAlign.Center,
        )
    }
}
