/*
 * Declares the injection entry point the view's component exposes. Hilt_UpsellingSwimlaneView
 * casts its component to this type and calls injectUpsellingSwimlaneView on itself while it is
 * being constructed.
 */
package com.renretix.upselling;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpsellingSwimlaneView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface UpsellingSwimlaneView_GeneratedInjector {
  void injectUpsellingSwimlaneView(UpsellingSwimlaneView upsellingSwimlaneView);
}
