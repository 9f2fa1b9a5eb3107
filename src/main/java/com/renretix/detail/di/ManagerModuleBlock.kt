/*
 * Registers Koin definitions that bind each detail-screen manager and tracking-manager interface
 * to the object that supplies it, so callers resolve them by interface type. Most entries are
 * factories, which build a new instance on every resolution, while the two tracking managers at
 * the end are singles shared across the container. Several entries hand off to helper functions
 * that receive the resolving scope and the caller's parameters. Others build implementations
 * directly and pull executors or collaborators from the graph with get().
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.ShelveDetailFwfManagerImpl
import com.renretix.detail.businesslogic.manager.interfaces.FreeDeliveryProgressManager
import com.renretix.detail.businesslogic.manager.interfaces.ModelManager
import com.renretix.detail.businesslogic.manager.interfaces.OneClickManager
import com.renretix.detail.businesslogic.manager.interfaces.ShelveDetailFwfManager
import com.renretix.detail.businesslogic.tracking.manager.BestSellerCarouselTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.MissingProductTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.OneClickTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.PickupTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManagerImpl
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManagerImp
import com.renretix.detail.views.sectiongrid.repository.SectionsListTrackingManager
import com.renretix.detail.views.sectiongrid.repository.SectionsListTrackingManagerImp
import com.renretix.detail.views.viewmodel.BestSellerFwfManager

import org.koin.dsl.module

internal val managerModule = module {
    // Here `this` is the resolving scope and `it` holds any parameters supplied at the injection
    // site, and both are passed to the helper unchanged.
    factory<FreeDeliveryProgressManager> { FreeDeliveryProgressManagerFactory(this, it) }
    factory<MissingProductTrackingManager> { MissingProductTrackingManagerFactory(this, it) }
    factory<ModelManager> { ModelManagerFactory(this, it) }
    factory<ShelveDetailFwfManager> {
        // get() resolves the executor type from the same container, so resolution fails unless
        // some loaded module defines it.
        ShelveDetailFwfManagerImpl(fwfExecutor = get())
    }

    factory<ShelveDetailTrackingManager> { ShelveDetailTrackingManagerImpl() }

    factory<BestSellerCarouselTrackingManager> { BestSellerCarouselTrackingManager() }
    factory<BestSellerFwfManager> {
        BestSellerFwfManager(fwfExecutor = get())
    }
    factory<TaggedProductLoadedTrackingManager> { TaggedProductLoadedTrackingManagerImp(get()) }
    factory<SectionsListTrackingManager> { SectionsListTrackingManagerImp() }
    factory<OneClickTrackingManager> { OneClickTrackingManagerFactory(this, it) }
    factory<PickupTrackingManager> { PickupTrackingManagerFactory(this, it) }
    factory<OneClickManager> { OneClickManagerFactory(this, it) }
    // As a single, this instance is built once on first resolution, so parameters passed on later
    // lookups are not used.
    single<GroceriesDetailTrackingManager> { GroceriesDetailTrackingManagerFactory(this, it) }
    single<FreeDeliveryBarTrackingManager> { FreeDeliveryBarTrackingManagerFactory(this, it) }
}
