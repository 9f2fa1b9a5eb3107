package com.renretix.detail.di

import com.renretix.detail.businesslogic.viewmodel.GetSavedCartViewModel
import com.renretix.detail.businesslogic.viewmodel.GroceriesShopDetailViewModel
import com.renretix.detail.businesslogic.viewmodel.HeaderViewModel
import com.renretix.detail.businesslogic.viewmodel.MissingProductViewModel
import com.renretix.detail.businesslogic.viewmodel.OneClickToAddViewModel
import com.renretix.detail.businesslogic.viewmodel.RestaurantShopDetailViewModel
import com.renretix.detail.businesslogic.viewmodel.SeeOrderViewModel
import com.renretix.detail.businesslogic.viewmodel.ShopDemandViewModel
import com.renretix.detail.businesslogic.viewmodel.ShopDetailShelveViewModel
import com.renretix.detail.businesslogic.viewmodel.SkuLimitViewModel
import com.renretix.detail.businesslogic.viewmodel.SuggestionViewModel
import com.renretix.detail.views.sectiongrid.viewmodel.SectionsListViewModel
import com.renretix.detail.views.shopdetail.ShopDetailViewModel
import com.renretix.detail.views.viewmodel.BestSellerCarouselViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definitions
import org.koin.core.definition.Kind
import org.koin.core.module.Module

// Registers each view model as a factory definition in the module's root scope.
internal object ViewModelModule : Function1<Module, Unit> {
  /**
   * Each block registers one view model the same way, and the blocks do not depend on each other's
   * order. If one save throws, the view models after it stay unregistered.
   */
  override fun invoke(module: Module) {
    val definition = GroceriesShopDetailViewModelDefinition
    val definition_1 = Definitions
    val rootScope = module.rootScope
    // The false argument turns off overriding. A second definition for the same class and
    // qualifier in this scope is rejected, not silently replaced, so every class below must appear
    // only once across loaded modules.
    val options = module.makeOptions(false)
    // The empty list means no secondary types are bound. Each view model resolves only by its own
    // concrete class, never by a supertype or interface.
    val list = emptyList<KClass<*>>()
    // The null qualifier makes this the unqualified definition for the class. Kind.Factory builds
    // a new instance on every resolution, with no cached one. Lifetime is then governed by the
    // view-model owner, not by Koin.
    val primary = BeanDefinition(rootScope, GroceriesShopDetailViewModel::class, null, definition, Kind.Factory, list, options)
    rootScope.save(primary)
    // This marks the definition as a view model so the view-model resolution path can find it.
    // Without the mark, the class would resolve only as a plain factory.
    primary.setIsViewModel()
    val definition_2 = HeaderViewModelDefinition
    val rootScope_1 = module.rootScope
    val options_1 = module.makeOptions(false)
    val list_1 = emptyList<KClass<*>>()
    // This block follows the same pattern as the first. The class and the definition object
    // change, while the scope, options and binding rules stay the same.
    val primary_1 = BeanDefinition(rootScope_1, HeaderViewModel::class, null, definition_2, Kind.Factory, list_1, options_1)
    rootScope_1.save(primary_1)
    primary_1.setIsViewModel()
    val definition_3 = ShopDetailShelveViewModelDefinition
    val rootScope_2 = module.rootScope
    val options_2 = module.makeOptions(false)
    val list_2 = emptyList<KClass<*>>()
    val primary_2 = BeanDefinition(rootScope_2, ShopDetailShelveViewModel::class, null, definition_3, Kind.Factory, list_2, options_2)
    rootScope_2.save(primary_2)
    primary_2.setIsViewModel()
    val definition_4 = SuggestionViewModelDefinition
    val rootScope_3 = module.rootScope
    val options_3 = module.makeOptions(false)
    val list_3 = emptyList<KClass<*>>()
    val primary_3 = BeanDefinition(rootScope_3, SuggestionViewModel::class, null, definition_4, Kind.Factory, list_3, options_3)
    rootScope_3.save(primary_3)
    primary_3.setIsViewModel()
    val definition_5 = SeeOrderViewModelDefinition
    val rootScope_4 = module.rootScope
    val options_4 = module.makeOptions(false)
    val list_4 = emptyList<KClass<*>>()
    val primary_4 = BeanDefinition(rootScope_4, SeeOrderViewModel::class, null, definition_5, Kind.Factory, list_4, options_4)
    rootScope_4.save(primary_4)
    primary_4.setIsViewModel()
    val definition_6 = ShopDemandViewModelDefinition
    val rootScope_5 = module.rootScope
    val options_5 = module.makeOptions(false)
    val list_5 = emptyList<KClass<*>>()
    val primary_5 = BeanDefinition(rootScope_5, ShopDemandViewModel::class, null, definition_6, Kind.Factory, list_5, options_5)
    rootScope_5.save(primary_5)
    primary_5.setIsViewModel()
    val definition_7 = BestSellerCarouselViewModelDefinition
    val rootScope_6 = module.rootScope
    val options_6 = module.makeOptions(false)
    val list_6 = emptyList<KClass<*>>()
    val primary_6 = BeanDefinition(rootScope_6, BestSellerCarouselViewModel::class, null, definition_7, Kind.Factory, list_6, options_6)
    rootScope_6.save(primary_6)
    primary_6.setIsViewModel()
    val definition_8 = OneClickToAddViewModelDefinition
    val rootScope_7 = module.rootScope
    val options_7 = module.makeOptions(false)
    val list_7 = emptyList<KClass<*>>()
    val primary_7 = BeanDefinition(rootScope_7, OneClickToAddViewModel::class, null, definition_8, Kind.Factory, list_7, options_7)
    rootScope_7.save(primary_7)
    primary_7.setIsViewModel()
    val definition_9 = SkuLimitViewModelDefinition
    val rootScope_8 = module.rootScope
    val options_8 = module.makeOptions(false)
    val list_8 = emptyList<KClass<*>>()
    val primary_8 = BeanDefinition(rootScope_8, SkuLimitViewModel::class, null, definition_9, Kind.Factory, list_8, options_8)
    rootScope_8.save(primary_8)
    primary_8.setIsViewModel()
    // Restaurant and groceries shop details are registered as two separate classes. That keeps
    // their unqualified definitions from colliding under the no-override option.
    val definition_10 = RestaurantShopDetailViewModelDefinition
    val rootScope_9 = module.rootScope
    val options_9 = module.makeOptions(false)
    val list_9 = emptyList<KClass<*>>()
    val primary_9 = BeanDefinition(rootScope_9, RestaurantShopDetailViewModel::class, null, definition_10, Kind.Factory, list_9, options_9)
    rootScope_9.save(primary_9)
    primary_9.setIsViewModel()
    val definition_11 = GetSavedCartViewModelDefinition
    val rootScope_10 = module.rootScope
    val options_10 = module.makeOptions(false)
    val list_10 = emptyList<KClass<*>>()
    val primary_10 = BeanDefinition(rootScope_10, GetSavedCartViewModel::class, null, definition_11, Kind.Factory, list_10, options_10)
    rootScope_10.save(primary_10)
    primary_10.setIsViewModel()
    val definition_12 = SectionsListViewModelDefinition
    val rootScope_11 = module.rootScope
    val options_11 = module.makeOptions(false)
    val list_11 = emptyList<KClass<*>>()
    val primary_11 = BeanDefinition(rootScope_11, SectionsListViewModel::class, null, definition_12, Kind.Factory, list_11, options_11)
    rootScope_11.save(primary_11)
    primary_11.setIsViewModel()
    val definition_13 = ShopDetailViewModelDefinition
    val rootScope_12 = module.rootScope
    val options_12 = module.makeOptions(false)
    val list_12 = emptyList<KClass<*>>()
    // ShopDetailViewModel comes from the views package rather than businesslogic. It still shares
    // the root scope, so its class must stay distinct from every other entry here.
    val primary_12 = BeanDefinition(rootScope_12, ShopDetailViewModel::class, null, definition_13, Kind.Factory, list_12, options_12)
    rootScope_12.save(primary_12)
    primary_12.setIsViewModel()
    val definition_14 = MissingProductViewModelDefinition
    val rootScope_13 = module.rootScope
    val options_13 = module.makeOptions(false)
    val list_13 = emptyList<KClass<*>>()
    val primary_13 = BeanDefinition(rootScope_13, MissingProductViewModel::class, null, definition_14, Kind.Factory, list_13, options_13)
    rootScope_13.save(primary_13)
    primary_13.setIsViewModel()
  }
}
