/*
 * Entry point installed in the activity component. The Hilt base activity casts its generated
 * component to this type to inject the product detail activity's fields.
 */
package com.renretix.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProductDetailActivity.class
)
@GeneratedEntryPoint
public interface ProductDetailActivity_GeneratedInjector {
  void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
}
