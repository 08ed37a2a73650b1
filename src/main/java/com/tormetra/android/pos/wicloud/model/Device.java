/*
 * Holds either a registered device's details or a list of errors. Callers check hasErros() first
 * and, when it is true, show getErrorsToDisplay() in place of the null fields.
 */
package com.tormetra.android.pos.wicloud.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/** This device as the hub knows it, or the errors that kept the hub from telling. */
@Getter
public class Device {
    private final String id;
    private final String customerId;
    private final String customerName;
    private final String app;
    private final boolean active;
    private final String cashdeskNo;
    private final List<String> errors;

    public Device(String id, String customerId, String customerName, String app, boolean active, String cashdeskNo) {
        this.id = id;
        this.customerId = customerId;
        this.customerName = customerName;
        this.app = app;
        this.active = active;
        this.cashdeskNo = cashdeskNo;
        this.errors = new ArrayList<>();
    }

    public Device(List<String> errors) {
        // Error form: all details are null and active is false, and the errors are copied into the
        // list created by the other constructor.
        this(null, null, null, null, false, null);
        this.errors.addAll(errors);
    }

    /**
     * True whenever at least one error was given; the details constructor always leaves the list
     * empty.
     */
    public boolean hasErros() {
        return !errors.isEmpty();
    }

    /**
     * Joins the errors one per line, so ["a", "b"] gives "a\nb"; an empty list gives an empty
     * string.
     */
    public String getErrorsToDisplay() {
        return String.join("\n", errors);
    }
}
