/*
 * Injects MenuFragment's six renderer fields: shelve sections, last products, age validation,
 * persuasion sections, the section list and the second layer. The constructor and create only keep
 * the providers. Later, injectMembers calls get on each one and passes the value to a static
 * setter. Each setter assigns the matching fragment field directly, so those fields cannot be
 * private. Each setter is tagged with the full name of the field it writes and can also be called
 * on its own to set one renderer.
 */
package com.renretix.shopdetail;

import com.renretix.detail.views.cell.secondlayer.SecondLayerRender;
import com.renretix.shopdetail.cells.agevalidation.AgeValidationRenderer;
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionRender;
import com.renretix.shopdetail.cells.persuasion.PersuasionSectionRender;
import com.renretix.shopdetail.cells.sectionslist.SectionListRender;
import com.renretix.shopdetail.cells.shelve.ShelveSectionRender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ShelveSectionRender> shelveSectionRendererProvider;

  private final Provider<LastProductSectionRender> lastProductRenderProvider;

  private final Provider<AgeValidationRenderer> ageValidationRendererProvider;

  private final Provider<PersuasionSectionRender> persuasionSectionRenderProvider;

  private final Provider<SectionListRender> sectionListRendererProvider;

  // This provider supplies the one renderer imported from the detail views package; the other five
  // come from this package's cells.
  private final Provider<SecondLayerRender> secondLayerRenderProvider;

  // The parameter order here fixes which provider feeds which field, and create passes its
  // arguments through in the same order.
  public MenuFragment_MembersInjector(
      Provider<ShelveSectionRender> shelveSectionRendererProvider,
      Provider<LastProductSectionRender> lastProductRenderProvider,
      Provider<AgeValidationRenderer> ageValidationRendererProvider,
      Provider<PersuasionSectionRender> persuasionSectionRenderProvider,
      Provider<SectionListRender> sectionListRendererProvider,
      Provider<SecondLayerRender> secondLayerRenderProvider) {
    this.shelveSectionRendererProvider = shelveSectionRendererProvider;
    this.lastProductRenderProvider = lastProductRenderProvider;
    this.ageValidationRendererProvider = ageValidationRendererProvider;
    this.persuasionSectionRenderProvider = persuasionSectionRenderProvider;
    this.sectionListRendererProvider = sectionListRendererProvider;
    this.secondLayerRenderProvider = secondLayerRenderProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
  // on the static setters.
  public static MembersInjector<MenuFragment> create(
      Provider<ShelveSectionRender> shelveSectionRendererProvider,
      Provider<LastProductSectionRender> lastProductRenderProvider,
      Provider<AgeValidationRenderer> ageValidationRendererProvider,
      Provider<PersuasionSectionRender> persuasionSectionRenderProvider,
      Provider<SectionListRender> sectionListRendererProvider,
      Provider<SecondLayerRender> secondLayerRenderProvider) {
    return new MenuFragment_MembersInjector(shelveSectionRendererProvider, lastProductRenderProvider, ageValidationRendererProvider, persuasionSectionRenderProvider, sectionListRendererProvider, secondLayerRenderProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Fields are assigned in a fixed order with one provider call each. If a provider throws, the
    // fields set before it stay assigned and the later ones keep their previous values.
    injectShelveSectionRenderer(instance, shelveSectionRendererProvider.get());
    injectLastProductRender(instance, lastProductRenderProvider.get());
    injectAgeValidationRenderer(instance, ageValidationRendererProvider.get());
    injectPersuasionSectionRender(instance, persuasionSectionRenderProvider.get());
    injectSectionListRenderer(instance, sectionListRendererProvider.get());
    injectSecondLayerRender(instance, secondLayerRenderProvider.get());
  }

  // The annotation records the fully qualified field this setter writes, which ties the static
  // method to that one field of MenuFragment.
  @InjectedFieldSignature("com.renretix.shopdetail.MenuFragment.shelveSectionRenderer")
  public static void injectShelveSectionRenderer(MenuFragment instance,
      ShelveSectionRender shelveSectionRenderer) {
    instance.shelveSectionRenderer = shelveSectionRenderer;
  }

  @InjectedFieldSignature("com.renretix.shopdetail.MenuFragment.lastProductRender")
  public static void injectLastProductRender(MenuFragment instance,
      LastProductSectionRender lastProductRender) {
    instance.lastProductRender = lastProductRender;
  }

  @InjectedFieldSignature("com.renretix.shopdetail.MenuFragment.ageValidationRenderer")
  public static void injectAgeValidationRenderer(MenuFragment instance,
      AgeValidationRenderer ageValidationRenderer) {
    instance.ageValidationRenderer = ageValidationRenderer;
  }

  @InjectedFieldSignature("com.renretix.shopdetail.MenuFragment.persuasionSectionRender")
  public static void injectPersuasionSectionRender(MenuFragment instance,
      PersuasionSectionRender persuasionSectionRender) {
    instance.persuasionSectionRender = persuasionSectionRender;
  }

  @InjectedFieldSignature("com.renretix.shopdetail.MenuFragment.sectionListRenderer")
  public static void injectSectionListRenderer(MenuFragment instance,
      SectionListRender sectionListRenderer) {
    instance.sectionListRenderer = sectionListRenderer;
  }

  @InjectedFieldSignature("com.renretix.shopdetail.MenuFragment.secondLayerRender")
  public static void injectSecondLayerRender(MenuFragment instance,
      SecondLayerRender secondLayerRender) {
    // A null renderer is stored as is, because none of these setters checks its argument.
    instance.secondLayerRender = secondLayerRender;
  }
}
