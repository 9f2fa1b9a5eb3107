/*
 * Declares the Retrofit GET endpoint that loads the newsfeed categories for one country as an
 * RxJava Observable.
 */
package com.renretix.services.newsfeed;

import com.renretix.models.results.NewsfeedCategoryResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@ServiceInfo(name = "")
public interface NewsfeedConnectionInterface {

    String URL_GET_NEWSFEED_CATEGORY = "countries/{countryId}/newsFeed";

    @GET(URL_GET_NEWSFEED_CATEGORY)
    Observable<NewsfeedCategoryResult> getNewsfeedCategory(
            @Path("countryId") long countryId);

}
