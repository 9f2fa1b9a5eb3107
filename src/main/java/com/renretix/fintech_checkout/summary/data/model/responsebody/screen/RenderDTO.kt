package com.renretix.fintech_checkout.summary.data.model.responsebody.screen

/**
 * The render block of the first summary response format (SummaryCheckoutDTO): its components as
 * they arrive, each a type and its raw data, which ComponentMapper turns into typed data. (It
 * stands beside ComponentDTO rather than in components.render, where a RenderDto of the screen
 * components already stands: the two names differ only in case.)
 */
data class RenderDTO(
    val components: List<ComponentDTO>
)
