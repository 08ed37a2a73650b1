/*
 * Callers add entities one at a time and then call writeZip. close belongs after writeZip, because
 * it deletes the working files.
 */
package com.tormetra.dfka2dsfinvk;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Collects DSFinV-K data and writes it as the zip of CSV files the format asks for. close() deletes
 * the working files.
 */
public interface DsfinvkDataWriter<T> extends Closeable {

    void add(T entity) throws IOException;

    void writeZip(OutputStream out) throws IOException;

    void writeZip(File outputFile) throws IOException;
}
