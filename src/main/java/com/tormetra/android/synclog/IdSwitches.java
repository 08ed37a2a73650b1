/*
 * Collects IdSwitch records keyed by model class. SyncService adds a list for a class only when it
 * gets a switch, so isEmpty means no id changed.
 */
package com.tormetra.android.synclog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The id switches of one synchronisation, per model class.
 */
@SuppressWarnings("rawtypes")
public class IdSwitches {

    private final HashMap<Class, ArrayList<IdSwitch>> switchesForClass = new HashMap<>();

    public HashMap<Class, ArrayList<IdSwitch>> getSwitchesForClass() {
        return switchesForClass;
    }

    public boolean isEmpty() {
        return switchesForClass.isEmpty();
    }
}
