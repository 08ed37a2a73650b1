/*
 * Lombok generates the accessors; sinceUtc is a primitive long, so it reads 0 when absent, and
 * hasErrors tolerates a null list.
 */
package com.tormetra.databylaw.dto.v1;

import java.util.List;
import lombok.Data;

/**
 * The ids of the cashbooks the server holds DFKA documents of (for the cash desk asked for), counted from sinceUtc on.
 */
@Data
public class CashbookIdsResponse {
    private boolean success;
    private List<Long> cashbookIds;
    private long sinceUtc;
    private List<Error> errors;

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
}
