/*
 * Static holder of sync metadata shared by the whole process, with every method locking on the
 * class. SyncService reads the save sequence and the syncable confs to order saves, and reads the
 * type definitions to follow id switches.
 */
package com.tormetra.android.synclog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide registry of the sync metadata: the syncable confs, the type definitions (a later
 * definition of a class replaces the earlier one) and the order in which types are saved.
 */
public final class SyncRegistry {

    private static final List<SyncableConf> SYNCABLE_CONFS = new ArrayList<>();
    private static final Map<Class<?>, TypeDefinition> TYPE_DEFINITIONS = new LinkedHashMap<>();
    private static final List<Class<?>> SAVE_SEQUENCE = new ArrayList<>();

    private SyncRegistry() {
    }

    public static synchronized void addSyncableConf(SyncableConf conf) {
        SYNCABLE_CONFS.add(conf);
    }

    public static synchronized List<SyncableConf> getSyncableConfs() {
        // Returns the live list, not a copy, so the lock covers only this call and not a later
        // iteration.
        return SYNCABLE_CONFS;
    }

    public static synchronized void addTypeDefinition(TypeDefinition definition) {
        // A class defined again keeps its first position in the LinkedHashMap.
        TYPE_DEFINITIONS.put(definition.getType(), definition);
    }

    public static synchronized Collection<TypeDefinition> getTypeDefinitions() {
        return TYPE_DEFINITIONS.values();
    }

    public static synchronized void addInSaveSequence(Class<?> type) {
        // Duplicates are kept; SyncService's save order counts only the first occurrence of a
        // type.
        SAVE_SEQUENCE.add(type);
    }

    public static synchronized List<Class<?>> getSaveSequence() {
        return SAVE_SEQUENCE;
    }
}
