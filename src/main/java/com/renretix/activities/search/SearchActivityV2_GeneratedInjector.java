/*
 * Hilt entry point installed in the activity component; its single method lets that component
 * inject dependencies into a given SearchActivityV2.
 */
package com.renretix.activities.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchActivityV2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchActivityV2_GeneratedInjector {
  void injectSearchActivityV2(SearchActivityV2 searchActivityV2);
}
