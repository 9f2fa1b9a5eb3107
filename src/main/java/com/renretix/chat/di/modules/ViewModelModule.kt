/*
 * Registers Koin ViewModel definitions so Android screens can obtain the rider card and chat view
 * models by their interfaces, with every constructor dependency resolved from the Koin graph.
 */
package com.renretix.chat.di.modules

import com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModel
import com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModelImpl
import com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel
import com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModelImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal val viewModelModule: Module = module {
    // viewModel keeps one instance per ViewModel owner across configuration changes, and each
    // get() is inferred from its constructor parameter's type.
    viewModel<RiderCardViewModel> {
        RiderCardViewModelImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel<DHChatViewModel> {
        DHChatViewModelImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
