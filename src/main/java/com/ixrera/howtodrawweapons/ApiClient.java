package com.ixrera.howtodrawweapons;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    static Retrofit retrofit;

    // Lazily builds the shared client with a Gson converter
    public static Retrofit getRetrofit(){
        // Built on first call and cached in a static field; later calls reuse it and ignore the
        // configuration.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The same base URL is checked for null, parsed and then checked for a trailing slash;
            // all three must pass or nothing is cached.
            Objects.requireNonNull("http://appdata.example/", "baseUrl == null");
            HttpUrl baseUrl = HttpUrl.parse("http://appdata.example/");
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: ".concat("http://appdata.example/"));
            } else {
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                List<String> pathSegments = baseUrl.pathSegments();
                // A trailing slash leaves an empty last path segment; without it relative endpoint
                // paths would replace the last segment.
                if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                    builder.baseUrl(baseUrl);
                    builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                    // build() falls back to a new default call factory when the builder has none,
                    // and the platform default supplies the callback executor; it copies the
                    // factories so later builder changes do not alter the built client.
                    retrofit = builder.build();
                } else {
                    throw new IllegalArgumentException("baseUrl must end in /: ".concat(String.valueOf(baseUrl)));
                }
            }
        }
        return retrofit;
    }
}
