/*
 * Bean with fourteen String settings, grouped by name for Facebook, Google and StartApp ad slots
 * plus one visibility value. It has no explicit constructor, so every field starts as null until
 * its setter is called. The setters and getters store and return each value unchanged with no
 * checks, and toString joins all fields into one line.
 */
package com.velrivex.team.Model.MyADS;

/**
 * Getters and setters are paired one to one with the private fields, so adding a field needs both
 * accessors and an entry in toString to stay consistent.
 */
public class Data {
    /**
     * Names ending in _one and _two are separate values that are kept and read independently;
     * nothing here ties the pairs together.
     */
    private String fb_native_banner_two;

    private String fb_interstitial_two;

    private String google_native;

    private String fb_banner;

    /**
     * This is a String rather than a boolean, so any caller that treats it as a flag must parse it
     * and handle null or unexpected text itself.
     */
    private String extra_visibility;

    private String fb_native_banner_one;

    private String google_appid;

    private String fb_interstitial_one;

    private String google_banner;

    private String google_interstitial;

    private String google_reward_video;

    private String startapp_id;

    private String fb_native_two;

    private String fb_native_one;

    /**
     * Returns null if the matching setter was never called, as for every getter here.
     */
    public String getFb_native_banner_two() {
        return fb_native_banner_two;
    }

    /**
     * Accepts any String, including null or empty, without validation; the last value set wins.
     */
    public void setFb_native_banner_two(String fb_native_banner_two) {
        this.fb_native_banner_two = fb_native_banner_two;
    }

    public String getFb_interstitial_two() {
        return fb_interstitial_two;
    }

    public void setFb_interstitial_two(String fb_interstitial_two) {
        this.fb_interstitial_two = fb_interstitial_two;
    }

    public String getGoogle_native() {
        return google_native;
    }

    public void setGoogle_native(String google_native) {
        this.google_native = google_native;
    }

    public String getFb_banner() {
        return fb_banner;
    }

    public void setFb_banner(String fb_banner) {
        this.fb_banner = fb_banner;
    }

    /**
     * Returns the raw text as stored; no conversion to true or false happens here.
     */
    public String getExtra_visibility() {
        return extra_visibility;
    }

    public void setExtra_visibility(String extra_visibility) {
        this.extra_visibility = extra_visibility;
    }

    public String getFb_native_banner_one() {
        return fb_native_banner_one;
    }

    public void setFb_native_banner_one(String fb_native_banner_one) {
        this.fb_native_banner_one = fb_native_banner_one;
    }

    public String getGoogle_appid() {
        return google_appid;
    }

    public void setGoogle_appid(String google_appid) {
        this.google_appid = google_appid;
    }

    public String getFb_interstitial_one() {
        return fb_interstitial_one;
    }

    public void setFb_interstitial_one(String fb_interstitial_one) {
        this.fb_interstitial_one = fb_interstitial_one;
    }

    public String getGoogle_banner() {
        return google_banner;
    }

    public void setGoogle_banner(String google_banner) {
        this.google_banner = google_banner;
    }

    public String getGoogle_interstitial() {
        return google_interstitial;
    }

    public void setGoogle_interstitial(String google_interstitial) {
        this.google_interstitial = google_interstitial;
    }

    public String getGoogle_reward_video() {
        return google_reward_video;
    }

    public void setGoogle_reward_video(String google_reward_video) {
        this.google_reward_video = google_reward_video;
    }

    public String getStartapp_id() {
        return startapp_id;
    }

    public void setStartapp_id(String startapp_id) {
        this.startapp_id = startapp_id;
    }

    public String getFb_native_two() {
        return fb_native_two;
    }

    public void setFb_native_two(String fb_native_two) {
        this.fb_native_two = fb_native_two;
    }

    public String getFb_native_one() {
        return fb_native_one;
    }

    public void setFb_native_one(String fb_native_one) {
        this.fb_native_one = fb_native_one;
    }

    /**
     * Null fields appear as the word null in the output, and the ClassPojo prefix is a fixed label
     * rather than the class name.
     */
    @Override
    public String toString() {
        return "ClassPojo [fb_native_banner_two = " + fb_native_banner_two + ", fb_interstitial_two = " + fb_interstitial_two + ", google_native = " + google_native + ", fb_banner = " + fb_banner + ", extra_visibility = " + extra_visibility + ", fb_native_banner_one = " + fb_native_banner_one + ", google_appid = " + google_appid + ", fb_interstitial_one = " + fb_interstitial_one + ", google_banner = " + google_banner + ", google_interstitial = " + google_interstitial + ", google_reward_video = " + google_reward_video + ", startapp_id = " + startapp_id + ", fb_native_two = " + fb_native_two + ", fb_native_one = " + fb_native_one + "]";
    }
}
