/*
 * Fills BaseActivity's one @Inject field, repository, from a provider. Each injectMembers call
 * takes one value from the provider, so sharing across activities depends on how AppInitManager is
 * bound.
 */
package com.renretix.activities;

import com.renretix.access.AppInitManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppInitManager> repositoryProvider;

  public BaseActivity_MembersInjector(Provider<AppInitManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AppInitManager> repositoryProvider) {
    return new BaseActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // injectMembers uses this to write the field directly, which works because repository is
  // protected and in the same package.
  @InjectedFieldSignature("com.renretix.activities.BaseActivity.repository")
  public static void injectRepository(BaseActivity instance, AppInitManager repository) {
    instance.repository = repository;
  }
}
