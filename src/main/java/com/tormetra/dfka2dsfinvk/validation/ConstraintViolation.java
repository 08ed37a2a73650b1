/*
 * An immutable record of one failed check. Lombok's @Value makes the fields private and final with
 * getters, equals and hashCode, so equal violations collapse into one entry in the sets that
 * validators return.
 */
package com.tormetra.dfka2dsfinvk.validation;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * One failed check: the bean holding the field, the field's path, its value and the reason.
 */
@Value
@AllArgsConstructor
public class ConstraintViolation<T> {

    T bean;
    String property;
    Object value;
    String message;

    /** A violation that names no single value, e.g. one of two fields that depend on each other. */
    public ConstraintViolation(T bean, String message, String property) {
        // Takes the message before the property, the reverse of the four-argument order, and
        // leaves value null.
        this(bean, property, null, message);
    }

    @Override
    public String toString() {
        // For example, a total of -1 below a minimum of 0 prints as "total is less than 0 (was:
        // -1)".
        return property + " " + message + " (was: " + value + ")";
    }
}
