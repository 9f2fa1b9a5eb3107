/*
 * Exception subclass that adds nothing beyond its required message.
 */
package com.renretix.detail.views.viewmodel

class ViewModelFactoryException(message: String) : Exception(message)
