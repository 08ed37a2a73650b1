/*
 * Checked exception that GsonHelper raises for a null input and then wraps.
 */
package com.sumup.base.network.serverdriven.cube.json;

public class GsonParsingNullException extends Exception {

    public GsonParsingNullException() {
        super("Can not parse null");
    }

}
