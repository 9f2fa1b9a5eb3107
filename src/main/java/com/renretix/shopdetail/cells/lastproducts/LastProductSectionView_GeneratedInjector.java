/*
 * Hilt entry point installed in the view component. Hilt_LastProductSectionView casts its
 * generated component to this interface to inject the view's fields.
 */
package com.renretix.shopdetail.cells.lastproducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LastProductSectionView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LastProductSectionView_GeneratedInjector {
    void injectLastProductSectionView(LastProductSectionView lastProductSectionView);
}
