/*
 * Base for Gson-decoded server components, whose recursive type parameter makes the children the
 * same concrete subclass, as in NetworkComponent. The raw content element stays unparsed until
 * safeContent looks up the class registered for component_type in ComponentTypeManager and decodes
 * the element with a new Gson. Column system, tracking and config have private setters, so outside
 * code can only read them.
 */
package com.renretix.core.backendframework.entities.dtos

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.ui.manager.ComponentTypeManager

@Instrumented
abstract class ServerComponent<C : ServerComponent<C>> {
	@SerializedName("id")
	val id: String = ""

	@Suppress("PropertyName")
	@SerializedName("component_type")
	protected val type: String = ""

	@SerializedName("children")
	val children: List<C> = emptyList()

	@SerializedName("actions")
	val actions: List<Action> = emptyList()

	@SerializedName("version")
	val version: String = "1.0.0"

	@SerializedName("column_system")
	var columnSystem: ColumnSystemDTO? = null
		private set

	@SerializedName("tracking")
	var trackingData: TrackingDTOWrapper? = null
		private set

	@SerializedName("config")
	var config: ConfigDTO? = null
		private set

	@SerializedName("content")
	private var content: JsonElement? = null

	fun getComponentType(): ComponentType = ComponentTypeManager.getOrDefault(type)

	// Parses the raw content into the type registered for this component, falling back to an empty Content
	fun safeContent(): Content {
		return try {
			val kc = ComponentTypeManager.findContentType(type)
			// Missing content and a type with no registered content class both lead to a plain
			// Content.
			if (content != null && kc != null) {
				Gson().fromJson(content, kc.java)
			} else {
				Content()
			}
		} catch (ex: Exception) {
			// Any Gson failure, such as content that doesn't match the registered class, is
			// swallowed here and also returns an empty Content.
			Content()
		}
	}

	data class ColumnSystemDTO(
		@SerializedName("number_of_columns")
		val columnsNumber: Int?
	)

	data class TrackingDTOWrapper(
		val events: List<TrackingNode>?
	)

	data class ConfigDTO(
		@SerializedName("columns")
		val columns: Int?
	)
}
