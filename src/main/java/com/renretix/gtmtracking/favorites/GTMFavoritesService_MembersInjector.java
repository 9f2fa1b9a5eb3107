/*
 * Dagger members injector for GTMFavoritesService: injectMembers takes one FavoritesTracker from
 * the provider per call and passes it to the static injectFavoritesTracker, which assigns the
 * field directly.
 */
package com.renretix.gtmtracking.favorites;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GTMFavoritesService_MembersInjector implements MembersInjector<GTMFavoritesService> {
  private final Provider<FavoritesTracker> favoritesTrackerProvider;

  public GTMFavoritesService_MembersInjector(
      Provider<FavoritesTracker> favoritesTrackerProvider) {
    this.favoritesTrackerProvider = favoritesTrackerProvider;
  }

  public static MembersInjector<GTMFavoritesService> create(
      Provider<FavoritesTracker> favoritesTrackerProvider) {
    return new GTMFavoritesService_MembersInjector(favoritesTrackerProvider);
  }

  @Override
  public void injectMembers(GTMFavoritesService instance) {
    // The provider's binding decides whether each call gets a new or a shared tracker.
    injectFavoritesTracker(instance, favoritesTrackerProvider.get());
  }

  /**
   * Writes the field directly without reflection, so favoritesTracker must stay visible from this
   * package; the annotation names the target field.
   */
  @InjectedFieldSignature("com.renretix.gtmtracking.favorites.GTMFavoritesService.favoritesTracker")
  public static void injectFavoritesTracker(GTMFavoritesService instance,
      FavoritesTracker favoritesTracker) {
    instance.favoritesTracker = favoritesTracker;
  }
}
