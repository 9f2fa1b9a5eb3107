/*
 * Lets Hilt's fragment-scoped component inject an OutOfDeliveryZoneDialog: the component
 * implements injectOutOfDeliveryZoneDialog and fills that dialog's injected members.
 */
package com.renretix.location_flows.core.delivery.views.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutOfDeliveryZoneDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutOfDeliveryZoneDialog_GeneratedInjector {
  void injectOutOfDeliveryZoneDialog(OutOfDeliveryZoneDialog outOfDeliveryZoneDialog);
}
