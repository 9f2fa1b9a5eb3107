/*
 * Fills three injected fields of a ChannelsActivity: the shop renderer, the shops header renderer
 * and the pre-order dialog manager. injectMembers resolves each provider once, in that order, and
 * hands each value to a static setter that writes the field directly. The static setters can also
 * be called on their own with a ready value, which skips the providers.
 */
package com.renretix.customercomms.channels;

import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsActivity_MembersInjector implements MembersInjector<ChannelsActivity> {
  // Providers are held rather than values, so each injectMembers call asks them again, and each
  // activity instance gets whatever its providers return at that moment.
  private final Provider<ShopRenderer> shopRendererProvider;

  private final Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider;

  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  public ChannelsActivity_MembersInjector(Provider<ShopRenderer> shopRendererProvider,
      Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider,
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    this.shopRendererProvider = shopRendererProvider;
    this.shopsHeaderRendererProvider = shopsHeaderRendererProvider;
    this.preOrderDialogManagerProvider = preOrderDialogManagerProvider;
  }

  public static MembersInjector<ChannelsActivity> create(
      Provider<ShopRenderer> shopRendererProvider,
      Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider,
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    return new ChannelsActivity_MembersInjector(shopRendererProvider, shopsHeaderRendererProvider, preOrderDialogManagerProvider);
  }

  @Override
  public void injectMembers(ChannelsActivity instance) {
    // Fields are set one after another, so if a later provider throws, the fields set before it
    // stay assigned.
    injectShopRenderer(instance, shopRendererProvider.get());
    injectShopsHeaderRenderer(instance, shopsHeaderRendererProvider.get());
    injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
  }

  // The annotation names the target field; writing that field directly from this package requires
  // it to be non-private.
  @InjectedFieldSignature("com.renretix.customercomms.channels.ChannelsActivity.shopRenderer")
  public static void injectShopRenderer(ChannelsActivity instance, ShopRenderer shopRenderer) {
    instance.shopRenderer = shopRenderer;
  }

  @InjectedFieldSignature("com.renretix.customercomms.channels.ChannelsActivity.shopsHeaderRenderer")
  public static void injectShopsHeaderRenderer(ChannelsActivity instance,
      ShopsHeaderRenderer shopsHeaderRenderer) {
    instance.shopsHeaderRenderer = shopsHeaderRenderer;
  }

  @InjectedFieldSignature("com.renretix.customercomms.channels.ChannelsActivity.preOrderDialogManager")
  public static void injectPreOrderDialogManager(ChannelsActivity instance,
      PreOrderDialogManager preOrderDialogManager) {
    instance.preOrderDialogManager = preOrderDialogManager;
  }
}
