/*
 * Shared constants: a two-way mapping between numeric locale ids and short locale codes, and
 * string keys for preferences and intent actions.
 */
package com.tormetra.android.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Constants {

    public final static class LOCALE {
        public final static Map<Long, String> ABBREVIATION;

        static {
            // LinkedHashMap keeps the ids in order 1 to 5 when iterated; the unmodifiable wrapper
            // makes put throw UnsupportedOperationException.
            Map<Long, String> temp = new LinkedHashMap<>();
            temp.put(1L, "de");
            temp.put(2L, "pl");
            temp.put(3L, "ro");
            temp.put(4L, "bu");
            temp.put(5L, "en");
            ABBREVIATION = Collections.unmodifiableMap(temp);
        }

        /**
         * Inverse of ABBREVIATION; both maps must be edited together, or a lookup one way will not
         * round-trip.
         */
        public final static Map<String, Long> ID;

        static {
            Map<String, Long> temp = new LinkedHashMap<>();
            temp.put("de", 1L);
            temp.put("pl", 2L);
            temp.put("ro", 3L);
            temp.put("bu", 4L);
            temp.put("en", 5L);
            ID = Collections.unmodifiableMap(temp);
        }
    }

    public final static class SharedPreferences {
        public final static String FIRST_CONTEXT_RUN = "FIRST_CONTEXT_RUN";

        public final static String INTENT_SERVICE_START = "com.tormetra.android.service.start";
        public final static String INTENT_SERVICE_PAUSE = "com.tormetra.android.service.pause";
    }
}
