package com.ixrera.howtodrawweapons;

import a.t;
import a.x;

import c.m;
import c.o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ApiClient {

    static m retrofit;

    // Lazily builds the shared client with a Gson converter
    public static m getRetrofit(){
        // Built on first call and cached in a static field; later calls reuse it and ignore the
        // configuration.
        if (retrofit == null) {
            m.a_2 builder = new m.a_2();
            // The same base URL is checked for null, parsed and then checked for a trailing slash;
            // all three must pass or nothing is cached.
            o.a("http://appdata.example/", "baseUrl == null");
            t baseUrl = t.e("http://appdata.example/");
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: ".concat(String.valueOf("http://appdata.example/")));
            } else {
                o.a(baseUrl, "baseUrl == null");
                List<String> pathSegments = baseUrl.d;
                // A trailing slash leaves an empty last path segment; without it relative endpoint
                // paths would replace the last segment.
                if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                    builder.c_4 = baseUrl;
                    com.google.a.e gson = new com.google.a.e();
                    c.a.a.a_2 converterFactory = new c.a.a.a_2(gson);
                    builder.d.add(o.a(converterFactory, "factory == null"));
                    if (builder.c_4 != null) {
                        a.e.a_2 configuredCallFactory;
                        if ((configuredCallFactory = builder.b) == null) {
                            // Falls back to a new default call factory when the builder has none.
                            configuredCallFactory = new x();
                        }

                        a.e.a_2 callFactory = configuredCallFactory;
                        Executor executor;
                        if ((executor = builder.f) == null) {
                            // With no executor configured, the platform default supplies the
                            // callback executor.
                            executor = builder.a.b();
                        }

                        Executor callbackExecutor = executor;
                        // Copies are taken so later builder changes do not alter the built client.
                        List callAdapterFactories = new ArrayList<>(builder.e);
                        callAdapterFactories.add(builder.a.a(callbackExecutor));
                        ArrayList converterFactories = new ArrayList<>(builder.d);
                        retrofit = new m(callFactory, builder.c_4, converterFactories, callAdapterFactories, callbackExecutor, builder.g);
                    } else {
                        throw new IllegalStateException("Base URL required.");
                    }
                } else {
                    throw new IllegalArgumentException("baseUrl must end in /: ".concat(String.valueOf(baseUrl)));
                }
            }
        }
        return retrofit;
    }
}
