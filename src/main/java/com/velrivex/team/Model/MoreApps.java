/*
 * Gson model of the front-app reply, read by MyAppLink.loadApps.
 */
package com.velrivex.team.Model;

import java.util.List;

/**
 * The front-app reply: the apps under "data", each with a name, an image URL and a link.
 */
public class MoreApps {

    /**
     * Filled by Gson from the "data" key and left null when that key is absent, which loadApps
     * treats like having no reply.
     */
    private List<App> data;

    public List<App> getData() {
        return data;
    }

    /**
     * Static, because Gson cannot create a non-static inner class without an enclosing instance.
     */
    public static class App {
        private String name;
        private String image;
        private String link;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
