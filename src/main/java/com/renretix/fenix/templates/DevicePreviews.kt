/*
 * Declares one annotation that renders a preview at four widths, from 360 to 840 dp, each in its
 * own group.
 */
package com.renretix.fenix.templates

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    group = "phone-small",
    name = "Phone Small",
    widthDp = 360
)
@Preview(
    group = "phone-large",
    name = "Phone Large",
    widthDp = 480
)
@Preview(
    group = "tablet-portrait",
    name = "Tablet Vertical",
    widthDp = 600
)
@Preview(
    group = "tablet-landscape",
    name = "Tablet Horizontal",
    widthDp = 840
)
annotation class DevicePreviews
