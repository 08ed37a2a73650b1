/*
 * Result base whose one-argument constructor leaves the queue id null so it can be set later;
 * otherwise it adds nothing to QueueIdDtoBase.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

/**
 * Answer of the WiEgen app about one weighing queue; the queue id may come later by setter.
 */
public abstract class QueueIdResultBase extends QueueIdDtoBase implements IWiEgenResult {

    public QueueIdResultBase(String[] clientParams) {
        super(null, clientParams);
    }

    public QueueIdResultBase(String queueId, String[] clientParams) {
        super(queueId, clientParams);
    }
}
