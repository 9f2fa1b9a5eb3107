/*
 * Implements ProductCardStateHolder by building its octa state holder once from an id and module
 * name, mirroring an adult-user stream into user info, and navigating to an age-validation
 * deeplink for the same module. Callers must run collect to keep the octa state and the adult flag
 * current.
 */
package com.renretix.qc_inshop_shared_components.product_card.stateholder

import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardStateHolder
import com.renretix.fenix_bdui.v2.stateholders.userinfo.MutableUserInfoStateHolder
import com.renretix.fenix_bdui.v2.stateholders.userinfo.UserInfoStateHolder
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolder
import com.renretix.qc_inshop_shared_components.octa.presentation.stateholder.InShopOctaStateHolder
import com.renretix.qc_inshop_shared_components.octa.presentation.stateholder.InShopOctaStateHolderFactory
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.qc_inshop_shared_components.age_validation.domain.CheckIsAdultUser
import com.renretix.qc_inshop_shared_components.age_validation.domain.GetAgeValidationFlowDeeplink
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class InShopProductCardStateHolder(
    private val checkIsAdultUser: CheckIsAdultUser,
    private val navigationTrigger: NavigationTrigger,
    private val getAgeValidationFlowDeeplink: GetAgeValidationFlowDeeplink,
    octaStateHolderFactory: InShopOctaStateHolderFactory,
    octaStateHolderId: Long,
    private val moduleName: String,
) : ProductCardStateHolder {
    /**
     * Created once at construction, so every getOctaStateHolder call returns this same instance.
     */
    val inShopOctaStateHolder: InShopOctaStateHolder = octaStateHolderFactory.create(octaStateHolderId, moduleName)
    private val _userInfoStateHolder = MutableUserInfoStateHolder()
    /**
     * Exposed as the read-only type so that only collect, through the private mutable field,
     * writes the adult flag.
     */
    override val userInfo: UserInfoStateHolder = _userInfoStateHolder

    override fun getOctaStateHolder(): OctaStateHolder = inShopOctaStateHolder

    override fun navigateToAgeValidation() {
        navigationTrigger.navigate(getAgeValidationFlowDeeplink.invoke(moduleName))
    }

    // Collects the octa state and keeps the adult-user flag up to date.
    suspend fun collect(): Job = coroutineScope {
        // Both launches are children of coroutineScope, so collect suspends until both finish, and
        // cancelling the caller cancels both.
        launch { inShopOctaStateHolder.collect() }
        launch {
            checkIsAdultUser()
                .onEach { _userInfoStateHolder.setIsAdultUser(it) }
                .collect()
        }
    }
}
