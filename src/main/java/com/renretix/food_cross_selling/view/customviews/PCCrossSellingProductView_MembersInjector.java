/*
 * Fills the injected fields of PCCrossSellingProductView. injectMembers pulls one value from each
 * of its four providers and writes it into the view through the static inject methods, which
 * assign the field directly. Providers are only resolved when injectMembers runs, never when the
 * injector is created, so each call may receive new instances unless the graph scopes them. The
 * static methods also let a component set a single field without an injector.
 */
package com.renretix.food_cross_selling.view.customviews;

import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManager;
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManager;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PCCrossSellingProductView_MembersInjector implements MembersInjector<PCCrossSellingProductView> {
  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<PCCrossSellingManager> managerProvider;

  private final Provider<PCCrossSellingTrackingManager> trackingManagerProvider;

  public PCCrossSellingProductView_MembersInjector(
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<PCCrossSellingManager> managerProvider,
      Provider<PCCrossSellingTrackingManager> trackingManagerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.managerProvider = managerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, holding the providers without calling
   * any of them.
   */
  public static MembersInjector<PCCrossSellingProductView> create(
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<PCCrossSellingManager> managerProvider,
      Provider<PCCrossSellingTrackingManager> trackingManagerProvider) {
    return new PCCrossSellingProductView_MembersInjector(reportHandlerProvider, imageUrlProvider, managerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(PCCrossSellingProductView instance) {
    // Assignment order is fixed: if a provider's get() throws, the fields before it are already
    // set and those after it keep their old values.
    injectReportHandler(instance, reportHandlerProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
    injectManager(instance, managerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * The signature string names the target field, and because the assignment is direct, that field
   * must stay visible from this package; making it private would break this method.
   */
  @InjectedFieldSignature("com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView.reportHandler")
  public static void injectReportHandler(PCCrossSellingProductView instance,
      ReportHandlerInterface reportHandler) {
    instance.reportHandler = reportHandler;
  }

  @InjectedFieldSignature("com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView.imageUrlProvider")
  public static void injectImageUrlProvider(PCCrossSellingProductView instance,
      ImageUrlProvider imageUrlProvider) {
    instance.imageUrlProvider = imageUrlProvider;
  }

  @InjectedFieldSignature("com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView.manager")
  public static void injectManager(PCCrossSellingProductView instance,
      PCCrossSellingManager manager) {
    instance.manager = manager;
  }

  /**
   * Like the other setters, this assigns whatever it is given, null included, with no check.
   */
  @InjectedFieldSignature("com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView.trackingManager")
  public static void injectTrackingManager(PCCrossSellingProductView instance,
      PCCrossSellingTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
