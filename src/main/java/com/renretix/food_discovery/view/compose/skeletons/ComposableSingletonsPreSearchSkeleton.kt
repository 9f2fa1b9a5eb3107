/*
 * Holds composable placeholder lambdas as fields built once when the object loads. lambda4 stacks
 * three SkeletonSection blocks from the top of a full-size column and takes their content from
 * lambda1 to lambda3. lambda5 only calls PreSearchSkeleton.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsPreSearchSkeleton {

    @JvmField
    val lambda1: @Composable () -> Unit = { VerticalCollection() }

    @JvmField
    val lambda2: @Composable () -> Unit = { GridRowCollection() }

    @JvmField
    val lambda3: @Composable () -> Unit = { VerticalCollection() }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // lambda1 is read here only when lambda4 runs, after the object has set up all its
            // fields.
            SkeletonSection(content = lambda1)

            SkeletonSection(content = lambda2)

            SkeletonSection(content = lambda3)
        }
    }

    @JvmField
    val lambda5: @Composable () -> Unit = {
        PreSearchSkeleton()
    }
}
