/*
 * Supplies a new OfertonConverter on each get call; the factory keeps no state, so create always
 * returns one shared static instance.
 */
package com.renretix.ncr.oferton.converter;

import dagger.internal.Factory;

public final class OfertonConverter_Factory implements Factory<OfertonConverter> {
  private static final OfertonConverter_Factory INSTANCE = new OfertonConverter_Factory();

  @Override
  public OfertonConverter get() {
    return newOfertonConverter();
  }

  public static OfertonConverter_Factory create() {
    return INSTANCE;
  }

  public static OfertonConverter newOfertonConverter() {
    return new OfertonConverter();
  }
}
