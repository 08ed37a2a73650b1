package com.tormetra.android.common.util;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collection helpers.
 */
public class CollectionUtils {

    /** Adds all elements of source to target when source is not null. */
    public static <T> void maybeAddAll(Collection<T> target, Collection<? extends T> source) {
        if (source != null) {
            target.addAll(source);
        }
    }

    /** The toString() texts of the objects, in order. */
    public static String[] getAsStringArray(List<?> objects) {
        String[] result = new String[objects.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = String.valueOf(objects.get(i));
        }
        return result;
    }

    /** The objects grouped by the full name of their class, in order of first appearance. */
    public static Map<String, List<Object>> groupByClassName(List<?> objects) {
        Map<String, List<Object>> result = new LinkedHashMap<>();
        for (Object o : objects) {
            result.computeIfAbsent(o.getClass().getName(), k -> new java.util.ArrayList<>()).add(o);
        }
        return result;
    }
}
