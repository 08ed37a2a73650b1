/*
 * Collapses long values into runs of consecutive numbers, each reported as an inclusive LongRange
 * from smallest to largest. The Collection overload unboxes into an array and delegates to the
 * array overload, which sorts the values and walks adjacent pairs, closing a range at each gap
 * bigger than one.
 */
package com.tormetra.android.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Calculate ranges from occurrences of continuous long values: [1, 2, 3, 4, 5] -> (1,5), [1,2,4,5] -> (1,2), (4,5), and so on.
 */
public final class MathUtils {
    /**
     * A null element throws when unboxed. Iteration order does not matter, because the array is
     * sorted later.
     */
    public static synchronized List<LongRange> calcLongRanges(Collection<Long> longCollection) {
        long[] longArray = new long[longCollection.size()];
        Iterator<Long> longIter = longCollection.iterator();
        int i = 0;
        while(longIter.hasNext()){
            longArray[i++] = longIter.next().longValue();
        }
        return calcLongRanges(longArray);
    }

    /**
     * Sorts the caller's array in place. Trace [5,1,2,4]: it sorts to [1,2,4,5], the gap from 2 to
     * 4 closes (1,2), and the last pair closes (4,5). Duplicates differ by 0 and stay inside a
     * range. An empty array yields an empty list.
     */
    public static synchronized List<LongRange> calcLongRanges(long[] longArray) {
        List<LongRange> ranges = new ArrayList<LongRange>();

        // The loop below never runs for a single element, so its one-value range is added here.
        if(longArray.length == 1){
            long val = longArray[0];
            ranges.add(new LongRange(val, val));
        }

        Arrays.sort(longArray);

        int startIndex = 0;
        int endIndex = 0;
        int i = 0;
        for(; i < longArray.length - 1; i++){
            endIndex = i + 1;

            if(longArray[i + 1] - longArray[i] > 1){
                ranges.add(new LongRange(longArray[startIndex], longArray[i]));
                startIndex = i + 1;
            }

            if(i == longArray.length - 2) //last pair: close the open range at the last element
                ranges.add(new LongRange(longArray[startIndex], longArray[endIndex]));
        }

        return ranges;
    }

    public static class LongRange {
        private long min;
        private long max;

        public LongRange(long min, long max){
            this.min = min;
            this.max = max;
        }

        public long getMax(){
            return max;
        }

        public long getMin(){
            return min;
        }
    }
}
