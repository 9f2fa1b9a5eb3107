/*
 * Provides two fixed composable lambdas for a user profile loading skeleton. The first calls
 * userProfileSkeleton with a square theme size. The second is a lazy-list item that uses the first
 * as the content of a rounded surface and stacks a second skeleton call beneath it.
 */
package com.renretix.my_account.presentation.account.myaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

internal object ComposableSingletonsUserProfileSkeletonKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    userProfileSkeleton(
      fenixSizingTheme.size04,
      fenixSizingTheme.size04
    )
  }

  /**
   * Takes the item index as its Int parameter but ignores it, so every item built from this lambda
   * looks the same.
   */
  @JvmField
  val lambda_2: @Composable LazyItemScope.(Int) -> Unit = {
    Column(
      verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutXsmall),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Placing lambda_1 here puts the size04 skeleton inside a size16 rounded surface raised by
      // the spacing01 elevation.
      Surface(
        modifier = Modifier.size(fenixSizingTheme.size16),
        shape = RoundedCornerShape(fenixSizingTheme.borderRadius03),
        elevation = fenixSizingTheme.spacing01,
        content = ComposableSingletonsUserProfileSkeletonKt.lambda_1
      )

      // One argument is a fixed 16.dp while the other uses the theme's size16, so only the second
      // follows theme sizing.
      userProfileSkeleton(
        16.dp,
        fenixSizingTheme.size16
      )
    }
  }
}
