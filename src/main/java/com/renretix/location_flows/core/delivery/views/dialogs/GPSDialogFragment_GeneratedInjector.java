/*
 * Lets Hilt's fragment-scoped component inject a GPSDialogFragment: the component implements
 * injectGPSDialogFragment and fills that fragment's injected members.
 */
package com.renretix.location_flows.core.delivery.views.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GPSDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GPSDialogFragment_GeneratedInjector {
  void injectGPSDialogFragment(GPSDialogFragment gPSDialogFragment);
}
