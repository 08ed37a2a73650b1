package com.tormetra.dfka2dsfinvk.validation;

import java.util.Set;

/**
 * Only checks that the value is present.
 */
public class NotNullValidator<T> extends Validator<T> {

    public NotNullValidator() {
        super(false);
    }

    @Override
    protected <B> void check(T value, B bean, String property, Set<ConstraintViolation<B>> violations) {
    }
}
