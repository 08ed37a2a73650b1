/*
 * The typed counterpart of ContextualValidator: the value is always a Validatable, so every
 * non-null value's own violations are rewrapped.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.util.Set;

/**
 * Runs a nested model's own checks and reports them under the property's path.
 */
public class ValidatableValidator<T extends Validatable<?>> extends Validator<T> {

    public ValidatableValidator(Boolean optional) {
        super(optional);
    }

    @Override
    protected <B> void check(T value, B bean, String property, Set<ConstraintViolation<B>> violations) {
        // An inner property id under the outer property terminal becomes terminal.id; the bean
        // becomes the outer one, and value and message are kept.
        for (ConstraintViolation<?> inner : value.validate()) {
            violations.add(violation(bean, property + "." + inner.getProperty(), inner.getValue(), inner.getMessage()));
        }
    }
}
