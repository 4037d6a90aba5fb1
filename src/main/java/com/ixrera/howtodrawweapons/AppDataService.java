package com.ixrera.howtodrawweapons;

import c.b.o;

/**
 * Endpoints resolved against the ApiClient base URL.
 */
public interface AppDataService {
    /**
     * Relative path, so it depends on the base URL ending in a slash.
     */
    @o(a = "content/data/appData.json")
    c.b_2<AppDataResponse> getAppData();
}
