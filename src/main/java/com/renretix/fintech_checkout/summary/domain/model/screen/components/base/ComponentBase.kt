package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

/**
 * A component of the summary screen as its column draws it (SummaryScaffoldColumn hands each one to
 * the cell renderer).
 */
abstract class ComponentBase
