/*
 * Draws the vendor header component by passing VendorHeaderContent's name, logo URL, labels and
 * tag to the shared VendorHeader composable. The modifier gets fixed padding and then the content
 * style, and the first child, if any, fills the header's trailing slot.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.vendor_header

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.vendor_header.VendorHeader
import styling.applyStyle

class VendorHeaderComposableComponent : ComponentRenderer<VendorHeaderContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: VendorHeaderContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        VendorHeader(
            vendorName = content.name,
            imageUrl = content.vendorImageUrl,
            infoItems = content.infoItems,
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .applyStyle(content.contentStyle),
            tag = content.tag
        ) {
            // Only the first child is drawn, extra children are ignored, and a null or empty list
            // leaves the slot empty.
            if (!children.isNullOrEmpty()) children?.firstOrNull()?.UI()
        }
    }
}
