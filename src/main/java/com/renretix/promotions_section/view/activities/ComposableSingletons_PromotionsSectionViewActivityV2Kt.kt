/*
 * Holds three composable lambdas, each created once in this object and reused: one draws the
 * promotions action bar, one wraps that action bar in FenixTheme, and one draws the promotions
 * skeleton.
 */
package com.renretix.promotions_section.view.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.renretix.action_bar.delivery.NavigationSections
import com.renretix.action_bar.presentation.composables.ActionBarComposable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.promotions_section.view.composable.PromotionsSkeleton

internal object ComposableSingletons_PromotionsSectionViewActivityV2Kt {
    val lambda1 = composableLambdaInstance(
        185334870,
        false,
        @Composable{
            ActionBarComposable(navigationSection = NavigationSections.PROMOTIONS.id)
        }
    )
    val lambda2 = composableLambdaInstance(
        -1717167522,
        false,
        @Composable{
            // Passes lambda1 itself as the theme content, so the action bar is drawn inside
            // FenixTheme without building a new lambda.
            FenixTheme(content = ComposableSingletons_PromotionsSectionViewActivityV2Kt.lambda1)
        }
    )
    val lambda3 = composableLambdaInstance(
        841388383,
        false,
        @Composable{
            PromotionsSkeleton()
        }
    )
}
