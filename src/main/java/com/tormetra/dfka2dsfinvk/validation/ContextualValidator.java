/*
 * A validator whose check acts only on Validatable values; the base class handles null and the
 * optional flag.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.util.Set;

/**
 * Checks a nested part in the context of the bean that holds it: a part that checks itself
 * (Validatable) has its violations reported under the property's path; any other part only has to
 * be present unless it is optional. Callers name either the part's type or the holding bean's type
 * as T, so the value itself is taken as any object.
 */
public class ContextualValidator<T> extends Validator<Object> {

    public ContextualValidator(Boolean optional) {
        super(optional);
    }

    @Override
    protected <B> void check(Object value, B bean, String property, Set<ConstraintViolation<B>> violations) {
        // Values that are not Validatable pass with no violations. A nested violation on id under
        // the property cashpoint is reported as cashpoint.id.
        if (value instanceof Validatable) {
            for (ConstraintViolation<?> inner : ((Validatable<?>) value).validate()) {
                // Each inner violation is rewrapped with the outer bean and keeps its value and
                // message.
                violations.add(violation(bean, property + "." + inner.getProperty(), inner.getValue(), inner.getMessage()));
            }
        }
    }
}
