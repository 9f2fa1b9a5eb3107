/*
 * Declares the POST to the messages endpoint, which sends a ContactMessageDT as the body and
 * returns a Retrofit Call that ContactMessageTask stores as its serviceCall.
 */
package com.renretix.services.contactmanager;

import com.renretix.models.apidata.ContactMessageDT;
import com.renretix.models.results.ContactMessageResult;
import com.renretix.services.core.ServiceInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

@ServiceInfo(name = "ContactMessageClient")
public interface ContactMessageInterface {

    @POST("messages")
    Call<ContactMessageResult> postMessage(@Body ContactMessageDT messageDT);
    
}
