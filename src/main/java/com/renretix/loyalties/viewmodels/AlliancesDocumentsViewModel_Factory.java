/*
 * Supplies a new AlliancesDocumentsViewModel on every get through its no-argument constructor,
 * with no fields injected.
 */
package com.renretix.loyalties.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AlliancesDocumentsViewModel_Factory implements Factory<AlliancesDocumentsViewModel> {
  @Override
  public AlliancesDocumentsViewModel get() {
    return newInstance();
  }

  public static AlliancesDocumentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlliancesDocumentsViewModel newInstance() {
    return new AlliancesDocumentsViewModel();
  }

  /**
   * Loaded on first access, so the one stateless factory that create returns is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final AlliancesDocumentsViewModel_Factory INSTANCE = new AlliancesDocumentsViewModel_Factory();
  }
}
