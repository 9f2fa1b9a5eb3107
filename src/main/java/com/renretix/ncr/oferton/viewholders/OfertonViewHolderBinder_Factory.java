/*
 * Supplies a new OfertonViewHolderBinder on each get call; because the factory holds no fields,
 * create returns one shared static instance.
 */
package com.renretix.ncr.oferton.viewholders;

import dagger.internal.Factory;

public final class OfertonViewHolderBinder_Factory implements Factory<OfertonViewHolderBinder> {
  private static final OfertonViewHolderBinder_Factory INSTANCE = new OfertonViewHolderBinder_Factory();

  @Override
  public OfertonViewHolderBinder get() {
    return newOfertonViewHolderBinder();
  }

  public static OfertonViewHolderBinder_Factory create() {
    return INSTANCE;
  }

  public static OfertonViewHolderBinder newOfertonViewHolderBinder() {
    return new OfertonViewHolderBinder();
  }
}
