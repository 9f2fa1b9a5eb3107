package com.renretix.irl.views.landing.ui.bottomsheet

// Every item shares the same (null) content type
object OtherButtonsItemTypeLambda : Function1<Any?, Nothing?> {
    override fun invoke(other: Any?): Nothing? {
        return null
    }
}
