/*
 * Gson target for a response body whose AppData array fills appData.
 */
package com.ixrera.howtodrawweapons;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AppDataResponse {
    @SerializedName("AppData")
    ArrayList<AppItem> appData = null;
}
