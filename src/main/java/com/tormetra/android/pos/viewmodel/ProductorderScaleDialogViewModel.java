/*
 * Drives a scale dialog for one product view group item. init loads the item by id and stores an
 * optional selfpicker id and starting tare; weighActiveItem then either runs a scale transaction
 * through WeighRepository or takes a typed weight. Both paths end in onWeighSuccess, which posts a
 * ScaleResult to scaleResult and calls finish(), while scale failures go to onWeighFailed. init
 * must run before weighActiveItem, since weighing and the result both use the loaded item.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.scale.ScaleResult;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.wiegen.dto.WeighingResult;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.pos.calc.PosCalculator;

import java.util.List;

import javax.inject.Inject;

public class ProductorderScaleDialogViewModel extends ItemScaleDialogViewModel {

    private final static String LOGTAG = ProductorderScaleDialogViewModel.class.getCanonicalName();

    /**
     * Set with postValue, so it can be written from the async weighing callbacks.
     */
    private final MutableLiveData<ScaleResult> scaleResult = new MutableLiveData<>();

    private final ProductviewRepository productviewRepository;
    private final SelfpickerRepository selfpickerRepository;

    private Productviewgroupitem productviewgroupitem;
    private Long selfpickerId;
    /**
     * Starting tare from init; used when weighActiveItem gets no tare, and reported as the
     * selfpicker tare.
     */
    private Double initTareValue;

    @Inject
    public ProductorderScaleDialogViewModel(@NonNull Application application, final WeighRepository weighRepo, final ProductviewRepository productviewRepository,  final PriceRepository priceRepo, final SelfpickerRepository selfpickerRepository) {
        super(application, weighRepo, priceRepo);
        this.productviewRepository = productviewRepository;
        this.selfpickerRepository = selfpickerRepository;
    }

    public MutableLiveData<ScaleResult> getScaleResult() {
        return scaleResult;
    }

    /**
     * The item lookup and field assignments come before super.init(), so they are already in place
     * when it runs.
     */
    public void init(long productviewgroupitemId, @Nullable Long selfpickerId, @Nullable Double initTareValue) {
        this.productviewgroupitem = productviewRepository.getProductviewgroupitemById(productviewgroupitemId);
        this.selfpickerId = selfpickerId;
        this.initTareValue = initTareValue;
        super.init();
    }

    @Nullable
    @Override
    public Packingunit getActivePackingunit() {
        return productviewgroupitem != null ? productviewgroupitem.getPackingunit() : null;
    }

    @NonNull
    @Override
    public Productviewgroupitem getActiveProductviewgroupitem() {
        return productviewgroupitem;
    }

    /**
     * This dialog applies no quota, so callers always get null.
     */
    @Override
    public Double getActiveQuota() {
        return null;
    }

    @Override
    public Double getSelfpickerTara() {
        return initTareValue;
    }

    /**
     * The current price is written onto the item before either path, so the posted ScaleResult
     * carries it. With an active scale any typed weight is ignored; otherwise a typed weight is
     * accepted as is, and without one an error is posted.
     */
    public void weighActiveItem(@Nullable Double manualWeight, @Nullable Double tara, @Nullable Double packcount) {
        if(tara == null)
            tara = initTareValue;

        Context context = getApplication();
        Productviewgroupitem activeItem = getActiveProductviewgroupitem();
        activeItem.setPrice(getActivePrice());

        if(isWeighingActive()) {
            doWeigh(context, activeItem, tara, packcount);
        }else if(manualWeight != null) {
            onWeighSuccess(manualWeight, tara, packcount, null);
        }else {
            postError(R.string.default_error, R.string.productviewgroupitem_scaleinputdialog_error_notweightype);
        }
    }

    /**
     * Runs init, transmit, getWeighingResult and finish in strict order, each started inside the
     * previous step's callback, and any failing stage goes to onWeighFailed. The queue id built
     * from the item is stored in weighQueueId and reused by all four calls.
     */
    private void doWeigh(Context context, Productviewgroupitem item, Double tara, Double packcount) {
        weighQueueId = weighRepo.getWeighHelper().buildQueueId(item);
        weighRepo.init(context, weighQueueId, true)
                .thenApplyAsync(result -> {
            // A missing tara falls back to the dialog's default tare, which may itself be null.
            Double finalTara = tara != null ? tara : getDefaultTare();
            weighRepo.transmit(context, weighQueueId, item, finalTara)
                    .thenApplyAsync(result2 -> {
                weighRepo.getWeighingResult(context,weighQueueId,item.getLabel())
                        .thenApplyAsync(result3 -> {
                            weighRepo.finish(context, weighQueueId)
                                    .thenApplyAsync(result4 -> {
                                // Only the first weighing result counts; a null finish result, an
                                // empty list or a null weight is treated as a failure.
                                List<WeighingResult> results = result4 != null ? result4.getWeighingResults() : null;
                                Double weight = results != null && !results.isEmpty() ? results.get(0).getWeight() : null;
                                if(weight != null)
                                    onWeighSuccess(results.get(0), finalTara, packcount);
                                else
                                    onWeighFailed(new IllegalStateException("weight is null"));
                                return result4;
                            }).exceptionally(this::onWeighFailed);
                            return result3;
                        }).exceptionally(this::onWeighFailed);
                return result2;
            }).exceptionally(this::onWeighFailed);
            return result;
        }).exceptionally(this::onWeighFailed);
    }

    private void onWeighSuccess(WeighingResult result, Double tara, Double packcount) {
        onWeighSuccess(result.getWeight(), tara, packcount, result);
    }

    /**
     * With an active scale and a known tare, tara is added to brutto and the sum rounded down by
     * PosCalculator, e.g. brutto 1.2 and tara 0.3 give roundDown(1.5); otherwise brutto is used
     * unchanged. weighingResult is null for typed weights.
     */
    private void onWeighSuccess(Double brutto, Double tara, Double packcount, @Nullable WeighingResult weighingResult) {
        Double weight = isWeighingActive() && tara != null ?
                Double.valueOf(new PosCalculator().roundDown(brutto + tara).doubleValue()) : brutto;

        getScaleResult().postValue(new ScaleResult(
                getActiveProductviewgroupitem(),
                weight,
                tara,
                packcount,
                weighingResult,
                selfpickerId));
        finish();
    }

    /**
     * Does nothing without a selfpicker id; otherwise hands the id to deleteIfFromDefaultPack.
     */
    public void handleSelfpickerState() {
        if(selfpickerId != null) {
            selfpickerRepository.deleteIfFromDefaultPack(selfpickerId);
        }
    }
}
