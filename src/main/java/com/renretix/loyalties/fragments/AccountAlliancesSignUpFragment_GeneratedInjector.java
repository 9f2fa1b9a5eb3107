/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component inject the fields of an AccountAlliancesSignUpFragment instance.
 */
package com.renretix.loyalties.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountAlliancesSignUpFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountAlliancesSignUpFragment_GeneratedInjector {
  void injectAccountAlliancesSignUpFragment(
      AccountAlliancesSignUpFragment accountAlliancesSignUpFragment);
}
