package com.tormetra.dfka2dsfinvk.models;

import com.tormetra.dfka2dsfinvk.validation.Validatable;

/**
 * The DSFinV-K tables built from one cash point closing, in one format version.
 */
public interface DsFinVkModel<T> extends Validatable<T> {
}
