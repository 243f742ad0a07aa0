package net.brarador.quekinhdich.model;

/**
 * One of the maker's other apps, as listed in tvpt_apps.json and read by Gson. A model made with
 * the no-arg constructor is blank and fills an empty slot.
 */
public class AppDifferenceModel {
    private String name;
    private String icon;
    /**
     * Store link for Android.
     */
    private String android;
    /**
     * Package id.
     */
    private String bundle;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getAndroid() {
        return android;
    }

    public String getBundle() {
        return bundle;
    }
}
