/*
 * Supplies NewsFeedItemWrapperAdapter instances for dependency injection through one shared
 * factory object. Both get() and the static helper build a fresh adapter on every call instead of
 * reusing one.
 */
package com.renretix.listadapters.newsfeed;

import dagger.internal.Factory;

public final class NewsFeedItemWrapperAdapter_Factory implements Factory<NewsFeedItemWrapperAdapter> {
  private static final NewsFeedItemWrapperAdapter_Factory INSTANCE = new NewsFeedItemWrapperAdapter_Factory();

  public static NewsFeedItemWrapperAdapter_Factory create() {
    return INSTANCE;
  }

  public static NewsFeedItemWrapperAdapter newNewsFeedItemWrapperAdapter() {
    return new NewsFeedItemWrapperAdapter();
  }

  @Override
  public NewsFeedItemWrapperAdapter get() {
    return new NewsFeedItemWrapperAdapter();
  }
}
