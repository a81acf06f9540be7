/*
 * Maps the driving-licence recognition JSON. The outer class has no fields and only groups the
 * types; DataBean reaches the name and the certificate number, each a WordsBean holding its words
 * text.
 */
package com.welvenor.ncommodity.data.custom;

import com.google.gson.annotations.SerializedName;

/**
 * Driving licence recognition. DataBean is the result JSON: words_result holds one {words} entry
 * per field, keyed by the field's Chinese name.
 */
public class DriverLicenseEntity {

    public static class DataBean {
        private WordsResultBean words_result;

        public WordsResultBean getWords_result() {
            return words_result;
        }

        public static class WordsResultBean {
            @SerializedName("姓名")
            private WordsBean name;
            /**
             * Each of these fields stays null when the result lacks its key.
             */
            @SerializedName("证号")
            private WordsBean certificateNumber;

            public WordsBean getName() {
                return name;
            }

            public WordsBean getCertificateNumber() {
                return certificateNumber;
            }
        }
    }

    /**
     * Shared by both fields of WordsResultBean.
     */
    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
