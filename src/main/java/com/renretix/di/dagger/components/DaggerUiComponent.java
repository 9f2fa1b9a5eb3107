/*
 * Performs member injection for UI classes. Each public inject overload either hands its argument
 * to a private injectX helper or calls the matching MembersInjector directly, passing objects
 * constructed on the spot. Nothing is cached or reused, so two injected screens never receive the
 * same renderer or dialog manager object, and the component itself holds no dependencies. Many
 * overloads accept their argument and set nothing. A component comes from builder().build() or
 * from create(), and neither takes modules or arguments.
 */
package com.renretix.di.dagger.components;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormValidationViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel;
import com.renretix.checkout.cardform.viewmodel.SupportedOptionsViewModel;
import com.renretix.detail.views.cell.secondlayer.SecondLayerRender;
import com.renretix.plus.PlusGtmHandler_Factory;
import com.renretix.plus.view.fragments.BillingInfoFragment;
import com.renretix.plus.view.fragments.PlusCardListFragment;
import com.renretix.plus.view.fragments.PlusInfoFragment;
import com.renretix.plus.view.fragments.StatusCancelledFragment;
import com.renretix.plus.view.fragments.StatusCancelledRebrandFragment;
import com.renretix.plus.view.fragments.StatusSubscribedFragment;
import com.renretix.plus.view.fragments.StatusSubscribedRebrandFragment;
import com.renretix.plus.view.fragments.PlusOnboardingFragment;
import com.renretix.plus.view.fragments.PlusOnboardingRebrandFragment;
import com.renretix.plus.view.fragments.PlusOnboardingVariationFragment;
import com.renretix.plus.viewmodel.PlusStatusViewModel;
import com.renretix.plus.viewmodel.PlusStatusViewModel_MembersInjector;
import com.renretix.plus.viewmodel.PlusSubscribeViewModel;
import com.renretix.plus.viewmodel.PlusSubscribeViewModel_MembersInjector;
import com.renretix.shopdetail.MenuFragment;
import com.renretix.shopdetail.dialog.ChoiceListRender;
import com.renretix.shopdetail.dialog.MultipleChoiceDialog;
import com.renretix.shopdetail.dialog.MultipleChoiceDialog_MembersInjector;
import com.renretix.shopdetail.MenuFragment_MembersInjector;
import com.renretix.shopdetail.cells.agevalidation.AgeValidationRenderer;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionRender;
import com.renretix.shopdetail.cells.persuasion.PersuasionSectionRender;
import com.renretix.shopdetail.cells.sectionslist.SectionListRender;
import com.renretix.shopdetail.cells.shelve.ShelveSectionRender;
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel;
import com.renretix.shoplist.cells.bannerpromo.BannerPromoRenderer;
import com.renretix.shoplist.cells.filterhelp.FilterHelpRenderer;
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerRenderer;
import com.renretix.shoplist.cells.search.SearchLauncherRenderer;
import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerRender;
import com.renretix.shoplist.cells.shopcounter.ShopCounterRenderer;
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;
import com.renretix.shoplist.ui.fragment.LauncherFragment;
import com.renretix.shoplist.ui.fragment.LauncherFragment_MembersInjector;
import com.renretix.userorders.oldversion.OrdersFragment;
import com.renretix.userorders.oldversion.OrdersFragment_MembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUiComponent implements UiComponent {
  private final DaggerUiComponent uiComponent = this;

  // Private, so instances come only through the nested Builder.
  private DaggerUiComponent() {
  }

  // Returns a new Builder each time. The builder has no fields, so there is nothing to configure
  // before build().
  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for builder().build(). Each call yields a new, independent component.
  public static UiComponent create() {
    return new Builder().build();
  }

  // Sets nine launcher members, each to a newly constructed object, then returns the same
  // instance, which callers may ignore as the annotation allows.
  @CanIgnoreReturnValue
  private LauncherFragment injectLauncherFragment(LauncherFragment instance) {
    // This PreOrderDialogManager is a different object from the one OrdersFragment receives, so
    // the two fragments never share one.
    LauncherFragment_MembersInjector.injectPreOrderDialogManager(instance, new PreOrderDialogManager());
    LauncherFragment_MembersInjector.injectSearchLauncherRenderer(instance, new SearchLauncherRenderer());
    LauncherFragment_MembersInjector.injectShopRenderer(instance, new ShopRenderer());
    LauncherFragment_MembersInjector.injectShopsHeaderRenderer(instance, new ShopsHeaderRenderer());
    LauncherFragment_MembersInjector.injectFilterHelpRenderer(instance, new FilterHelpRenderer());
    LauncherFragment_MembersInjector.injectBannerPromoRenderer(instance, new BannerPromoRenderer());
    LauncherFragment_MembersInjector.injectLauncherBannerRenderer(instance, new LauncherBannerRenderer());
    // The setter name differs from the class name: a GroceriesShopsContainerRender is what fills
    // the groceries list container member.
    LauncherFragment_MembersInjector.injectGroceriesListContainerRender(instance, new GroceriesShopsContainerRender());
    LauncherFragment_MembersInjector.injectShopCounterRenderer(instance, new ShopCounterRenderer());
    // The fragment is modified in place and returned as the same reference, so the result can be
    // used inline.
    return instance;
  }

  // Sets six menu renderers, each a new object per call. SecondLayerRender is built here with new
  // rather than through SecondLayerRender_Factory, so the renderers are independent of anything
  // that factory produces.
  @CanIgnoreReturnValue
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.injectShelveSectionRenderer(instance, new ShelveSectionRender());
    MenuFragment_MembersInjector.injectLastProductRender(instance, new LastProductSectionRender());
    MenuFragment_MembersInjector.injectAgeValidationRenderer(instance, new AgeValidationRenderer());
    MenuFragment_MembersInjector.injectPersuasionSectionRender(instance, new PersuasionSectionRender());
    MenuFragment_MembersInjector.injectSectionListRenderer(instance, new SectionListRender());
    MenuFragment_MembersInjector.injectSecondLayerRender(instance, new SecondLayerRender());
    return instance;
  }

  // OrdersFragment needs only a dialog manager and receives its own new instance on each call.
  @CanIgnoreReturnValue
  private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
    OrdersFragment_MembersInjector.injectPreOrderDialogManager(instance, new PreOrderDialogManager());
    return instance;
  }

  @Override
  public void inject(OrdersFragment ordersFragment) {
    // The public overload is void, so the instance the helper returns is discarded.
    injectOrdersFragment(ordersFragment);
  }

  // The Plus status and subscribe view models get a new analytics handler per call; the Plus
  // screens' fragments have no injected members.
  @CanIgnoreReturnValue
  private PlusStatusViewModel injectPlusStatusViewModel(PlusStatusViewModel instance) {
    PlusStatusViewModel_MembersInjector.injectPlusGtmHandler(instance, PlusGtmHandler_Factory.newPlusGtmHandler());
    return instance;
  }

  @Override
  public void inject(PlusStatusViewModel plusStatusViewModel) {
    // Delegation keeps the interface method void while the helper returns the instance.
    injectPlusStatusViewModel(plusStatusViewModel);
  }

  @CanIgnoreReturnValue
  private PlusSubscribeViewModel injectPlusSubscribeViewModel(PlusSubscribeViewModel instance) {
    PlusSubscribeViewModel_MembersInjector.injectPlusGtmHandler(instance, PlusGtmHandler_Factory.newPlusGtmHandler());
    return instance;
  }

  @Override
  public void inject(PlusSubscribeViewModel plusSubscribeViewModel) {
    injectPlusSubscribeViewModel(plusSubscribeViewModel);
  }

  // This overload and the Plus fragment overloads after it return without touching their argument.
  @Override
  public void inject(PlusOnboardingFragment plusOnboardingFragment) {
  }

  @Override
  public void inject(PlusOnboardingRebrandFragment plusOnboardingRebrandFragment) {
  }

  @Override
  public void inject(PlusOnboardingVariationFragment plusOnboardingVariationFragment) {
  }

  @Override
  public void inject(PlusCardListFragment plusCardListFragment) {
  }

  @Override
  public void inject(PlusInfoFragment plusInfoFragment) {
  }

  @Override
  public void inject(BillingInfoFragment billingInfoFragment) {
  }

  @Override
  public void inject(StatusSubscribedFragment statusSubscribedFragment) {
  }

  @Override
  public void inject(StatusSubscribedRebrandFragment statusSubscribedRebrandFragment) {
  }

  @Override
  public void inject(StatusCancelledFragment statusCancelledFragment) {
  }

  @Override
  public void inject(StatusCancelledRebrandFragment statusCancelledRebrandFragment) {
  }

  // The choice list dialog gets a new renderer each time it is shown.
  @Override
  public void inject(MultipleChoiceDialog multipleChoiceDialog) {
    MultipleChoiceDialog_MembersInjector.injectChoiceListRender(multipleChoiceDialog, new ChoiceListRender());
  }

  @Override
  public void inject(LauncherFragment launcherFragment) {
    // Delegates to the helper, so each call passes nine fresh objects to the fragment.
    injectLauncherFragment(launcherFragment);
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    // Delegates to the helper, which creates all six menu renderers again on each call.
    injectMenuFragment(menuFragment);
  }

  // The card form view models and RepeatProductViewModel also receive nothing. These overloads
  // implement the UiComponent methods and leave the view model unchanged.
  @Override
  public void inject(CardFormEventViewModel cardFormEventViewModel) {
  }

  @Override
  public void inject(CardFormViewModel cardFormViewModel) {
  }

  @Override
  public void inject(CardFormValidationViewModel cardFormValidationViewModel) {
  }

  @Override
  public void inject(SupportedOptionsViewModel supportedOptionsViewModel) {
  }

  @Override
  public void inject(RepeatProductViewModel repeatProductViewModel) {
  }

  // Takes no modules or settings, so build() can be called repeatedly.
  public static final class Builder {
    /**
     * Private constructor: outside code reaches the builder only through builder().
     */
    private Builder() {
    }

    public UiComponent build() {
      // Each build() call returns a new DaggerUiComponent, with no state shared between
      // components.
      return new DaggerUiComponent();
    }
  }
}
