/*
 * Holds a Tseusing entity together with an error message string in one immutable object; both are
 * set in the constructor and can only be read afterwards.
 */
package com.tormetra.android.pos.pojo;

import com.tormetra.base.pojo.Tseusing;

public class AddTseUsingWrapper {
    private final Tseusing tseusing;
    private final String errorMsg;

    public AddTseUsingWrapper(Tseusing newTseusingEntity, String errorMessage) {
        tseusing = newTseusingEntity;
        errorMsg = errorMessage;
    }

    public Tseusing getTseusing() {
        return tseusing;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
