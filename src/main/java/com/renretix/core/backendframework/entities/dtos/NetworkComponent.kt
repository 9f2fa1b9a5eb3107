/*
 * Concrete ServerComponent whose children are NetworkComponent instances, which closes the
 * self-referential generic type.
 */
package com.renretix.core.backendframework.entities.dtos

class NetworkComponent : ServerComponent<NetworkComponent>()
