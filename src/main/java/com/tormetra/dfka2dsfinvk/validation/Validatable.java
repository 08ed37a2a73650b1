/*
 * Implemented by the models that ContextualValidator and ValidatableValidator descend into.
 */
package com.tormetra.dfka2dsfinvk.validation;

import java.util.Set;

/**
 * A model that checks its own fields; an empty set means it passed.
 */
public interface Validatable<T> {

    Set<ConstraintViolation<T>> validate();
}
