/*
 * Hilt entry point installed in FragmentComponent. Its single method performs member injection
 * into an OrderStatusReceiptFragment, filling its @Inject adapter fields.
 */
package com.renretix.activities.orderstatus.receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderStatusReceiptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderStatusReceiptFragment_GeneratedInjector {
  void injectOrderStatusReceiptFragment(OrderStatusReceiptFragment orderStatusReceiptFragment);
}
