/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * LocationHeaderBottomSheetDialog instance receives its injected fields.
 */
package com.renretix.location_flows.home_header.delivery.views.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationHeaderBottomSheetDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LocationHeaderBottomSheetDialog_GeneratedInjector {
  void injectLocationHeaderBottomSheetDialog(
      LocationHeaderBottomSheetDialog locationHeaderBottomSheetDialog);
}
