/*
 * Declares a Hilt entry point installed in the fragment component, whose one method lets that
 * component inject the fields of an AccountSubscribedFragment instance.
 */
package com.renretix.loyalties.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSubscribedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountSubscribedFragment_GeneratedInjector {
  void injectAccountSubscribedFragment(AccountSubscribedFragment accountSubscribedFragment);
}
