/*
 * Supplies OfertonViewHolderCreator objects: create returns one static factory with no state, and
 * each get call builds a fresh creator through newOfertonViewHolderCreator.
 */
package com.renretix.ncr.oferton.viewholders;

import dagger.internal.Factory;

public final class OfertonViewHolderCreator_Factory implements Factory<OfertonViewHolderCreator> {
  private static final OfertonViewHolderCreator_Factory INSTANCE = new OfertonViewHolderCreator_Factory();

  @Override
  public OfertonViewHolderCreator get() {
    return newOfertonViewHolderCreator();
  }

  public static OfertonViewHolderCreator_Factory create() {
    return INSTANCE;
  }

  public static OfertonViewHolderCreator newOfertonViewHolderCreator() {
    return new OfertonViewHolderCreator();
  }
}
