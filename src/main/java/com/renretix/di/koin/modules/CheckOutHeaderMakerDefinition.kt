package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker
import com.renretix.presenters.checkout.header.CheckOutHeaderVariantMaker

/**
 * Consumers request the header maker type but receive the variant implementation; the Android
 * context comes first, then seven dependencies resolved by type without qualifiers.
 */
internal object CheckOutHeaderMakerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckOutHeaderMaker> {
    override fun invoke (_this: org.koin.core.scope.Scope, useParameters: org.koin.core.parameter.DefinitionParameters): CheckOutHeaderMaker {
        return CheckOutHeaderVariantMaker(_this.androidContext(), _this.get(null,null), _this.get(null,null), _this.get(null,null), _this.get(null,null), _this.get(null,null), _this.get(null,null), _this.get(null,null))
    }
}
