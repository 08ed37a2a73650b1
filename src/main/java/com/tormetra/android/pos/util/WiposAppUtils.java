/*
 * Holds POS-wide numeric settings: a scale of two with half-up rounding for BigDecimal amounts, a
 * German percentage formatter, and a fixed read-only lookup from seven pojo classes to numeric
 * wisystemtable ids.
 */
package com.tormetra.android.pos.util;

import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productordercancellation;
import com.tormetra.base.pojo.Productorderitem;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WiposAppUtils extends WiposUtils {

    public static final int SCALE_LENGTH = 2;
    public static final int ROUNDING_MODE = BigDecimal.ROUND_HALF_UP;

    public static NumberFormat getPercentageFormatter() {
        // The quoted percent sign is a literal suffix, so the value is not multiplied by 100: 7.5
        // prints as "7,5 %".
        DecimalFormat f = new DecimalFormat("#0.0 '%'", new DecimalFormatSymbols(Locale.GERMANY));
        f.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMAN));
        return f;
    }

    private static final Map<Class<?>, Long> classToTableIdMap;

    // wisystemtable ids of the synchronized entity classes
    static {
        Map<Class<?>, Long> map = new HashMap();
        map.put(Productorder.class, 185L);
        map.put(Productorderitem.class, 187L);
        map.put(ProductorderPaymenttype.class, 189L);
        map.put(Productordercancellation.class, 190L);
        map.put(Cashbook.class, 172L);
        map.put(Cashdesk.class, 173L);
        map.put(Cashdesknumberstate.class, 174L);
        // Wrapped read-only after filling, so the mapping cannot change once class initialization
        // ends.
        classToTableIdMap = Collections.unmodifiableMap(map);

    }

    public static synchronized long getWisystemtableId(Class<?> clazz) {
        // Only the exact classes put above resolve; any other class gets null from the map, and
        // unboxing that null to long throws NullPointerException.
        return classToTableIdMap.get(clazz);
    }
}
