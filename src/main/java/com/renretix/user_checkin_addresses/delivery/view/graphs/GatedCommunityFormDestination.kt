package com.renretix.user_checkin_addresses.delivery.view.graphs

/** The places of the address forms' graph: the graph itself, the form, and the country selection it opens. */
sealed class GatedCommunityFormDestination(private val path: String) {
    data object Graph : GatedCommunityFormDestination("gated_community_form_graph")
    data object Form : GatedCommunityFormDestination("gated_community_form")
    data object CountrySelection : GatedCommunityFormDestination("gated_community_country_selection")

    fun route(): String = path
}
