/*
 * Plain holder for one cricket match card: both team names and their images, league name, match
 * date, detail text and a further team image. It is filled once through the constructor and read
 * back through getters, and there is no other logic.
 */
package com.velrivex.team.Model;

public class Cricket_Data_Model {

    /**
     * The fields are public and not final, so callers may change them directly as well as read
     * them through the getters.
     */
    public String Cricket_Team_1;
    public String Cricket_Team_2;
    public String Cricket_Team_1_Img;
    public String Cricket_Team_2_Img;
    public String Cricket_League_Name;
    public String Cricket_Match_Date;
    public String Cricket_Match_Detail;
    public String Cricket_Team_Img;

    /**
     * The arguments are positional and all Strings, so swapping two of them compiles but silently
     * misplaces data; the order is the two team names, their two images, league, date, detail,
     * then the separate team image.
     */
    public Cricket_Data_Model(String cricket_Team_1, String cricket_Team_2, String cricket_Team_1_Img, String cricket_Team_2_Img, String cricket_League_Name, String cricket_Match_Date, String cricket_Match_Detail, String cricket_Team_Img) {
        Cricket_Team_1 = cricket_Team_1;
        Cricket_Team_2 = cricket_Team_2;
        Cricket_Team_1_Img = cricket_Team_1_Img;
        Cricket_Team_2_Img = cricket_Team_2_Img;
        Cricket_League_Name = cricket_League_Name;
        Cricket_Match_Date = cricket_Match_Date;
        Cricket_Match_Detail = cricket_Match_Detail;
        Cricket_Team_Img = cricket_Team_Img;
    }

    public String getCricket_Team_Img() {
        return Cricket_Team_Img;
    }

    public String getCricket_Match_Detail() {
        return Cricket_Match_Detail;
    }

    public String getCricket_Team_1() {
        return Cricket_Team_1;
    }

    public String getCricket_Team_2() {
        return Cricket_Team_2;
    }

    public String getCricket_Team_1_Img() {
        return Cricket_Team_1_Img;
    }

    public String getCricket_Team_2_Img() {
        return Cricket_Team_2_Img;
    }

    public String getCricket_League_Name() {
        return Cricket_League_Name;
    }

    public String getCricket_Match_Date() {
        return Cricket_Match_Date;
    }
}
