/*
 * Pairs a tara value with the raw response parts. The parts-only constructor leaves tara at 0.0
 * until setTara is called.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class TaraResult extends WiEgenResultBase{

    private double tara;

    public TaraResult(double tara, String[] parts){
        super(parts);
        this.tara = tara;
    }

    public TaraResult(String[] parts){
        super(parts);
    }

    public double getTara(){
        return tara;
    }

    public void setTara(double tara){
        this.tara = tara;
    }

    @Override
    public boolean equals(Object obj){
        // tara is compared with ==, so a NaN tara never equals itself and 0.0 equals -0.0, where
        // Double.compare would tell those cases apart.
        return super.equals(obj)
                && obj instanceof TaraResult
                && tara == ((TaraResult)obj).getTara();
    }
}
