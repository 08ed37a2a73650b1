package com.tormetra.dfka2dsfinvk.validation;

import lombok.Value;

/**
 * One failed check: the bean holding the field, the field's path, its value and the reason.
 */
@Value
public class ConstraintViolation<T> {

    T bean;
    String property;
    Object value;
    String message;

    @Override
    public String toString() {
        return property + " " + message + " (was: " + value + ")";
    }
}
