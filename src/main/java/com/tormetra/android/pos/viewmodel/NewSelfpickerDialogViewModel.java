/*
 * Drives the dialog that registers selfpicker baskets for a barcode and prints a label for each.
 * All baskets saved in one session share a group id taken from the first saved basket, and that
 * group is later released for sync or deleted as a whole. When weighing is active the tare comes
 * from the scale through the weigh repository; otherwise it is the value passed in. Both paths end
 * in saveSelfpicker, which stores the basket, switches to the created page and refreshes the
 * active basket count. Printing without a scale runs on a single background thread.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.WiposPrintUtils;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.view.adapter.SelfPickerAdapter;
import com.tormetra.android.print.pojo.SelfpickerPrint;
import com.tormetra.base.pojo.Selfpicker;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class NewSelfpickerDialogViewModel extends ScaleDialogViewModel implements SelfPickerAdapter.SelfPickerAdapterCallback {


    public static final int SHOW_CREATE_SELFPICKER_FRAGMENT = 1;
    public static final int SHOW_SELFPICKER_CREATED_FRAGMENT = 2;

    public static final String ARG_BARCODE = "barcode";

    /**
     * Holds SHOW_CREATE_SELFPICKER_FRAGMENT or SHOW_SELFPICKER_CREATED_FRAGMENT to tell the dialog
     * which page to show.
     */
    private final MutableLiveData<Integer> showFragment = new MutableLiveData<>();
    private final MutableLiveData<Integer> activeItemCnt = new MutableLiveData<>();

    private final SelfpickerRepository selfpickerRepository;
    @Inject
    WicashPreferencesRepository preferencesRepository;

    private String barcode = null;
    private Long groupId = null;
    private Selfpicker selfpicker = null;

    /**
     * There is one worker thread, so print jobs run one after another in the order they are
     * submitted, and the Looper prepared on that thread is reused.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Inject
    public NewSelfpickerDialogViewModel(Application application, WeighRepository weighRepository, SelfpickerRepository selfpickerRepository) {
        super(application, weighRepository);
        this.selfpickerRepository = selfpickerRepository;
    }

    public MutableLiveData<Integer> getShowFragment() {
        return showFragment;
    }
    public MutableLiveData<Integer> getActiveItemCnt() {
        return activeItemCnt;
    }

    public void init(String barcode){
        super.init();
        this.barcode = barcode;
        showFragment.postValue(SHOW_CREATE_SELFPICKER_FRAGMENT);
        updateActiveItemCnt();
    }

    // ScaleDialogviewModel stuff
    @Override
    public void fillModel() {
        // Without an active scale the hint shows the no-scale message; with a scale nothing is
        // posted here.
        if (!isWeighingActive()){
            getScaleHint().postValue(getApplication().getString(R.string.dialog_new_selfpicker_scale_hint_error_no_scale));
        }
    }

    private void updateActiveItemCnt(){
        activeItemCnt.postValue(getCurrentSelfpickerCount());
    }

    public String getBarcode(){
        return barcode;
    }

    private int getCurrentSelfpickerCount(){
        return selfpickerRepository.getActiveSelfpickerBasketCount();
    }

    /**
     * With a scale the argument is ignored and the tare is weighed asynchronously. Without one, a
     * null tare posts an error instead of creating a basket.
     */
    public void createSelfpicker(Double tare) {
        if (isWeighingActive()){
            weighTara();
        }else{
            if (tare != null){
                initSelfpicker();
                saveSelfpicker(tare);
                // Captured in a final local so the print job keeps this basket even if a later
                // call replaces the field before the job runs.
                final Selfpicker createdSelfpicker = selfpicker;

                // print selfpicker
                executor.execute(() ->{
                    // Looper.prepare throws when the thread already has a Looper, and the single
                    // executor thread is reused, so it is prepared only on first use.
                    if(Looper.myLooper() == null) Looper.prepare();
                    SelfpickerPrint selfpickerPrint = selfpickerRepository.getSelfpickerPrint(createdSelfpicker);
                    selfpickerPrint.setPrinter(preferencesRepository.getPrinter());
                    WiposPrintUtils.printSelfpicker(getApplication(), selfpickerPrint);
                });
            }else{
                postError(R.string.dialog_selfpicker_error_tara_full, R.string.dialog_selfpicker_error_tara_full_description);
            }
        }
    }

    public void initSelfpicker(){
        selfpicker = selfpickerRepository.initSelfpicker(barcode, groupId);
    }

    public void saveSelfpicker(double tara){
        selfpicker.setTare(tara);
        selfpickerRepository.saveSelfpicker(selfpicker);

        // The first saved basket fixes the group: with groupId null and a saved basket in group 7,
        // every later initSelfpicker call passes 7.
        if (groupId == null){
            groupId = selfpicker.getGroup_id();
        }
        showFragment.postValue(SHOW_SELFPICKER_CREATED_FRAGMENT);
        updateActiveItemCnt();
    }

    /**
     * Moves to the created page without saving, keeping the group and the current basket.
     */
    public void cancelSelfpicker() {
        showFragment.postValue(SHOW_SELFPICKER_CREATED_FRAGMENT);
        updateActiveItemCnt();
    }

    public Selfpicker getSelfpicker(){
        return selfpicker;
    }

    public ArrayList<Selfpicker> getCurrentSelfpickerByGroupId(long groupId){
        return selfpickerRepository.getCurrentSelfpickerByGroupId(groupId);
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * Calls the inherited no-argument init, so the stored barcode and group id are kept for the
     * next basket.
     */
    public void addNewBasket(){
        showFragment.postValue(SHOW_CREATE_SELFPICKER_FRAGMENT);
        init();
    }

    /**
     * Does nothing without a group. Otherwise it hands the group over, then clears both the group
     * and the current basket so the next save starts a new group.
     */
    public void releaseGroupForSync(){
        if (groupId != null){
            selfpickerRepository.releaseForSync(groupId);
            setGroupId(null);
            selfpicker = null;
        }
    }

    public void deleteSelfpickersByGroupId(){
        if (groupId != null){
            selfpickerRepository.deleteSelfpickersByGroupId(groupId);
            setGroupId(null);
            selfpicker = null;
        }
    }

    public void finishPrintSelfpickers(){
        Application application = getApplication();

        if (isWeighingActive()){
            finishPrintSelfpickersByWeighRepo(application);
        }else{
            executor.execute(()-> {
                if(Looper.myLooper() == null) Looper.prepare();
                WiposPrintUtils.finishPrintSelfpickers(application, preferencesRepository.getPrinter());
            });
        }
    }

    /**
     * Sets the inherited queue id, then starts the finish step from inside the init callback. The
     * outer stage completes with the init result without waiting for finish, and a failure in
     * either step goes to onWeighFailed.
     */
    public void finishPrintSelfpickersByWeighRepo(Context context){
        weighQueueId = "selfpicker";

        // init queue
        weighRepo.init(context, weighQueueId, false)
                .thenApplyAsync(initQueueResult -> {

                    // finish queue
                    weighRepo.finish(context, weighQueueId)
                            .thenApplyAsync(finishQueueResult -> {
                                return finishQueueResult;
                            })
                            .exceptionally(throwable -> onWeighFailed((Throwable) throwable));

                    return initQueueResult;
                })
                .exceptionally(throwable -> onWeighFailed((Throwable) throwable));;
    }

    // SelfPickerAdapterCallback stuff
    @Override
    public void onDeleteItem(Selfpicker selfpicker) {
        // Deletes by id and then recounts so the shown number matches the repository.
        selfpickerRepository.deleteSelfpicker(selfpicker.getId());
        updateActiveItemCnt();
    }

    // scanner stuff
    public void onBtScan(String barcode){
        this.barcode = barcode;
        Selfpicker selfpicker = selfpickerRepository.getOpenSelfpickerByBarcode(barcode);

        if (selfpicker != null){
            postError(R.string.dialog_new_selfpicker_notification_already_in_title,
                    selfpicker.isInBasket() ? R.string.dialog_new_selfpicker_notification_already_in_message_basket :
                            R.string.dialog_new_selfpicker_notification_already_in_message_db);
        }else{
            showFragment.postValue(SHOW_CREATE_SELFPICKER_FRAGMENT);
        }
    }

    /**
     * Creates the basket first because the scale request takes its print data. A missing tare in
     * the result posts a weigh error instead of saving, and exceptions are logged and then posted.
     */
    public void weighTara(){
        initSelfpicker();

        Application application = getApplication();
        weighRepo.tara(application, selfpickerRepository.getSelfpickerPrint(selfpicker)).thenApplyAsync((tareResult) -> {
            Double tare = tareResult.getTara();

            if (tare != null){
                saveSelfpicker(tare);
            }else{
                postWeighError(34);
            }

            return tareResult;
        }).exceptionally((e) -> {
            WiLog.e(e);
            postWeighError(e);
            return null;
        });
    }
}
