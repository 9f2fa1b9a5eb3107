/*
 * Builds a Koin module by hand. For each shake component, list adapter and view model, it first
 * writes a lambda that receives the resolving scope and the caller's parameters. It then wraps
 * that lambda in a BeanDefinition and saves it into the module's root scope. ShakeManager,
 * ShakeEventHandler and ActivityShakeLifeCycleObserver use Kind.Single and are built once, on
 * first lookup; every other entry uses Kind.Factory and is built anew on each request. The lambdas
 * run only when a type is resolved, so the dependencies they fetch need to be registered before
 * the first lookup, not before this call.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.components.shake.ShakeManager
import com.renretix.logger.businesslogic.components.shake.event.ShakeEventHandler
import com.renretix.logger.businesslogic.components.shake.lifecycle.ActivityShakeLifeCycleObserver
import com.renretix.logger.businesslogic.viewmodels.debug.DebugViewModel
import com.renretix.logger.businesslogic.viewmodels.deeplink.DeeplinkViewModel
import com.renretix.logger.businesslogic.viewmodels.exception.ExceptionViewModel
import com.renretix.logger.businesslogic.viewmodels.fwf.FwfViewModel
import com.renretix.logger.businesslogic.viewmodels.jsonviewer.JsonViewerViewModel
import com.renretix.logger.businesslogic.viewmodels.performance.PerformanceTraceViewModel
import com.renretix.logger.businesslogic.viewmodels.request.RequestViewModel
import com.renretix.logger.businesslogic.viewmodels.tracking.TrackingViewModel
import com.renretix.logger.view.debug.adapter.DeepLinkViewerAdapter
import com.renretix.logger.view.debug.adapter.ExceptionAdapter
import com.renretix.logger.view.debug.adapter.FwfAdapter
import com.renretix.logger.view.debug.adapter.PerformanceAdapter
import com.renretix.logger.view.debug.adapter.RequestAdapter
import com.renretix.logger.view.debug.adapter.ShareItemListAdapter
import com.renretix.logger.view.debug.adapter.TrackingAdapter
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Registers the shake components as singletons and the debug adapters and view models as factories in the root scope.
internal object ShakeModuleInit : Function1<Module, Unit> {
    /**
     * Called with the target module. None of the lambdas declared first does anything by itself: a
     * type becomes resolvable only through the matching save call further down.
     */
    override fun invoke(module: Module) {
        // Both constructor arguments are resolved by the parameter types ShakeManager declares, so
        // bindings for those types must exist at first use. The ParametersHolder is ignored, so
        // parameters a caller passes have no effect on this singleton.
        val shakeManagerDefinition: Function2<Scope, ParametersHolder, ShakeManager> = {
                scope: Scope,
                _: ParametersHolder,
            ->
            ShakeManager(
                context = scope.get(),
                listener = scope.get(),
            )
        }

        // Because the handler is a singleton, this constructor runs once per container. The
        // coroutine scope and logger it receives are therefore the instances resolved on that
        // first lookup, not on later ones.
        val shakeEventHandlerDefinition: Function2<Scope, ParametersHolder, ShakeEventHandler> = {
                scope: Scope,
                _: ParametersHolder,
            ->
            ShakeEventHandler(
                coroutineScope = scope.get(),
                logger = scope.get(),
            )
        }

        // The explicit type argument ties the observer to the ShakeEventHandler singleton
        // registered in this same call, so the observer and every other consumer of
        // ShakeEventHandler share one instance. The application object is resolved by the
        // constructor's declared type.
        val activityShakeLifeCycleObserverDefinition: Function2<Scope, ParametersHolder, ActivityShakeLifeCycleObserver> = {
                scope: Scope,
                _: ParametersHolder,
            ->
            ActivityShakeLifeCycleObserver(
                application = scope.get(),
                shakeEventHandler = scope.get<ShakeEventHandler>(),
            )
        }

        // Unlike the other adapters, this one reads its listener from the call-site parameters
        // instead of the scope. Each lookup must therefore pass a value of the listener's type,
        // for example through parametersOf, or the adapter cannot be built. Because it is a
        // factory, each lookup can pass a different listener.
        val requestAdapterDefinition: Function2<Scope, ParametersHolder, RequestAdapter> = {
                _: Scope,
                parameters: ParametersHolder,
            ->
            RequestAdapter(listener = parameters.get())
        }

        // This adapter has no dependencies and ignores both lambda arguments. As a factory, every
        // lookup yields a fresh instance, so two screens never share adapter state through the
        // container.
        val trackingAdapterDefinition: Function2<Scope, ParametersHolder, TrackingAdapter> = {
                _: Scope,
                _: ParametersHolder,
            ->
            TrackingAdapter()
        }

        val exceptionAdapterDefinition: Function2<Scope, ParametersHolder, ExceptionAdapter> = {
                _: Scope,
                _: ParametersHolder,
            ->
            ExceptionAdapter()
        }

        val fwfAdapterDefinition: Function2<Scope, ParametersHolder, FwfAdapter> = {
                _: Scope,
                _: ParametersHolder,
            ->
            FwfAdapter()
        }

        val performanceAdapterDefinition: Function2<Scope, ParametersHolder, PerformanceAdapter> = {
                _: Scope,
                _: ParametersHolder,
            ->
            PerformanceAdapter()
        }

        val shareItemListAdapterDefinition: Function2<Scope, ParametersHolder, ShareItemListAdapter> = {
                _: Scope,
                _: ParametersHolder,
            ->
            ShareItemListAdapter()
        }

        val deepLinkViewerAdapterDefinition: Function2<Scope, ParametersHolder, DeepLinkViewerAdapter> = {
                _: Scope,
                _: ParametersHolder,
            ->
            DeepLinkViewerAdapter()
        }

        // The view model lambdas take nothing from the scope or the parameters. Adding a
        // constructor dependency to any of them means changing the matching lambda to call
        // scope.get() or parameters.get().
        val trackingViewModelDefinition: Function2<Scope, ParametersHolder, TrackingViewModel> = {
                _: Scope,
                _: ParametersHolder,
            ->
            TrackingViewModel()
        }

        val requestViewModelDefinition: Function2<Scope, ParametersHolder, RequestViewModel> = {
                _: Scope,
                _: ParametersHolder,
            ->
            RequestViewModel()
        }

        val deeplinkViewModelDefinition: Function2<Scope, ParametersHolder, DeeplinkViewModel> = {
                _: Scope,
                _: ParametersHolder,
            ->
            DeeplinkViewModel()
        }

        val jsonViewerViewModelDefinition: Function2<Scope, ParametersHolder, JsonViewerViewModel> = {
                _: Scope,
                _: ParametersHolder,
            ->
            JsonViewerViewModel()
        }

        val performanceTraceViewModelDefinition: Function2<Scope, ParametersHolder, PerformanceTraceViewModel> = {
                _: Scope,
                _: ParametersHolder,
            ->
            PerformanceTraceViewModel()
        }

        val debugViewModelDefinition: Function2<Scope, ParametersHolder, DebugViewModel> = {
                _: Scope,
                _: ParametersHolder,
            ->
            DebugViewModel()
        }

        val fwfViewModelDefinition: Function2<Scope, ParametersHolder, FwfViewModel> = {
                _: Scope,
                _: ParametersHolder,
            ->
            FwfViewModel()
        }

        val exceptionViewModelDefinition: Function2<Scope, ParametersHolder, ExceptionViewModel> = {
                _: Scope,
                _: ParametersHolder,
            ->
            ExceptionViewModel()
        }

        // Every bean goes into the module's root scope, so each one is visible to lookups against
        // that scope rather than to a named child scope.
        val shakeManagerScope = module.rootScope
        // The two false flags ask for no override and no eager creation. makeOptions combines them
        // with the module's own flags, so these singletons are created lazily unless the module
        // itself was declared createdAtStart.
        val shakeManagerOptions = module.makeOptions(false, false)
        // A null qualifier means the bean is found by type alone. Each type here can therefore
        // have only one unqualified definition in the root scope; a second one for the same type
        // would collide with it.
        val shakeManagerQualifier = null
        // With Single, the lambda runs at most once and its result is cached for all later lookups
        // of ShakeManager.
        val shakeManagerKind = Kind.Single
        // With no secondary types, a lookup by an interface or supertype of ShakeManager will not
        // find this bean; only requests for ShakeManager itself do.
        val shakeManagerTypes = emptyList<KClass<*>>()
        // The arguments follow the BeanDefinition constructor order: scope, primary class,
        // qualifier, lambda, kind, secondary types, options.
        val shakeManagerBean =
            BeanDefinition(
                shakeManagerScope,
                ShakeManager::class,
                shakeManagerQualifier,
                shakeManagerDefinition,
                shakeManagerKind,
                shakeManagerTypes,
                shakeManagerOptions,
            )
        // Until this save, the definition is not visible to any lookup. Every bean below follows
        // the same build-then-save pattern.
        shakeManagerScope.save(shakeManagerBean)
        // The event handler repeats the singleton recipe. The observer's lambda asks for
        // ShakeEventHandler by type, so without this registration the observer cannot be built at
        // its first lookup.
        val shakeEventHandlerScope = module.rootScope
        val shakeEventHandlerOptions = module.makeOptions(false, false)
        val shakeEventHandlerQualifier = null
        val shakeEventHandlerKind = Kind.Single
        val shakeEventHandlerTypes = emptyList<KClass<*>>()
        val shakeEventHandlerBean =
            BeanDefinition(
                shakeEventHandlerScope,
                ShakeEventHandler::class,
                shakeEventHandlerQualifier,
                shakeEventHandlerDefinition,
                shakeEventHandlerKind,
                shakeEventHandlerTypes,
                shakeEventHandlerOptions,
            )
        shakeEventHandlerScope.save(shakeEventHandlerBean)
        // The observer is also a singleton, so only one instance exists however many places
        // request it.
        val lifeCycleObserverScope = module.rootScope
        val lifeCycleObserverOptions = module.makeOptions(false, false)
        val lifeCycleObserverQualifier = null
        val lifeCycleObserverKind = Kind.Single
        val lifeCycleObserverTypes = emptyList<KClass<*>>()
        val lifeCycleObserverBean =
            BeanDefinition(
                lifeCycleObserverScope,
                ActivityShakeLifeCycleObserver::class,
                lifeCycleObserverQualifier,
                activityShakeLifeCycleObserverDefinition,
                lifeCycleObserverKind,
                lifeCycleObserverTypes,
                lifeCycleObserverOptions,
            )
        lifeCycleObserverScope.save(lifeCycleObserverBean)
        // RequestAdapter is registered like the other adapters. Its need for a call-site parameter
        // lives only in its lambda; nothing in this BeanDefinition signals it.
        val requestAdapterScope = module.rootScope
        // Factories pass only the override flag. Eager creation has no bearing on factories,
        // because they are built only when requested.
        val requestAdapterOptions = module.makeOptions(false)
        val requestAdapterQualifier = null
        // With Factory, the lambda runs on every lookup and nothing is cached, so each requester
        // gets its own adapter.
        val requestAdapterKind = Kind.Factory
        val requestAdapterTypes = emptyList<KClass<*>>()
        val requestAdapterBean =
            BeanDefinition(
                requestAdapterScope,
                RequestAdapter::class,
                requestAdapterQualifier,
                requestAdapterDefinition,
                requestAdapterKind,
                requestAdapterTypes,
                requestAdapterOptions,
            )
        requestAdapterScope.save(requestAdapterBean)
        // The remaining adapters follow the same factory recipe and take no constructor arguments
        // from the container.
        val trackingAdapterScope = module.rootScope
        val trackingAdapterOptions = module.makeOptions(false)
        val trackingAdapterQualifier = null
        val trackingAdapterKind = Kind.Factory
        val trackingAdapterTypes = emptyList<KClass<*>>()
        val trackingAdapterBean =
            BeanDefinition(
                trackingAdapterScope,
                TrackingAdapter::class,
                trackingAdapterQualifier,
                trackingAdapterDefinition,
                trackingAdapterKind,
                trackingAdapterTypes,
                trackingAdapterOptions,
            )
        trackingAdapterScope.save(trackingAdapterBean)
        val exceptionAdapterScope = module.rootScope
        val exceptionAdapterOptions = module.makeOptions(false)
        val exceptionAdapterQualifier = null
        val exceptionAdapterKind = Kind.Factory
        val exceptionAdapterTypes = emptyList<KClass<*>>()
        val exceptionAdapterBean =
            BeanDefinition(
                exceptionAdapterScope,
                ExceptionAdapter::class,
                exceptionAdapterQualifier,
                exceptionAdapterDefinition,
                exceptionAdapterKind,
                exceptionAdapterTypes,
                exceptionAdapterOptions,
            )
        exceptionAdapterScope.save(exceptionAdapterBean)
        val fwfAdapterScope = module.rootScope
        val fwfAdapterOptions = module.makeOptions(false)
        val fwfAdapterQualifier = null
        val fwfAdapterKind = Kind.Factory
        val fwfAdapterTypes = emptyList<KClass<*>>()
        val fwfAdapterBean =
            BeanDefinition(
                fwfAdapterScope,
                FwfAdapter::class,
                fwfAdapterQualifier,
                fwfAdapterDefinition,
                fwfAdapterKind,
                fwfAdapterTypes,
                fwfAdapterOptions,
            )
        fwfAdapterScope.save(fwfAdapterBean)
        val performanceAdapterScope = module.rootScope
        val performanceAdapterOptions = module.makeOptions(false)
        val performanceAdapterQualifier = null
        val performanceAdapterKind = Kind.Factory
        val performanceAdapterTypes = emptyList<KClass<*>>()
        val performanceAdapterBean =
            BeanDefinition(
                performanceAdapterScope,
                PerformanceAdapter::class,
                performanceAdapterQualifier,
                performanceAdapterDefinition,
                performanceAdapterKind,
                performanceAdapterTypes,
                performanceAdapterOptions,
            )
        performanceAdapterScope.save(performanceAdapterBean)
        val shareItemListAdapterScope = module.rootScope
        val shareItemListAdapterOptions = module.makeOptions(false)
        val shareItemListAdapterQualifier = null
        val shareItemListAdapterKind = Kind.Factory
        val shareItemListAdapterTypes = emptyList<KClass<*>>()
        val shareItemListAdapterBean =
            BeanDefinition(
                shareItemListAdapterScope,
                ShareItemListAdapter::class,
                shareItemListAdapterQualifier,
                shareItemListAdapterDefinition,
                shareItemListAdapterKind,
                shareItemListAdapterTypes,
                shareItemListAdapterOptions,
            )
        shareItemListAdapterScope.save(shareItemListAdapterBean)
        val deepLinkViewerAdapterScope = module.rootScope
        val deepLinkViewerAdapterOptions = module.makeOptions(false)
        val deepLinkViewerAdapterQualifier = null
        val deepLinkViewerAdapterKind = Kind.Factory
        val deepLinkViewerAdapterTypes = emptyList<KClass<*>>()
        val deepLinkViewerAdapterBean =
            BeanDefinition(
                deepLinkViewerAdapterScope,
                DeepLinkViewerAdapter::class,
                deepLinkViewerAdapterQualifier,
                deepLinkViewerAdapterDefinition,
                deepLinkViewerAdapterKind,
                deepLinkViewerAdapterTypes,
                deepLinkViewerAdapterOptions,
            )
        deepLinkViewerAdapterScope.save(deepLinkViewerAdapterBean)
        // The view models are factories too. When they are requested through Koin's Android view
        // model helpers, the requesting view model store decides how long an instance is kept, not
        // this kind.
        val trackingViewModelScope = module.rootScope
        val trackingViewModelOptions = module.makeOptions(false)
        val trackingViewModelQualifier = null
        val trackingViewModelKind = Kind.Factory
        val trackingViewModelTypes = emptyList<KClass<*>>()
        val trackingViewModelBean =
            BeanDefinition(
                trackingViewModelScope,
                TrackingViewModel::class,
                trackingViewModelQualifier,
                trackingViewModelDefinition,
                trackingViewModelKind,
                trackingViewModelTypes,
                trackingViewModelOptions,
            )
        trackingViewModelScope.save(trackingViewModelBean)
        // This marks the saved definition as a view model definition. Each of the eight view
        // models gets this call right after its save, so a new view model registered here needs
        // both steps.
        trackingViewModelBean.setIsViewModel()
        val requestViewModelScope = module.rootScope
        val requestViewModelOptions = module.makeOptions(false)
        val requestViewModelQualifier = null
        val requestViewModelKind = Kind.Factory
        val requestViewModelTypes = emptyList<KClass<*>>()
        val requestViewModelBean =
            BeanDefinition(
                requestViewModelScope,
                RequestViewModel::class,
                requestViewModelQualifier,
                requestViewModelDefinition,
                requestViewModelKind,
                requestViewModelTypes,
                requestViewModelOptions,
            )
        requestViewModelScope.save(requestViewModelBean)
        requestViewModelBean.setIsViewModel()
        val deeplinkViewModelScope = module.rootScope
        val deeplinkViewModelOptions = module.makeOptions(false)
        val deeplinkViewModelQualifier = null
        val deeplinkViewModelKind = Kind.Factory
        val deeplinkViewModelTypes = emptyList<KClass<*>>()
        val deeplinkViewModelBean =
            BeanDefinition(
                deeplinkViewModelScope,
                DeeplinkViewModel::class,
                deeplinkViewModelQualifier,
                deeplinkViewModelDefinition,
                deeplinkViewModelKind,
                deeplinkViewModelTypes,
                deeplinkViewModelOptions,
            )
        deeplinkViewModelScope.save(deeplinkViewModelBean)
        deeplinkViewModelBean.setIsViewModel()
        val jsonViewerViewModelScope = module.rootScope
        val jsonViewerViewModelOptions = module.makeOptions(false)
        val jsonViewerViewModelQualifier = null
        val jsonViewerViewModelKind = Kind.Factory
        val jsonViewerViewModelTypes = emptyList<KClass<*>>()
        val jsonViewerViewModelBean =
            BeanDefinition(
                jsonViewerViewModelScope,
                JsonViewerViewModel::class,
                jsonViewerViewModelQualifier,
                jsonViewerViewModelDefinition,
                jsonViewerViewModelKind,
                jsonViewerViewModelTypes,
                jsonViewerViewModelOptions,
            )
        jsonViewerViewModelScope.save(jsonViewerViewModelBean)
        jsonViewerViewModelBean.setIsViewModel()
        val performanceTraceViewModelScope = module.rootScope
        val performanceTraceViewModelOptions = module.makeOptions(false)
        val performanceTraceViewModelQualifier = null
        val performanceTraceViewModelKind = Kind.Factory
        val performanceTraceViewModelTypes = emptyList<KClass<*>>()
        val performanceTraceViewModelBean =
            BeanDefinition(
                performanceTraceViewModelScope,
                PerformanceTraceViewModel::class,
                performanceTraceViewModelQualifier,
                performanceTraceViewModelDefinition,
                performanceTraceViewModelKind,
                performanceTraceViewModelTypes,
                performanceTraceViewModelOptions,
            )
        performanceTraceViewModelScope.save(performanceTraceViewModelBean)
        performanceTraceViewModelBean.setIsViewModel()
        // DebugViewModel shares the root scope with the adapters, but nothing here connects it to
        // them; any wiring between them happens where they are resolved.
        val debugViewModelScope = module.rootScope
        val debugViewModelOptions = module.makeOptions(false)
        val debugViewModelQualifier = null
        val debugViewModelKind = Kind.Factory
        val debugViewModelTypes = emptyList<KClass<*>>()
        val debugViewModelBean =
            BeanDefinition(
                debugViewModelScope,
                DebugViewModel::class,
                debugViewModelQualifier,
                debugViewModelDefinition,
                debugViewModelKind,
                debugViewModelTypes,
                debugViewModelOptions,
            )
        debugViewModelScope.save(debugViewModelBean)
        debugViewModelBean.setIsViewModel()
        val fwfViewModelScope = module.rootScope
        val fwfViewModelOptions = module.makeOptions(false)
        val fwfViewModelQualifier = null
        val fwfViewModelKind = Kind.Factory
        val fwfViewModelTypes = emptyList<KClass<*>>()
        val fwfViewModelBean =
            BeanDefinition(
                fwfViewModelScope,
                FwfViewModel::class,
                fwfViewModelQualifier,
                fwfViewModelDefinition,
                fwfViewModelKind,
                fwfViewModelTypes,
                fwfViewModelOptions,
            )
        fwfViewModelScope.save(fwfViewModelBean)
        fwfViewModelBean.setIsViewModel()
        val exceptionViewModelScope = module.rootScope
        val exceptionViewModelOptions = module.makeOptions(false)
        val exceptionViewModelQualifier = null
        val exceptionViewModelKind = Kind.Factory
        val exceptionViewModelTypes = emptyList<KClass<*>>()
        val exceptionViewModelBean =
            BeanDefinition(
                exceptionViewModelScope,
                ExceptionViewModel::class,
                exceptionViewModelQualifier,
                exceptionViewModelDefinition,
                exceptionViewModelKind,
                exceptionViewModelTypes,
                exceptionViewModelOptions,
            )
        exceptionViewModelScope.save(exceptionViewModelBean)
        // Without this last call, ExceptionViewModel would remain a plain factory bean while the
        // other seven view models are flagged.
        exceptionViewModelBean.setIsViewModel()
    }
}
