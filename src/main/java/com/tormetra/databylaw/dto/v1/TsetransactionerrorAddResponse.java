/*
 * Lombok supplies the accessors; hasErrors returns false both when errors is null and when it is
 * empty.
 */
package com.tormetra.databylaw.dto.v1;

import java.util.List;
import lombok.Data;

/**
 * Answer to an upload of TSE transaction errors. success is set when the server stored every object; errors names those it did not.
 */
@Data
public class TsetransactionerrorAddResponse {
    private boolean success;
    private List<Error> errors;

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
}
