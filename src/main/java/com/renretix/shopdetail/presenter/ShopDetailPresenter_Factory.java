/*
 * Supplies ShopDetailPresenter instances to a Dagger graph from six providers: the shop detail
 * context wrapper, a header presenter, the Fwf manager and executor, the current state and the
 * payment state. The constructor only stores the providers. get resolves each one and passes the
 * results to the presenter's constructor through newInstance. The static create and newInstance
 * methods offer the same two steps without an existing factory.
 */
package com.renretix.shopdetail.presenter;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.shopdetail.ShopDetailContextWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopDetailPresenter_Factory implements Factory<ShopDetailPresenter> {
  private final Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider;

  /**
   * The header presenter comes from its own provider, so it is built by the graph's binding for
   * that type rather than by this factory.
   */
  private final Provider<ShopDetailHeaderPresenter> shopDetailHeaderPresenterProvider;

  private final Provider<FwfManagerInterface> fwfManagerProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  private final Provider<CurrentState> currentStateProvider;

  private final Provider<PaymentState> paymentStateProvider;

  public ShopDetailPresenter_Factory(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider,
      Provider<ShopDetailHeaderPresenter> shopDetailHeaderPresenterProvider,
      Provider<FwfManagerInterface> fwfManagerProvider,
      Provider<FwfExecutor> fwfExecutorProvider, Provider<CurrentState> currentStateProvider,
      Provider<PaymentState> paymentStateProvider) {
    this.shopDetailContextWrapperProvider = shopDetailContextWrapperProvider;
    this.shopDetailHeaderPresenterProvider = shopDetailHeaderPresenterProvider;
    this.fwfManagerProvider = fwfManagerProvider;
    this.fwfExecutorProvider = fwfExecutorProvider;
    this.currentStateProvider = currentStateProvider;
    this.paymentStateProvider = paymentStateProvider;
  }

  @Override
  public ShopDetailPresenter get() {
    // Each call resolves all six providers in constructor order and returns a new presenter; a
    // provider failure aborts the call before the presenter is constructed.
    return newInstance(shopDetailContextWrapperProvider.get(), shopDetailHeaderPresenterProvider.get(), fwfManagerProvider.get(), fwfExecutorProvider.get(), currentStateProvider.get(), paymentStateProvider.get());
  }

  public static ShopDetailPresenter_Factory create(
      Provider<ShopDetailContextWrapper> shopDetailContextWrapperProvider,
      Provider<ShopDetailHeaderPresenter> shopDetailHeaderPresenterProvider,
      Provider<FwfManagerInterface> fwfManagerProvider,
      Provider<FwfExecutor> fwfExecutorProvider, Provider<CurrentState> currentStateProvider,
      Provider<PaymentState> paymentStateProvider) {
    return new ShopDetailPresenter_Factory(shopDetailContextWrapperProvider, shopDetailHeaderPresenterProvider, fwfManagerProvider, fwfExecutorProvider, currentStateProvider, paymentStateProvider);
  }

  /**
   * get delegates here; callers that already hold the dependencies can build a presenter without
   * any providers.
   */
  public static ShopDetailPresenter newInstance(
      ShopDetailContextWrapper shopDetailContextWrapper,
      ShopDetailHeaderPresenter shopDetailHeaderPresenter, FwfManagerInterface fwfManager,
      FwfExecutor fwfExecutor, CurrentState currentState, PaymentState paymentState) {
    return new ShopDetailPresenter(shopDetailContextWrapper, shopDetailHeaderPresenter, fwfManager, fwfExecutor, currentState, paymentState);
  }
}
