/*
 * A Retrofit service that declares three form-encoded POST endpoints, for ads, a download counter
 * and a list of front apps, each answered with a typed Call of its model. The paths are relative
 * and resolve against BASE_URL.
 */
package com.velrivex.team.Api;

import com.velrivex.team.Model.Counter.Counter;
import com.velrivex.team.Model.MoreApps;
import com.velrivex.team.Model.MyADS.MyAds;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RestApi {


    /**
     * The trailing slash matters: Retrofit resolves the relative paths below it, and without the
     * slash the last segment would be replaced.
     */
    String BASE_URL = "https://www.api-host.example/";
    String Counter_URL ="android/api/userlist/download";
    String MyAds_URL ="android/api/ads";
    String Front_point_URL="android/api/all/frontapp";



    /**
     * Each call sends only the app's package name as a form field.
     */
    @FormUrlEncoded
    @POST(MyAds_URL)
    Call<MyAds> doMyAds_URL_Data(
            @Field("package_name") String pkgname
    );

    @FormUrlEncoded
    @POST(Counter_URL)
    Call<Counter> doCounter_URL_Data(
            @Field("package_name") String pkgname
    );

    @FormUrlEncoded
    @POST(Front_point_URL)
    Call<MoreApps> doFront_point_URL_Data(
            @Field("package_name") String pkgname
    );

}
