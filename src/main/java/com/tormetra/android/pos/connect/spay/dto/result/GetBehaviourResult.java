/*
 * A response that pairs the transfer id with a behaviour record, which can be set at construction
 * and replaced later.
 */
package com.tormetra.android.pos.connect.spay.dto.result;

import com.tormetra.android.pos.connect.spay.SPOSAppResultBehaviour;
import com.tormetra.android.pos.connect.spay.dto.base.SPOSResultBase;

public class GetBehaviourResult extends SPOSResultBase {

    /**
     * Not null-checked by the constructor or the setter, so readers must allow for null.
     */
    private SPOSAppResultBehaviour behaviour;

    public GetBehaviourResult(long transferId, SPOSAppResultBehaviour behaviour) {
        super(transferId);
        this.behaviour = behaviour;
    }

    public SPOSAppResultBehaviour getBehaviour() { return behaviour; }

    public void setBehaviour(SPOSAppResultBehaviour behaviour) {
        this.behaviour = behaviour;
    }

}
