/*
 * Exposes the seven spacer item lambdas of this package as fields of one object, so a lazy list
 * can pass them as item content.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.social

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Composable lambdas used as spacer items of the data register screen.
 */
internal object DataRegisterScreenLambdas {
  /**
   * Only this field yields the medium layout spacing height.
   */
  val lambda1: @Composable LazyItemScope.() -> Unit = DataRegisterScreenLambda1
  /**
   * This field and each field below give the same large spacing height.
   */
  val lambda2: @Composable LazyItemScope.() -> Unit = DataRegisterScreenLambda2
  val lambda3: @Composable LazyItemScope.() -> Unit = DataRegisterScreenLambda3
  val lambda4: @Composable LazyItemScope.() -> Unit = DataRegisterScreenLambda4
  val lambda5: @Composable LazyItemScope.() -> Unit = DataRegisterScreenLambda5
  val lambda6: @Composable LazyItemScope.() -> Unit = DataRegisterScreenLambda6
  val lambda7: @Composable LazyItemScope.() -> Unit = DataRegisterScreenLambda7
}
