/*
 * Supplies FoodShoplistWebviewViewModel objects for dependency injection. The factory holds six
 * providers: a URL assembler, three use cases and two dispatchers. Each get reads all six
 * providers and passes the values in constructor order to newInstance, which calls the view model
 * constructor. The public constructor and create only store the providers and build nothing.
 */
package com.renretix.food_shoplist_webview.view.viewmodel;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.food_shoplist_webview.businesslogic.usecases.CheckNavBarWebViewIsEnableUseCase;
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerAcceptOfferUseCase;
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerCancelUseCase;
import com.renretix.food_shoplist_webview.utils.FoodShoplistWebUrlAssembler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodShoplistWebviewViewModel_Factory implements Factory<FoodShoplistWebviewViewModel> {
  private final Provider<FoodShoplistWebUrlAssembler> urlAssemblerProvider;

  private final Provider<CheckNavBarWebViewIsEnableUseCase> checkNavBarWebViewIsEnableUseCaseProvider;

  private final Provider<JokerAcceptOfferUseCase> jokerAcceptOfferUseCaseProvider;

  private final Provider<JokerCancelUseCase> jokerCancelUseCaseProvider;

  // The main and IO dispatcher providers share the type DispatcherType, so the compiler cannot
  // catch the two being swapped. The order in the constructor, in create and in newInstance has to
  // stay main first, then IO.
  private final Provider<DispatcherType> mainDispatcherProvider;

  private final Provider<DispatcherType> ioDispatcherProvider;

  public FoodShoplistWebviewViewModel_Factory(
      Provider<FoodShoplistWebUrlAssembler> urlAssemblerProvider,
      Provider<CheckNavBarWebViewIsEnableUseCase> checkNavBarWebViewIsEnableUseCaseProvider,
      Provider<JokerAcceptOfferUseCase> jokerAcceptOfferUseCaseProvider,
      Provider<JokerCancelUseCase> jokerCancelUseCaseProvider,
      Provider<DispatcherType> mainDispatcherProvider,
      Provider<DispatcherType> ioDispatcherProvider) {
    this.urlAssemblerProvider = urlAssemblerProvider;
    this.checkNavBarWebViewIsEnableUseCaseProvider = checkNavBarWebViewIsEnableUseCaseProvider;
    this.jokerAcceptOfferUseCaseProvider = jokerAcceptOfferUseCaseProvider;
    this.jokerCancelUseCaseProvider = jokerCancelUseCaseProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FoodShoplistWebviewViewModel get() {
    // Providers are read left to right, so if one throws, those after it are never asked. A new
    // view model comes out of every call, because nothing here keeps a built instance.
    return newInstance(urlAssemblerProvider.get(), checkNavBarWebViewIsEnableUseCaseProvider.get(), jokerAcceptOfferUseCaseProvider.get(), jokerCancelUseCaseProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static FoodShoplistWebviewViewModel_Factory create(
      Provider<FoodShoplistWebUrlAssembler> urlAssemblerProvider,
      Provider<CheckNavBarWebViewIsEnableUseCase> checkNavBarWebViewIsEnableUseCaseProvider,
      Provider<JokerAcceptOfferUseCase> jokerAcceptOfferUseCaseProvider,
      Provider<JokerCancelUseCase> jokerCancelUseCaseProvider,
      Provider<DispatcherType> mainDispatcherProvider,
      Provider<DispatcherType> ioDispatcherProvider) {
    return new FoodShoplistWebviewViewModel_Factory(urlAssemblerProvider, checkNavBarWebViewIsEnableUseCaseProvider, jokerAcceptOfferUseCaseProvider, jokerCancelUseCaseProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  // Bypasses the providers entirely, so a caller that already holds the six dependencies can build
  // a view model directly. The arguments pass through unchanged and in the same order.
  public static FoodShoplistWebviewViewModel newInstance(FoodShoplistWebUrlAssembler urlAssembler,
      CheckNavBarWebViewIsEnableUseCase checkNavBarWebViewIsEnableUseCase,
      JokerAcceptOfferUseCase jokerAcceptOfferUseCase, JokerCancelUseCase jokerCancelUseCase,
      DispatcherType mainDispatcher, DispatcherType ioDispatcher) {
    return new FoodShoplistWebviewViewModel(urlAssembler, checkNavBarWebViewIsEnableUseCase, jokerAcceptOfferUseCase, jokerCancelUseCase, mainDispatcher, ioDispatcher);
  }
}
