/*
 * A validator for strings that adds one violation per failed rule; a length limit or pattern left
 * null is skipped.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.util.Set;

/**
 * Checks a string's length and, where given, that it matches a regular expression.
 */
public class StringValidator<T> extends Validator<String> {

    private final Integer minLength;
    private final Integer maxLength;
    private final String pattern;

    public StringValidator(Boolean optional, Integer minLength, Integer maxLength, String pattern) {
        super(optional);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.pattern = pattern;
    }

    @Override
    protected <B> void check(String value, B bean, String property, Set<ConstraintViolation<B>> violations) {
        // length counts UTF-16 code units, so a character outside the Basic Multilingual Plane
        // counts as two.
        if (minLength != null && value.length() < minLength) {
            violations.add(violation(bean, property, value, "is shorter than " + minLength));
        }
        if (maxLength != null && value.length() > maxLength) {
            violations.add(violation(bean, property, value, "is longer than " + maxLength));
        }
        // String.matches requires the whole string to match, so the pattern abc rejects xabc. The
        // pattern is compiled again on every call.
        if (pattern != null && !value.matches(pattern)) {
            violations.add(violation(bean, property, value, "does not match " + pattern));
        }
    }
}
