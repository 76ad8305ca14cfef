/*
 * Gson model of the ads reply; HomeActivity ignores a reply whose Data is null.
 */
package com.velrivex.team.Model.MyADS;

/**
 * The ads reply: the ad configuration under "data".
 */
public class MyAds {

    private Data data;

    public Data getData() {
        return data;
    }
}
