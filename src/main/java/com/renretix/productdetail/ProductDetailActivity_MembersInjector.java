/*
 * Fills a product detail activity's injected fields from three providers. The base activity's
 * repository field goes through the base activity's own injector, and the presenter and
 * cross-selling manager fields are assigned directly. Each injectMembers call takes a fresh get()
 * from every provider, so the activity receives whatever instance each provider's scope yields.
 */
package com.renretix.productdetail;

import com.renretix.access.AppInitManager;
import com.renretix.activities.BaseActivity_MembersInjector;
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  /**
   * Supplies the base activity's repository field.
   */
  private final Provider<AppInitManager> repositoryProvider;

  private final Provider<ProductDetailPresenter> presenterProvider;

  private final Provider<PCCrossSellingManager> crossSellingManagerProvider;

  /**
   * The argument order must match create and the use in injectMembers, since all three share the
   * Provider type shape.
   */
  public ProductDetailActivity_MembersInjector(Provider<AppInitManager> repositoryProvider,
      Provider<ProductDetailPresenter> presenterProvider,
      Provider<PCCrossSellingManager> crossSellingManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.crossSellingManagerProvider = crossSellingManagerProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<AppInitManager> repositoryProvider,
      Provider<ProductDetailPresenter> presenterProvider,
      Provider<PCCrossSellingManager> crossSellingManagerProvider) {
    return new ProductDetailActivity_MembersInjector(repositoryProvider, presenterProvider, crossSellingManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // The base-class field goes first, through the base injector, because it is declared in the
    // base activity rather than here.
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCrossSellingManager(instance, crossSellingManagerProvider.get());
  }

  /**
   * Writes productDetailPresenter directly, so that field must be visible from this package.
   */
  @InjectedFieldSignature("com.renretix.productdetail.ProductDetailActivity.productDetailPresenter")
  public static void injectPresenter(ProductDetailActivity instance,
      ProductDetailPresenter presenter) {
    instance.productDetailPresenter = presenter;
  }

  /**
   * Same direct write for crossSellingManager.
   */
  @InjectedFieldSignature("com.renretix.productdetail.ProductDetailActivity.crossSellingManager")
  public static void injectCrossSellingManager(ProductDetailActivity instance,
      PCCrossSellingManager crossSellingManager) {
    instance.crossSellingManager = crossSellingManager;
  }
}
