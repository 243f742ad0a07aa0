/*
 * Holds one computed result: three int arrays, a list of indices, a text for each array, a type
 * name and a description, all tagged with a KEY_RESULT. Values come only through Builder, which
 * takes the key up front and leaves every other field null until its with-method is called. build
 * hands the builder's current values to the private constructor. The model has no setters, but its
 * arrays and list are stored and returned as the same references the caller passed in, so changes
 * made to them through any holder are visible to all holders.
 */
package net.brarador.quekinhdich.model;

import java.util.List;

import net.brarador.quekinhdich.enums.KEY_RESULT;

public class ConvertResultModel {
    private int[] queChu;
    private int[] queHo;
    private int[] queBien;
    private List<Integer> indexDongList;
    private String contentQueChu;
    private String contentQueHo;
    private String contentQueBien;
    private String nameTypeQue;
    private String descriptionQue;
    /**
     * This is the only final field and the only one Builder requires. It is still null if null was
     * passed to the Builder constructor.
     */
    private final KEY_RESULT keyResult;

    public int[] getQueChu() {
        return queChu;
    }

    public int[] getQueHo() {
        return queHo;
    }

    public int[] getQueBien() {
        return queBien;
    }

    public List<Integer> getIndexDongList() {
        return indexDongList;
    }

    public String getContentQueChu() {
        return contentQueChu;
    }

    public String getContentQueHo() {
        return contentQueHo;
    }

    public String getContentQueBien() {
        return contentQueBien;
    }

    public String getNameTypeQue() {
        return nameTypeQue;
    }

    public String getDescriptionQue() {
        return descriptionQue;
    }

    public KEY_RESULT getKeyResult() {
        return keyResult;
    }

    /**
     * Being private, this constructor can only be reached through Builder.build; it copies each
     * builder field once, as it stands at that moment.
     */
    private ConvertResultModel(Builder builder) {
        queChu = builder.queChu;
        queHo = builder.queHo;
        queBien = builder.queBien;
        indexDongList = builder.indexDongList;
        contentQueChu = builder.contentQueChu;
        contentQueHo = builder.contentQueHo;
        contentQueBien = builder.contentQueBien;
        nameTypeQue = builder.nameTypeQue;
        descriptionQue = builder.descriptionQue;
        keyResult = builder.keyResult;
    }

    public static final class Builder {
        private int[] queChu;
        private int[] queHo;
        private int[] queBien;
        private List<Integer> indexDongList;
        private String contentQueChu;
        private String contentQueHo;
        private String contentQueBien;
        private String nameTypeQue;
        private String descriptionQue;
        private final KEY_RESULT keyResult;

        /**
         * The key is fixed when the builder is created and cannot be changed by any with-method.
         */
        public Builder(KEY_RESULT keyResult) {
            this.keyResult = keyResult;
        }

        /**
         * Each with-method returns the same builder so calls can be chained. Calling one twice
         * keeps only the last value.
         */
        public Builder withQueChu(int[] val) {
            queChu = val;
            return this;
        }

        public Builder withQueHo(int[] val) {
            queHo = val;
            return this;
        }

        public Builder withQueBien(int[] val) {
            queBien = val;
            return this;
        }

        public Builder withIndexDongList(List<Integer> val) {
            indexDongList = val;
            return this;
        }

        public Builder withContentQueChu(String val) {
            contentQueChu = val;
            return this;
        }

        public Builder withContentQueHo(String val) {
            contentQueHo = val;
            return this;
        }

        public Builder withContentQueBien(String val) {
            contentQueBien = val;
            return this;
        }

        public Builder withNameTypeQue(String val) {
            nameTypeQue = val;
            return this;
        }

        public Builder withDescriptionQue(String val) {
            descriptionQue = val;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values. The builder can be
         * reused, and later with-calls do not alter models already built, apart from arrays and
         * lists they share.
         */
        public ConvertResultModel build() {
            return new ConvertResultModel(this);
        }
    }
}
