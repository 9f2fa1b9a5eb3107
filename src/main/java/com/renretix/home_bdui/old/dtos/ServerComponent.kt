/*
 * Gson-mapped base for a server-described component tree, filled from JSON keys. Each node carries
 * its children, content, actions, tracking, config and column system. The self-referential bound
 * lets a subclass declare children of its own type or a subtype, so one subclass describes the
 * whole tree. The nested DTOs give value equality for tracking, per-component config and the
 * column system shared by all components.
 */
package com.renretix.home_bdui.old.dtos

import com.google.gson.g_2
import com.google.gson.annotations.SerializedName

abstract class ServerComponent<C : ServerComponent<out C>> {

    @SerializedName("children")
    val children: List<C> = emptyList()

    @SerializedName("content")
    var content: g_2? = null

    /**
     * Constructor-built instances start with an empty id and type, empty children and actions, and
     * version "1.0.0" rather than null.
     */
    @SerializedName("id")
    val id: String = ""

    @SerializedName("tracking")
    var trackingData: TrackingWrapper? = null

    @SerializedName("component_type")
    val type: String = ""

    @SerializedName("actions")
    val actions: List<Action> = emptyList()

    @SerializedName("version")
    val version: String = "1.0.0"

    @SerializedName("config")
    var config: ConfigDTO? = null

    @SerializedName("column_system")
    var columnSystem: ColumnSystemDTO? = null

    // first level, can contain TrackingNode only
    class TrackingWrapper {
        /**
         * Null when no events are set; equals treats null as its own value, and hashCode gives it
         * 0.
         */
        var events: List<TrackingNode>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackingWrapper) return false

            if (events != other.events) return false

            return true
        }

        override fun hashCode(): Int {
            return events?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "TrackingDTOWrapper(events=$events)"
        }
    }

    // specialized configurations that are specific for the component or are needed for rendering...
    class ConfigDTO(
        @SerializedName("columns") private val columns: Int?,
        @SerializedName("margin") private val margin: String?
    ) {
        /**
         * Compares the private columns and margin, so two configs are equal only when both match,
         * nulls included.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfigDTO) return false

            if (columns != other.columns) return false
            if (margin != other.margin) return false

            return true
        }

        override fun hashCode(): Int {
            var result = columns?.hashCode() ?: 0
            result = 31 * result + (margin?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ConfigDTO(columns=$columns, margin=$margin)"
        }
    }

    // generalized configurations that are abstract and apply to ALL components
    class ColumnSystemDTO(
        @SerializedName("number_of_columns") val columnsNumber: Int?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColumnSystemDTO) return false

            if (columnsNumber != other.columnsNumber) return false

            return true
        }

        override fun hashCode(): Int {
            // A null column count hashes to 0, matching equals, which treats two nulls as equal.
            return columnsNumber?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ColumnSystemDTO(columnsNumber=$columnsNumber)"
        }
    }
}
