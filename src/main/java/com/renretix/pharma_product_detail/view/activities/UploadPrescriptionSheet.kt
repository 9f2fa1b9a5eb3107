package com.renretix.pharma_product_detail.view.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import uimodels.ProductDetailAction

/** The sheet that asks how to add the prescription: a photo with the camera, or an image of the gallery. */
@Composable
fun UploadPrescriptionSheet(onAction: (ProductDetailAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(fenixSizingTheme.spacingComponentLarge)) {
        FenixButton(
            modifier = Modifier.fillMaxWidth(),
            hierarchy = FenixButtonHierarchy.Primary,
            text = stringResource(R.string.qc_prescription_take_photo),
            onClick = { onAction(ProductDetailAction.TakePhoto) },
        )
        FenixButton(
            modifier = Modifier.fillMaxWidth().padding(top = fenixSizingTheme.spacingComponentMedium),
            hierarchy = FenixButtonHierarchy.Secondary,
            text = stringResource(R.string.qc_prescription_pick_from_gallery),
            onClick = { onAction(ProductDetailAction.PickFromGallery) },
        )
    }
}
