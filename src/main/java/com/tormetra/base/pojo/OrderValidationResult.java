/*
 * Collects error messages while an order is checked; the order is valid exactly when no message
 * has been added.
 */
package com.tormetra.base.pojo;
import java.util.ArrayList;
import java.util.List;

public class OrderValidationResult {


    private final List<String> errorMessages = new ArrayList<>();

    /**
     * Keeps insertion order and duplicates; a null message is stored too and shows as "null" in
     * getErrorMessage.
     */
    public void addErrorMessage(String errorMessage) {
        errorMessages.add(errorMessage);
    }

    /**
     * The messages, one a line; empty when the order is valid.
     */
    public String getErrorMessage() {
        return String.join("\n", errorMessages);
    }

    public boolean isValid() {
        return errorMessages.isEmpty();
    }
}
