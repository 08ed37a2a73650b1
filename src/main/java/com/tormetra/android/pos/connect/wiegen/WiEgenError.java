/*
 * Immutable holder for an error code plus the Android resource ids used to show it: a code prefix,
 * a title and a list of message lines.
 */
package com.tormetra.android.pos.connect.wiegen;

public final class WiEgenError {

    private int errorCode;
    private int errorCodePrefixResourceId;
    private int titleResourceId;
    private int[] messageResourceIds;

    public WiEgenError(int errorCode, int errorCodePrefixResourceId, int titleResourceId, int[] messageResourceIds){
        this.errorCode = errorCode;
        this.errorCodePrefixResourceId = errorCodePrefixResourceId;
        this.titleResourceId = titleResourceId;
        this.messageResourceIds = messageResourceIds;
    }

    public int getErrorCode(){
        return errorCode;
    }

    public int getErrorCodePrefixResourceId(){
        return errorCodePrefixResourceId;
    }

    public int getTitleResourceId(){
        return titleResourceId;
    }

    /**
     * Hands back the stored array itself, so a caller changing its entries changes this error too.
     */
    public int[] getMessageResourceIds(){
        return messageResourceIds;
    }
}
