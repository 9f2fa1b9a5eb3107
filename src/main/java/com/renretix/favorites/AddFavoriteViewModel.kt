/*
 * Sends an add or remove favourite request for a shop each time a favourite click arrives. Each
 * request runs as a CustomDisposable with no loader and is held in a CompositeDisposable that is
 * cleared when the view model is cleared.
 */
package com.renretix.favorites

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.core.CustomDisposable
import com.renretix.listadapters.callbacks.FavouritesOnClickCallback
import com.renretix.models.results.UpdateFavoriteResult
import com.renretix.services.usermanager.UpdateFavoriteInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class AddFavoriteViewModel @Inject constructor() : BaseViewModel(), FavouritesOnClickCallback {

    /**
     * The client is fetched from Koin on first use; LazyThreadSafetyMode.NONE takes no lock, so
     * that first access must not race across threads.
     */
    private val apiClient: UpdateFavoriteInterface by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UpdateFavoriteInterface>() }

    /** The favourite requests in flight, dropped with the view model. */
    private val taskScheduler = CompositeDisposable()

    override fun onCleared() {
        // Clearing first disposes requests still in flight, so none of them runs past the view
        // model.
        taskScheduler.clear()
        super.onCleared()
    }
    /**
     * True calls addUserFavorite and false calls deleteUserFavorite, both for the same shop id.
     */
    private fun getObservable(shopId: Long, addingFavorite: Boolean): Observable<UpdateFavoriteResult> =
        if (addingFavorite) apiClient.addUserFavorite(shopId)
        else apiClient.deleteUserFavorite(shopId)

    override fun onFavouriteClick(shopId: Long, addingFavorite: Boolean) {
        taskScheduler.add(
            CustomDisposable<UpdateFavoriteResult>(getObservable(shopId, addingFavorite))
                .withLoader(withLoader = false)
                .run()
        )
    }
}
