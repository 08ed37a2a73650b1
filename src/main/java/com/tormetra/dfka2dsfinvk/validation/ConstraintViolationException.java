/*
 * An unchecked exception that carries a fixed set of violations from a failed validation.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Thrown when a model that was to be validated has violations; carries all of them.
 */
public class ConstraintViolationException extends RuntimeException {

    private final Set<ConstraintViolation<?>> violations;

    public ConstraintViolationException(Set<? extends ConstraintViolation<?>> violations) {
        // The message is the set's toString, which lists each violation as its property, message
        // and value.
        super(violations.toString());
        // The set is copied and then wrapped read-only, so later changes to the caller's set do
        // not show up here and callers of getViolations cannot modify it.
        this.violations = Collections.unmodifiableSet(new HashSet<>(violations));
    }

    public Set<ConstraintViolation<?>> getViolations() {
        return violations;
    }
}
