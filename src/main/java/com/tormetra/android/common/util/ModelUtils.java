/*
 * Extracts each Identifiable's getId value, in list order, as a List<Long>, a List<String> or a
 * long[]. A null or empty list gives an empty result, never null.
 */
package com.tormetra.android.common.util;

import com.tormetra.android.common.poji.Identifiable;

import java.util.ArrayList;
import java.util.List;

public final class ModelUtils {
    public static synchronized List<Long> getIds(List<? extends Identifiable> items){
        List<Long> ids = new ArrayList<>();
        if(items != null && !items.isEmpty()){
            for(Identifiable item : items){
                ids.add(item.getId());
            }
        }
        return ids;
    }

    public static synchronized List<String> getIdsAsStrings(List<? extends Identifiable> items){
        List<String> ids = new ArrayList<>();
        if(items != null && !items.isEmpty()){
            for(Identifiable item : items){
                // String concatenation gives the id's text form, e.g. 42 becomes "42".
                ids.add("" + item.getId());
            }
        }
        return ids;
    }

    public static synchronized long[] getIdsAsArray(List<? extends Identifiable> items){
        long[] ids;
        if(items != null && !items.isEmpty()){
            ids = new long[items.size()];
            int i = 0;
            for(Identifiable item : items){
                // A null item in the list throws here.
                ids[i++] = item.getId();
            }
        } else {
            ids = new long[0];
        }
        return ids;
    }

}
