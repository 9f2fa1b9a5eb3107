/*
 * Dagger factory for a CardContainerViewModel that needs no dependencies: get and newInstance each
 * build a new view model, while create returns one shared factory held in a lazily loaded holder
 * class.
 */
package com.renretix.checkout.cardform.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CardContainerViewModel_Factory implements Factory<CardContainerViewModel> {
  @Override
  public CardContainerViewModel get() {
    return newInstance();
  }

  public static CardContainerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardContainerViewModel newInstance() {
    return new CardContainerViewModel();
  }

  private static final class InstanceHolder {
    private static final CardContainerViewModel_Factory INSTANCE = new CardContainerViewModel_Factory();
  }
}
