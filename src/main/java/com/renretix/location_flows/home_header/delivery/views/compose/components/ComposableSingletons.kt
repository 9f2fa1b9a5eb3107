/*
 * Holds one stored composable lambda that draws a loading placeholder for the location header. The
 * lambda lays out a column that takes full width and only the height of its content. Inside, it
 * stacks new-address, address and change-country skeletons, separated by dividers in the theme's
 * primary stroke colour.
 */
package com.renretix.location_flows.home_header.delivery.views.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * As a Kotlin object, this singleton initialises its property once, so every caller shares the
 * same lambda instance.
 */
internal object ComposableSingletons {
  /**
   * Padding precedes fillMaxWidth in the chain, so the column fills the width left after the
   * spacing12 insets on each side, with spacing08 below.
   */
  val `lambda-1`: @Composable() () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
        .padding(horizontal = fenixSizingTheme.spacing12)
        .padding(bottom = fenixSizingTheme.spacing08)
        .wrapContentHeight()
        .fillMaxWidth(1f),
      content = {
        LocationHeaderNewAddressSkeleton()
        HorizontalDivider(color = fenixColorTheme.shapeColorStrokePrimary)
        LocationAddressSkeleton()
        HorizontalDivider(color = fenixColorTheme.shapeColorStrokePrimary)
        LocationChangeCountrySkeleton()
      }
    )
  }
}
