package com.tormetra.dfka2dsfinvk.summary.pojo;

/**
 * A summary built from DFKA data (e.g. a Z-Bon), stored as JSON and sent to the DataByLaw server.
 */
public abstract class Summary {
}
