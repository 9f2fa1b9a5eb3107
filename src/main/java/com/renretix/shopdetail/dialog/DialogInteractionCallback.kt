/*
 * Declares a listener that receives the selected elements as an untyped ArrayList.
 */
package com.renretix.shopdetail.dialog

import java.util.ArrayList

interface DialogInteractionCallback {

    fun onDialogAcceptClick(selectedElements: ArrayList<Any>)
}
