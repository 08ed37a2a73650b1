/*
 * Pairs an Info object with the raw response parts. The parts-only constructor leaves info null
 * until setInfo is called.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;
import com.tormetra.android.wiegen.dto.Info;

import java.util.Objects;

public class InfoResult extends WiEgenResultBase{

    private Info info;

    public InfoResult(Info info, String[] parts){
        super(parts);
        this.info = info;
    }

    public InfoResult(String[] parts){
        super(parts);
    }

    public Info getInfo(){
        return info;
    }

    public void setInfo(Info info){
        this.info = info;
    }

    @Override
    public boolean equals(Object obj){
        // Past the base check, info is compared with Objects.equals, so two null infos match but a
        // null against a non-null does not.
        if(super.equals(obj)){
            if(obj instanceof InfoResult){
                return Objects.equals(info, ((InfoResult) obj).getInfo());
            }
        }
        return false;
    }
}
