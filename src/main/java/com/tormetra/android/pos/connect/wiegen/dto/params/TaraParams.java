/*
 * Tara request that carries a list of printables and the clientParams from WiEgenParamsBase, with
 * no queue id. validate() first runs the check inherited from WiEgenParamsBase and then requires
 * at least one printable.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenParamsBase;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

public class TaraParams extends WiEgenParamsBase {

    private ArrayList<Printable> printables;

    public TaraParams(ArrayList<Printable> printables, String[] clientParams){
        super(clientParams);
        this.printables = printables;
    }

    public ArrayList<Printable> getPrintables() {
        return printables;
    }

    public void setPrintables(ArrayList<Printable> printables) {
        this.printables = printables;
    }

    @Override
    public void validate() throws IllegalArgumentException {
        super.validate();

        final String printablesNullOrEmptyMsg = "printables may not be null or empty!";
        // Null and empty are both rejected, so any validated tara request has at least one
        // printable.
        if(printables == null || printables.isEmpty()){
            throw new IllegalArgumentException(printablesNullOrEmptyMsg);
        }
    }

    /**
     * Compares the printables list through the inherited equals helper after the superclass
     * comparison.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof TaraParams
                && equals(printables, ((TaraParams)other).getPrintables());
    }
}
