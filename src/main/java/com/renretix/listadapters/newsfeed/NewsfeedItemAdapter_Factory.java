/*
 * Provides NewsfeedItemAdapter instances for dependency injection through a single shared factory.
 * Each get() or static call constructs a new adapter, which still needs init before use.
 */
package com.renretix.listadapters.newsfeed;

import dagger.internal.Factory;

public final class NewsfeedItemAdapter_Factory implements Factory<NewsfeedItemAdapter> {
  private static final NewsfeedItemAdapter_Factory INSTANCE = new NewsfeedItemAdapter_Factory();

  public static NewsfeedItemAdapter_Factory create() {
    return INSTANCE;
  }

  public static NewsfeedItemAdapter newNewsfeedItemAdapter() {
    return new NewsfeedItemAdapter();
  }

  @Override
  public NewsfeedItemAdapter get() {
    return new NewsfeedItemAdapter();
  }
}
