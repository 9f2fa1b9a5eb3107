/*
 * Dagger factory for a CardFormEventViewModel that needs no dependencies: get and newInstance each
 * build a new view model, while create returns one shared factory held in a lazily loaded holder
 * class.
 */
package com.renretix.checkout.cardform.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CardFormEventViewModel_Factory implements Factory<CardFormEventViewModel> {
  @Override
  public CardFormEventViewModel get() {
    return newInstance();
  }

  public static CardFormEventViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardFormEventViewModel newInstance() {
    return new CardFormEventViewModel();
  }

  private static final class InstanceHolder {
    private static final CardFormEventViewModel_Factory INSTANCE = new CardFormEventViewModel_Factory();
  }
}
