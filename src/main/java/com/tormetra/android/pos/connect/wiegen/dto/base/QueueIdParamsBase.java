/*
 * Base for WiEgen request parameters that name a queue; it forwards queueId and clientParams to
 * QueueIdDtoBase and adds the check that a queue id is present.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

public abstract class QueueIdParamsBase extends QueueIdDtoBase implements IWiEgenParams {

    public QueueIdParamsBase(String queueId, String[] clientParams){
        super(queueId, clientParams);
    }

    public QueueIdParamsBase(String queueId){
        super(queueId);
    }

    @Override
    public void validate() throws IllegalArgumentException {
        final String message = "queueId may not be null or empty!";
        final String queueId = getQueueId();
        // Rejects both null and "" so subclasses can rely on a usable queue id after
        // super.validate() returns.
        if(queueId == null || queueId.isEmpty()){
            throw new IllegalArgumentException(message);
        }
    }
}
