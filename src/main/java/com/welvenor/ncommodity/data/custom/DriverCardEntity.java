/*
 * Maps the recognition JSON only as far as the plate number: words_result, then the plate entry,
 * then its words text.
 */
package com.welvenor.ncommodity.data.custom;

import com.google.gson.annotations.SerializedName;

/**
 * Vehicle licence recognition result. words_result holds one {words} entry per field, keyed by the
 * field's Chinese name; only the plate number is read.
 */
public class DriverCardEntity {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        /**
         * Null when the result lacks this key, so check it and words_result before reading words.
         */
        @SerializedName("号牌号码")
        private WordsBean plate;

        public WordsBean getPlate() {
            return plate;
        }
    }

    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
