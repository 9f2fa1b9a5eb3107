/*
 * Hilt entry point installed in the view component; injectGroceriesShopsContainerView() is the
 * method through which that component fills the injected fields of a GroceriesShopsContainerView.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = GroceriesShopsContainerView.class
)
public interface GroceriesShopsContainerView_GeneratedInjector {
  void injectGroceriesShopsContainerView(GroceriesShopsContainerView groceriesShopsContainerView);
}
