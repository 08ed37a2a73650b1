/*
 * Maps each field Gson reflects over to its JSON key in one left-to-right pass over the name.
 */
package com.sumup.base.network.serverdriven.cube.json;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * JSON names of the server-driven (cube) models: the field name without its "m" prefix, in lower
 * case with underscores, so mShowScreen reads "show_screen".
 */
public class SumUpFieldNamingStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field field) {
        String name = field.getName();
        // The prefix goes only when a capital follows, so a field named "mode" keeps its m.
        if (name.length() > 1 && name.charAt(0) == 'm' && Character.isUpperCase(name.charAt(1))) {
            name = name.substring(1);
        }
        StringBuilder json = new StringBuilder(name.length() + 4);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Every capital starts a new word, so consecutive capitals split letter by letter:
            // mURLPath becomes "u_r_l_path".
            if (Character.isUpperCase(c)) {
                // A leading capital gets no underscore, so a field "Total" reads "total".
                if (i > 0) {
                    json.append('_');
                }
                json.append(Character.toLowerCase(c));
            } else {
                json.append(c);
            }
        }
        return json.toString();
    }
}
