/*
 * Turns a list of strings into one comma-joined query value; toString is what ends up in the
 * request, so an empty list gives an empty string.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import java.util.Arrays;
import java.util.List;

/**
 * Query values that stand for a list, written in the list's form.
 */
public class CollectionFormats {

    /** A list written comma separated, e.g. "PENDING,WORKING". */
    public static class CSVParams {

        protected List<String> params;

        public CSVParams(List<String> params) {
            this.params = params;
        }

        public CSVParams(String... params) {
            // Arrays.asList keeps a fixed-size view of the varargs array, so adding or removing
            // params later throws.
            this.params = Arrays.asList(params);
        }

        public List<String> getParams() {
            return params;
        }

        @Override
        public String toString() {
            return String.join(",", params);
        }
    }
}
