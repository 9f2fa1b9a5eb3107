package com.renretix.shopdetail.navigationsection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the view component that Hilt_CustomViewNavigationSection casts to in order to inject
 * the view.
 */
@OriginatingElement(
    topLevelClass = CustomViewNavigationSection.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CustomViewNavigationSection_GeneratedInjector {
    void injectCustomViewNavigationSection(CustomViewNavigationSection customViewNavigationSection);
}
