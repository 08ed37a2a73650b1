/*
 * A validator for lists that hands each element to the element validator, so that validator's null
 * and optional rules decide per element.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.util.List;
import java.util.Set;

/**
 * Checks every element of a list with the element validator, reporting "property[index]".
 */
public class ListValidator<T> extends Validator<List<T>> {

    private final Validator<T> elementValidator;

    public ListValidator(Boolean optional, Validator<T> elementValidator) {
        super(optional);
        this.elementValidator = elementValidator;
    }

    @Override
    protected <B> void check(List<T> value, B bean, String property, Set<ConstraintViolation<B>> violations) {
        // An empty list gives no violations, and a null list never gets here because the base
        // class handles it first.
        for (int i = 0; i < value.size(); i++) {
            // Element violations keep the outer bean; a null second element of items under a
            // non-optional element validator is reported as items[1].
            violations.addAll(elementValidator.validate(value.get(i), bean, property + "[" + i + "]"));
        }
    }
}
