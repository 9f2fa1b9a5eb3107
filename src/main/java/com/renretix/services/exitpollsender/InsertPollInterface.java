package com.renretix.services.exitpollsender;

import com.renretix.models.results.InsertPollResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * This interface will be used to send the poll option selected
 * by the client.
 *
 */
@ServiceInfo(name = "")
public interface InsertPollInterface {
    /**
     * Sends both the chosen option id and its position in the shown list as form fields in the
     * POST body.
     */
    @FormUrlEncoded
    @POST("exitPollAnswers")
    Observable<InsertPollResult> postPollOption(@Field("selectedOption") Long selectedOptionId,
                                                @Field("selectedOptionPosition") int selectedIndex);
}
