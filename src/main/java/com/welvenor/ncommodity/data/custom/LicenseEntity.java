/*
 * Maps the business-licence recognition JSON down to four fields: credit code, unit name, business
 * scope and address. Each is a WordsBean whose words holds the text.
 */
package com.welvenor.ncommodity.data.custom;

import com.google.gson.annotations.SerializedName;

/**
 * Business licence recognition result. words_result holds one {words} entry per field, keyed by
 * the field's Chinese name.
 */
public class LicenseEntity {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        /**
         * Gson matches these keys exactly; a key spelled differently in the result leaves its
         * field null.
         */
        @SerializedName("社会信用代码")
        private WordsBean certificate_number;
        @SerializedName("单位名称")
        private WordsBean unit;
        @SerializedName("经营范围")
        private WordsBean business_scope;
        @SerializedName("地址")
        private WordsBean address;

        public WordsBean getCertificate_number() {
            return certificate_number;
        }

        public WordsBean getUnit() {
            return unit;
        }

        public WordsBean getBusiness_scope() {
            return business_scope;
        }

        public WordsBean getAddress() {
            return address;
        }
    }

    /**
     * Kept apart from the like-named types of the other recognition results, so each result maps
     * on its own.
     */
    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
