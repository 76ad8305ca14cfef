/*
 * Hands out the Gson-backed RestApi service that the activities and MyAppLink call, with a base
 * URL that the tests can redirect.
 */
package com.velrivex.team.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit client for RestApi on each call. The system property api.base.url, when set,
 * is used instead of RestApi.BASE_URL (it must end with a slash too).
 */
public class ApiClient {

    /**
     * Nothing is cached, so a property set or cleared between tests applies to the next call.
     */
    public static RestApi getRestApi() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", RestApi.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RestApi.class);
    }
}
