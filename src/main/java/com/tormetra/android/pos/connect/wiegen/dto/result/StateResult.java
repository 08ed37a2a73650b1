/*
 * Collects a status snapshot made of scale info, a printer message resource id and a local-connect
 * flag. All three are filled in through setters after construction. Unlike the other results, it
 * is not built from response parts: the constructor passes null to the base.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;
import com.tormetra.android.wiegen.dto.Info;

public class StateResult extends WiEgenResultBase{

    private Info wiegenInfo;
    /**
     * Stays 0 until set, because int fields default to zero.
     */
    private int printerStateMessageResourceId;
    private boolean localConnect;

    public StateResult(){
        super(null);
    }

    public Info getWiegenInfo(){
        return wiegenInfo;
    }

    public void setWiegenInfo(Info wiegenInfo){
        this.wiegenInfo = wiegenInfo;
    }

    public int getPrinterStateMessageResourceId(){
        return printerStateMessageResourceId;
    }

    public void setPrinterStateMessageResourceId(int printerStateMessageResourceId){
        this.printerStateMessageResourceId = printerStateMessageResourceId;
    }

    public boolean isLocalConnect(){
        return localConnect;
    }

    public void setLocalConnect(boolean localConnect){
        this.localConnect = localConnect;
    }

    @Override
    public boolean equals(Object obj){
        // All three fields must match on top of the base check. wiegenInfo goes through the
        // inherited two-argument equals helper rather than Objects.equals.
        if(super.equals(obj)){
            if(obj instanceof StateResult){
                StateResult other = (StateResult) obj;
                if(equals(wiegenInfo, other.getWiegenInfo()) &&
                        printerStateMessageResourceId == other.getPrinterStateMessageResourceId() &&
                        localConnect == other.isLocalConnect()){
                    return true;
                }
            }
        }
        return false;
    }
}
