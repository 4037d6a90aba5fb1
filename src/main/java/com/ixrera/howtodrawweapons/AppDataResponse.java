package com.ixrera.howtodrawweapons;

import java.util.ArrayList;

/**
 * Stays null when the JSON has no matching key.
 */
public final class AppDataResponse {
    @com.google.a.a.c_2(a = "AppData")
    ArrayList<AppItem> appData = null;
}
