package com.renretix.home_bdui.ui.home

import androidx.compose.runtime.Composable
import com.renretix.home_bdui.ui.skeleton.HomeSkeletonScreen

/**
 * Vista de carga: muestra el skeleton del home.
 */
@Composable
public fun LoadingScreen() {
    // Skeleton drawn while the home loads; no parameters, so its layout never varies.
    HomeSkeletonScreen()
}
