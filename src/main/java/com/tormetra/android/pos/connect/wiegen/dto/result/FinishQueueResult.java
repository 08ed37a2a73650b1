/*
 * Holds a queue id and a list of weighing results next to the raw response parts. The id and parts
 * go to the queue-id base class. The parts-only constructor leaves the list null until the setter
 * fills it.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueueIdResultBase;
import com.tormetra.android.wiegen.dto.WeighingResult;

import java.util.List;

public class FinishQueueResult extends QueueIdResultBase{

    private List<WeighingResult> weighingResults;

    public FinishQueueResult(String queueId, List<WeighingResult> weighingResults, String[] parts){
        super(queueId, parts);
        this.weighingResults = weighingResults;
    }

    public FinishQueueResult(String[] parts){
        super(parts);
    }

    public List<WeighingResult> getWeighingResults(){
        return weighingResults;
    }

    public void setWeighingResults(List<WeighingResult> weighingResults){
        this.weighingResults = weighingResults;
    }

    @Override
    public boolean equals(Object obj){
        // Equal only when the base check passes and either both lists are null or both are
        // non-null with the same size. The entries are not compared, so two different two-item
        // lists count as equal.
        if(super.equals(obj)){
            if(obj instanceof FinishQueueResult){
                List<WeighingResult> objWeighingResults = ((FinishQueueResult) obj).getWeighingResults();
                if(weighingResults == null && objWeighingResults == null){
                    return true;
                }
                if(weighingResults != null && objWeighingResults != null
                        && weighingResults.size() == objWeighingResults.size()){
                    return true;
                }
            }
        }
        return false;
    }
}
