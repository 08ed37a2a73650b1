/*
 * Checked exception carrying a failed conversion's message and its underlying cause.
 */
package com.sumup.base.network.serverdriven.cube.json;

public class JsonParsingException extends Exception {

    public JsonParsingException(String detailMessage, Exception previous) {
        super(detailMessage, previous);
    }
    
}
