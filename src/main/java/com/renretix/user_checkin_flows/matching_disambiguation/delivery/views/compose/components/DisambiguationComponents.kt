package com.renretix.user_checkin_flows.matching_disambiguation.delivery.views.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/** The sheet's drag handle: a short rounded bar. */
@Composable
internal fun DisambiguationButtonSheetLine(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(32.dp)
            .height(4.dp)
            .background(fenixColorTheme.iconColorPrimary.copy(alpha = 0.2f), RoundedCornerShape(2.dp))
    )
}

/** The matched address: its photo when it has one, its title and description. */
@Composable
internal fun DisambiguationAddress(photoUrl: String?, addressTitle: String, addressDescription: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = fenixSizingTheme.spacing08),
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing08),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        photoUrl?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(48.dp)) }
        Column {
            FenixText(text = addressTitle, style = fenixTypographyTheme.fontSubtitleHighcontrastSentenceMedium, color = fenixColorTheme.textColorPrimary)
            if (addressDescription.isNotBlank()) {
                FenixText(text = addressDescription, style = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium, color = fenixColorTheme.textColorSecondary)
            }
        }
    }
}

/** Confirm the address, or choose another one. */
@Composable
internal fun DisambiguationBottoms(
    confirmButtonText: String,
    otherAddressButtonText: String,
    onConfirm: () -> Unit,
    onChoose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = fenixSizingTheme.spacing08),
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
    ) {
        FenixButton(modifier = Modifier.fillMaxWidth(), hierarchy = FenixButtonHierarchy.Primary, text = confirmButtonText, onClick = onConfirm)
        FenixButton(modifier = Modifier.fillMaxWidth(), hierarchy = FenixButtonHierarchy.Secondary, text = otherAddressButtonText, onClick = onChoose)
    }
}
