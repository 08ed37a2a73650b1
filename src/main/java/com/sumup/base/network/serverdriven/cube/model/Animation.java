/*
 * Read-only Serializable model of an animation's type and option strings. Its package-private
 * fields have no setters, so they are filled from within the package or by reflection.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;
import java.util.List;

public class Animation implements Serializable {

    String mType;
    public String getType() {
        return mType;
    }

    List<String> mOptions;
    public List<String> getOptions() {
        return mOptions;
    }

    @Override
    public String toString() {
        return "Animation{" +
                "type='" + mType + '\'' +
                ", options=" + mOptions +
                '}';
    }

}
