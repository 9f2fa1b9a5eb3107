package com.renretix.alchemist_one.view.activities

/**
 * The engine's host activity under the name that the product pages, the replacement flow, the
 * wallet's and bdui's views import: one class with [AlchemistActivityBase] (Java subclasses name
 * that class).
 */
typealias AlchemistOneActivity = AlchemistActivityBase
