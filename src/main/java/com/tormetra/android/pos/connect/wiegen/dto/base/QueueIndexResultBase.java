/*
 * Base for results that identify a queue and a position in it, adding a primitive queueIndex to
 * what QueueIdResultBase keeps.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

public abstract class QueueIndexResultBase extends QueueIdResultBase {

    /**
     * Primitive int, so a result built with the clientParams-only constructor reports index 0
     * until setQueueIndex is called.
     */
    private int queueIndex;

    public QueueIndexResultBase(String[] clientParams){
        super(clientParams);
    }

    public QueueIndexResultBase(String queueId, int queueIndex, String[] clientParams){
        super(queueId, clientParams);
        this.queueIndex = queueIndex;
    }


    public int getQueueIndex() {
        return queueIndex;
    }

    public void setQueueIndex(int queueIndex) {
        this.queueIndex = queueIndex;
    }

    /**
     * Equal only when the superclass comparison passes and the other object is also a
     * QueueIndexResultBase with the same index.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof QueueIndexResultBase
                && queueIndex == ((QueueIndexResultBase)other).getQueueIndex();
    }
}
