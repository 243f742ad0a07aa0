/*
 * Describes one tab entry: a title, a drawable resource id, a KEY_TYPE_HOME_UNG_DUNG key, a string
 * and an int count. Instances come from Builder, which fixes the key. Unset strings stay null and
 * unset ints stay 0. Unlike the key, the title, drawable, string and count can still be changed
 * through setters after build.
 */
package net.brarador.quekinhdich.model;

import androidx.annotation.DrawableRes;

import net.brarador.quekinhdich.enums.KEY_TYPE_HOME_UNG_DUNG;

public class TabUngDungModel {
    private String title;
    /**
     * Marked as a drawable resource id for lint checks. It is 0 when withIdDrawable and
     * setIdDrawable were never called.
     */
    @DrawableRes
    private int IdDrawable;

    private final KEY_TYPE_HOME_UNG_DUNG keyTypeHomeUngDung;

    private String cungCuaBan;
    private int countDaLuu;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No this qualifier is needed because the parameter name differs from the field only in the
     * case of its first letter.
     */
    public void setIdDrawable(int idDrawable) {
        IdDrawable = idDrawable;
    }

    public void setCungCuaBan(String cungCuaBan) {
        this.cungCuaBan = cungCuaBan;
    }

    public void setCountDaLuu(int countDaLuu) {
        this.countDaLuu = countDaLuu;
    }

    private TabUngDungModel(Builder builder) {
        title = builder.title;
        IdDrawable = builder.IdDrawable;
        keyTypeHomeUngDung = builder.keyTypeHomeUngDung;
        cungCuaBan = builder.cungCuaBan;
        countDaLuu = builder.countDaLuu;
    }

    public String getTitle() {
        return title;
    }

    public int getIdDrawable() {
        return IdDrawable;
    }

    public KEY_TYPE_HOME_UNG_DUNG getKeyTypeHomeUngDung() {
        return keyTypeHomeUngDung;
    }

    public String getCungCuaBan() {
        return cungCuaBan;
    }

    public int getCountDaLuu() {
        return countDaLuu;
    }

    public static final class Builder {
        private String title;
        private int IdDrawable;
        private final KEY_TYPE_HOME_UNG_DUNG keyTypeHomeUngDung;
        private String cungCuaBan;
        private int countDaLuu;

        /**
         * The key passed here is the only value that build copies into the model's final field.
         */
        public Builder(KEY_TYPE_HOME_UNG_DUNG key) {
            keyTypeHomeUngDung = key;
        }

        public Builder withTitle(String val) {
            title = val;
            return this;
        }

        public Builder withIdDrawable(int val) {
            IdDrawable = val;
            return this;
        }

        public Builder withCungCuaBan(String val) {
            cungCuaBan = val;
            return this;
        }

        public Builder withCountDaLuu(int val) {
            countDaLuu = val;
            return this;
        }

        /**
         * Returns a new model on each call, so two builds from one builder give separate instances
         * that can diverge through their setters.
         */
        public TabUngDungModel build() {
            return new TabUngDungModel(this);
        }
    }
}
