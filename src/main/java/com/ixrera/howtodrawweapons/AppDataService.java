/*
 * Retrofit interface that sends a body-less POST for the app data JSON file.
 */
package com.ixrera.howtodrawweapons;

import retrofit2.Call;
import retrofit2.http.POST;

public interface AppDataService {
    @POST("content/data/appData.json")
    Call<AppDataResponse> getAppData();
}
