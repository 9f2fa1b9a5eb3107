/*
 * Declares an empty abstract base type for header UI models.
 */
package com.renretix.detail.entities.ui.header

abstract class BaseHeaderUiModel
