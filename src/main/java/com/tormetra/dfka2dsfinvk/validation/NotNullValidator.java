/*
 * A validator whose check adds nothing, so only the base class's null test applies.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.util.Set;

/**
 * Only checks that the value is present. Callers name the checked value's or the bean's type
 * as T; any value is accepted.
 */
public class NotNullValidator<T> extends Validator<Object> {

    public NotNullValidator() {
        // Always non-optional, so null always yields "must not be null".
        super(false);
    }

    @Override
    protected <B> void check(Object value, B bean, String property, Set<ConstraintViolation<B>> violations) {
    }
}
