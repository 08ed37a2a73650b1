/*
 * A template for field checks. validate handles null according to the optional flag and otherwise
 * passes a fresh set to the subclass's check, then returns that set.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks one value of a bean's property; an optional validator accepts null.
 */
public abstract class Validator<T> {

    protected final boolean optional;

    protected Validator(Boolean optional) {
        // A null Boolean counts as false, so a validator rejects null unless it is told otherwise.
        this.optional = optional != null && optional;
    }

    public <B> Set<ConstraintViolation<B>> validate(T value, B bean, String property) {
        if (value == null) {
            // Both sets returned for null are immutable; only the non-null path returns a mutable
            // HashSet.
            return optional ? Collections.<ConstraintViolation<B>>emptySet()
                    : Collections.singleton(new ConstraintViolation<>(bean, property, null, "must not be null"));
        }
        Set<ConstraintViolation<B>> violations = new HashSet<>();
        // Subclasses never see null here, so their check methods need no null test of their own.
        check(value, bean, property, violations);
        return violations;
    }

    /** Checks a value that is not null and adds what fails. */
    protected abstract <B> void check(T value, B bean, String property, Set<ConstraintViolation<B>> violations);

    protected static <B> ConstraintViolation<B> violation(B bean, String property, Object value, String message) {
        return new ConstraintViolation<>(bean, property, value, message);
    }
}
