/*
 * Stores the two settings that subclasses read through the getters. Both are fixed at
 * construction, and add, writeZip, close and any handling of the directory are left to subclasses.
 */
package com.tormetra.dfka2dsfinvk;

import java.io.File;

/**
 * Holds the working directory and whether each added entity is validated first.
 */
public abstract class DsfinvkDataWriterBase<T> implements DsfinvkDataWriter<T> {

    private final File tempDirectory;
    private final boolean validate;

    protected DsfinvkDataWriterBase(File tempDirectory, boolean validate) {
        this.tempDirectory = tempDirectory;
        this.validate = validate;
    }

    public File getTempDirectory() {
        return tempDirectory;
    }

    public boolean isValidate() {
        return validate;
    }
}
