/*
 * Hilt entry point installed in the activity component; its one method lets that component inject
 * fields into a CardFormActivity instance.
 */
package com.renretix.checkout.cardform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CardFormActivity.class
)
public interface CardFormActivity_GeneratedInjector {
  void injectCardFormActivity(CardFormActivity cardFormActivity);
}
