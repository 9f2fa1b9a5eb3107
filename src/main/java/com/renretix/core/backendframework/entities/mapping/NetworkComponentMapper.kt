/*
 * Converts network component DTOs into domain Components, walking the child tree, and reports
 * mapped components to a LoadedComponentNotifier. asDomainCollection sends each element through
 * asDomainComponentAndNotify, which builds the component with createDomainComponent and then
 * blocks on tryNotify. Because createDomainComponent calls asDomainCollection for the children,
 * children are notified before their parent. asDomainComponent does not notify the component it
 * returns, but its children are still notified.
 */
package com.renretix.core.backendframework.entities.mapping

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.Config
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.domain.TriggerType
import com.renretix.core.backendframework.entities.dtos.Action
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.dtos.ServerComponent
import com.renretix.core.backendframework.entities.dtos.TrackingNode
import java.util.Locale
import kotlinx.coroutines.runBlocking

class NetworkComponentMapper(
    private val componentLoadedNotifier: LoadedComponentNotifier
) {
    fun asDomainCollection(
        networkComponents: List<NetworkComponent>?
    ): List<Component> {
        // A null or empty list gives an empty list, which also ends the recursion at leaf
        // components.
        if (networkComponents.isNullOrEmpty())
            return emptyList()

        return networkComponents.map { asDomainComponentAndNotify(it) }
    }

    fun asDomainComponent(networkComponent: NetworkComponent): Component {
        return createDomainComponent(networkComponent)
    }

    // Blocks the caller until the notifier has accepted the mapped component.
    fun asDomainComponentAndNotify(networkComponent: NetworkComponent): Component = runBlocking {
        // The children are built and notified inside this call, so for parent A with child B, B is
        // reported first and then A.
        val domainComponent = createDomainComponent(networkComponent)
        componentLoadedNotifier.tryNotify(domainComponent)
        domainComponent
    }

    /**
     * When trackingData is null, the safe call passes null events on, which becomes an empty
     * tracking list.
     */
    private fun createDomainComponent(networkComponent: NetworkComponent) = Component(
        children = asDomainCollection(networkComponent.children),
        identifier = networkComponent.id,
        content = networkComponent.safeContent().asDomainContent(),
        componentType = networkComponent.getComponentType(),
        config = networkComponent.config.asDomainConfig(),
        actions = networkComponent.actions.asDomainActions(),
        tracking = networkComponent.trackingData?.events.asDomainTracking()
    )

    private fun List<Action>.asDomainActions(): List<com.renretix.core.backendframework.entities.domain.Action> {
        return mapNotNull(::createActionOrNull)
    }

    private fun createActionOrNull(networkAction: Action): com.renretix.core.backendframework.entities.domain.Action? {
        // The trigger is upper-cased with Locale.ROOT and compared to the enum names, so "click"
        // matches CLICK if that constant exists; a null or unknown trigger returns null and
        // asDomainActions drops that action.
        val triggerType = TriggerType.values().find {
            it.name == networkAction.trigger?.uppercase(Locale.ROOT)
        } ?: return null

        return com.renretix.core.backendframework.entities.domain.Action(
            identifier = networkAction.identifier,
            targetUrl = networkAction.targetUrl ?: "",
            trigger = triggerType
        )
    }

    /**
     * Null content maps to a default Content().
     */
    private fun com.renretix.core.backendframework.entities.dtos.Content?.asDomainContent() = this?.asDomainModel() ?: Content()

    /**
     * Only the column count is copied from the config DTO, and a null DTO gives a default Config.
     */
    private fun ServerComponent.ConfigDTO?.asDomainConfig() = this?.let {
        Config().apply {
            this.column = it.columns
        }
    } ?: Config()

    private fun List<TrackingNode>?.asDomainTracking(): List<com.renretix.core.backendframework.entities.domain.TrackingNode> {
        // Null or empty events give an empty list; otherwise each event is wrapped one-to-one into
        // a domain TrackingNode.
        return if (this.isNullOrEmpty()) emptyList() else map(::asDomainTrackingNode)
    }

    private fun asDomainTrackingNode(trackingNode: TrackingNode) = com.renretix.core.backendframework.entities.domain.TrackingNode(trackingNode)
}
