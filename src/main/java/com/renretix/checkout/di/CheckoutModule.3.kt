package com.renretix.checkout.di

import org.koin.dsl.module

/**
 * Each module wraps a declaration object defined elsewhere, so the bindings live in those objects
 * rather than inline lambdas.
 */
val renderersModule = module(moduleDeclaration = RenderersModuleDeclaration)

val repositoryModule = module(moduleDeclaration = RepositoryModuleDeclaration)

val fieldsValidatorsModule = module(moduleDeclaration = FieldsValidatorsModuleDeclaration)

val serviceModule = module(moduleDeclaration = ServiceModuleDeclaration)

val checkoutModule = module(moduleDeclaration = CheckoutModuleDeclaration)
