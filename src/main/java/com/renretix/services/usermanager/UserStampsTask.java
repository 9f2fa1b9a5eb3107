/*
 * Fetches the user's stamps through UserStampsInterface. onPreExecute reads latitude, longitude
 * and country id from the params array into fields, and setServiceCall builds the Retrofit call
 * from those fields, so it only sees what onPreExecute stored. doInBackground runs the call
 * through callWS and turns any exception into a null result.
 */
package com.renretix.services.usermanager;

import android.app.Activity;

import com.renretix.models.results.UserStampsResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class UserStampsTask extends RenreTixClient<UserStampsResult>
{

	@Override
	protected String getServiceName() {
		return UserStampsInterface.class.getAnnotation(ServiceInfo.class).name();
	}

	@Override
	protected String getServiceUrl() {
		return UserStampsInterface.class.getAnnotation(ServiceInfo.class).url();
	}

	/**
	 * The max query parameter is the same "all" on every request.
	 */
	private final String max = "all";
	private String point = null;
	private String latitude = null;
	private String longitude = null;
	private Long countryId = null;

	public UserStampsTask(Activity activity)
	{
		super(activity, UserStampsResult.class);
		gsonBuilderVersion = 1.1;
	}

	@Override
	protected void onPreExecute(Object[] params) {
		// params must hold the latitude and longitude as Strings at indexes 0 and 1 and a Long
		// country id at index 2; any other type throws ClassCastException.
		latitude = (String) params[0];
		longitude = (String) params[1];
		countryId = (Long) params[2];

		// point is set only when both coordinates are non-null and non-empty, so "40.4" and "-3.7"
		// become "40.4,-3.7".
		if (latitude != null && longitude != null && !latitude.equals("") && !longitude.equals("")) {
			point = latitude + "," + longitude;
		}
	}

	@Override
	protected void setServiceCall() {
		serviceCall = retrofit.create(UserStampsInterface.class).getStamps(this.point,this.countryId, this.max);
	}

	@Override
	protected UserStampsResult doInBackground(Object... params)
	{
		UserStampsResult result;
		try {
			// A failing callWS is printed and mapped to null, the same value returned when no
			// result comes back.
			result = super.callWS(params);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		if (result != null) {
			return result;
		}

		return null;

	}

	public UserStampsTask(Activity activity, JSONClient.DialogType type)
	{
		super(activity, type, UserStampsResult.class);
		gsonBuilderVersion = 1.1;
	}
}
