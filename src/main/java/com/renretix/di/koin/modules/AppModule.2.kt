/*
 * Declares two Koin modules: an empty base module and the app module, which registers each
 * definition object from this package as either single or factory.
 */
package com.renretix.di.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Contributes no definitions, so loading it adds nothing to the graph.
 */
val baseModules: Module =
    module {
    }

/**
 * Entries marked single are built once, on first lookup, and then reused; factory entries run
 * their definition again on every lookup.
 */
val appModule: Module =
    module {
        single(definition = ContextWrapperDefinition)
        factory(definition = FabricLogHelperDefinition)
        factory(definition = SubsidizedProductUtilsDefinition)
        factory(definition = UserRegistryDefinition)
        // Kept as single, so the one RegisterUser holds whichever UserRegistry the factory built
        // when it was first resolved.
        single(definition = RegisterUserDefinition)
        single(definition = GoogleLoginHelperDefinition)
        factory(definition = DataDtBuilderDefinition)
        single(definition = DeepLinkPropertiesDefinition)
        factory(definition = OrderTimesRepositoryDefinition)
        factory(definition = CampaignRepositoryDefinition)
        factory(definition = AgeValidationModalBuilderDefinition)
        factory(definition = AgeValidationStatusDefinition)
        factory(definition = CompanyDocumentValidatorDefinition)
        factory(definition = AgeValidationDataSourceDefinition)
        factory(definition = AgeValidationInstanceMakerDefinition)
        factory(definition = AgeValidationStateBinaryDefinition)
        factory(definition = AgeValidationStateBirthdayDefinition)
    }
