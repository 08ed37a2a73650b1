package com.tormetra.android.pos.scale;

import com.tormetra.android.wiegen.dto.WeighingResult;
import com.tormetra.base.pojo.Productviewgroupitem;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What the scale dialog hands back for one product: the weight (tare included when weighed on
 * the scale), the tare, the pack count, the scale's weighing result if any and the self-picker
 * box it came from.
 */
@Getter
@AllArgsConstructor
public class ScaleResult {

    private final Productviewgroupitem productviewgroupitem;
    private final Double weight;
    private final Double tara;
    private final Double packcount;
    private final WeighingResult weighingResult;
    private final Long selfpickerId;
}
