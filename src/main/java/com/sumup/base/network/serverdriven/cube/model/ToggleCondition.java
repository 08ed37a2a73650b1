/*
 * Serializable holder of a field reference and a list of string values.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;
import java.util.List;

public class ToggleCondition implements Serializable {
    private String mFieldRef;
    private List<String> mValues;
}
