/*
 * Hilt entry point installed in the fragment component. Hilt calls its single method to inject
 * fields into an OrderStatusConfirmationFragment.
 */
package com.renretix.activities.orderstatus.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderStatusConfirmationFragment.class
)
public interface OrderStatusConfirmationFragment_GeneratedInjector {
  void injectOrderStatusConfirmationFragment(OrderStatusConfirmationFragment orderStatusConfirmationFragment);
}
