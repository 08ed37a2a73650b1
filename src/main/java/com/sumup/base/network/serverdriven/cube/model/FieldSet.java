/*
 * Groups card-entry fields in a map keyed by the lowercase name of a DisplayType, along with an
 * ordered display list and a type string. getField turns a DisplayType into its key through the
 * enum's toString, so EXPIRATION_MONTH looks up "expiration_month".
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FieldSet extends RefEntity implements Serializable {
    private List<DisplayType> mDisplay;
    private Map<String, Field> mFields;
    private String mType;

    public List<DisplayType> getDisplay() {
        return mDisplay;
    }

    /**
     * Throws NullPointerException if mFields or displayType is null, and returns null when the map
     * has no entry under that key.
     */
    public Field getField(final DisplayType displayType) {
        return mFields.get(displayType.toString());
    }

    public Map<String, Field> getFields() {
        return mFields;
    }

    public String getType() {
        return mType;
    }

    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer("FieldSet{fields=");
        buffer.append(mFields);
        buffer.append(", type='")
              .append(mType)
              .append('\'');
        buffer.append(", display=");
        buffer.append(mDisplay);
        buffer.append('}');
        return buffer.toString();
    }

    public enum DisplayType {
        NAME,
        NUMBER,
        EXPIRATION_MONTH,
        EXPIRATION_YEAR,
        CVV;

        @Override
        public String toString() {
            // Locale.ROOT keeps the lowercase keys the same whatever the device locale, so they
            // keep matching the map keys.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
