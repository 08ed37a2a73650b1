/*
 * Request to print a Z-bon; it wraps one ZbonPrint alongside the clientParams held by
 * WiEgenParamsBase.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenParamsBase;
import com.tormetra.android.print.pojo.ZbonPrint;

public class ZbonPrintParams extends WiEgenParamsBase {

    public ZbonPrint zbonPrint;

    public ZbonPrintParams(ZbonPrint zbonPrint, String[] clientParams){
        super(clientParams);
        this.zbonPrint = zbonPrint;
    }

    public ZbonPrint getZbonPrint() {
        return zbonPrint;
    }

    public void setZbonPrint(ZbonPrint zbonPrint) {
        this.zbonPrint = zbonPrint;
    }

    /**
     * Requires only the ZbonPrint; super.validate() is not called, so nothing from
     * WiEgenParamsBase is checked here.
     */
    @Override
    public void validate() throws IllegalArgumentException {
        if(zbonPrint == null){
            throw new IllegalArgumentException("zbonPrint must not be null!");
        }
    }

    /**
     * Compares with ZbonPrint's own equals after the superclass comparison and type check.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof ZbonPrintParams
                && this.zbonPrint.equals(((ZbonPrintParams)other).getZbonPrint());
    }

}
