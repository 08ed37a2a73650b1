package com.tormetra.android.wiegen.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tormetra.android.pos.connect.wiegen.WiEgenAppConstants;
import com.tormetra.android.wiegen.dto.Info;
import com.tormetra.android.wiegen.dto.Product;
import com.tormetra.android.wiegen.dto.WeighingResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the scale app's ScaleService (package com.tormetra.android.wiegen), an outside
 * program that drives a calibrated scale. It answers the intents that WiEgenAppConnectBase sends
 * with the SCALE_ACTION_DONE broadcast that WiEgenAppReceiver reads: its info tells that a scale is
 * attached, a queue is opened, a label is printed into it, a product (unit price, tare) is put on
 * it, weighed and priced, and finishing the queue hands back its weighing results. The scale is a device: what lies on it is set with {@link #setLoad} (kg, gross).
 */
public class ScaleService extends Service {

    private static double load;
    private static final Map<String, Product> products = new HashMap<>();
    private static final Map<String, ArrayList<WeighingResult>> results = new HashMap<>();

    /** Puts goods of this gross weight (kg) on the scale. */
    public static void setLoad(double kilograms) {
        load = kilograms;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String queueId = intent.getStringExtra(WiEgenAppConstants.EXTRA_QUEUE_ID);
        Intent done = new Intent(WiEgenAppConstants.BROADCAST_SCALE_ACTION_DONE)
                .putExtra(WiEgenAppConstants.EXTRA_CLIENT_PARAMS, intent.getStringArrayExtra(WiEgenAppConstants.EXTRA_CLIENT_PARAMS))
                .putExtra(WiEgenAppConstants.EXTRA_QUEUE_ID, queueId)
                .putExtra(WiEgenAppConstants.EXTRA_SCALE_ACTION_SUCCESS, true);
        String action = intent.getAction();
        if (WiEgenAppConstants.ACTION_INFO.equals(action)) {
            // a scale is attached; its printer is ready (state 0) with 58 mm paper
            done.putExtra(WiEgenAppConstants.EXTRA_SCALE_ACTION_INFO, new Info(true, 0, 58));
        } else if (WiEgenAppConstants.ACTION_INIT_QUEUE.equals(action)) {
            results.put(queueId, new ArrayList<>());
        } else if (!results.containsKey(queueId) && queueId != null) {
            done.putExtra(WiEgenAppConstants.EXTRA_SCALE_ACTION_SUCCESS, false)
                    .putExtra(WiEgenAppConstants.EXTRA_SCALE_ACTION_ERROR_MESSAGE, "queue " + queueId + " is not open");
        } else if (WiEgenAppConstants.ACTION_ADD_TO_QUEUE.equals(action)) {
            // a printout (a label without weighing) is added to the queue, behind its weighings
            done.putExtra(WiEgenAppConstants.EXTRA_QUEUE_INDEX, results.get(queueId).size());
        } else if (WiEgenAppConstants.ACTION_WEIGH.equals(action)) {
            products.put(queueId, intent.getParcelableExtra(WiEgenAppConstants.EXTRA_PRODUCT));
        } else if (WiEgenAppConstants.ACTION_GET_WEIGHING_RESULT.equals(action)) {
            // the scale weighs net of the product's tare and prices the weight at its unit price
            Product product = products.get(queueId);
            double tare = product != null && product.getTare() != null ? product.getTare() : 0d;
            BigDecimal net = BigDecimal.valueOf(load - tare).setScale(3, RoundingMode.HALF_UP);
            Double unitPrice = product != null ? product.getUnitPrice() : null;
            Double price = unitPrice == null ? null : BigDecimal.valueOf(unitPrice).multiply(net).setScale(2, RoundingMode.HALF_UP).doubleValue();
            results.get(queueId).add(new WeighingResult(unitPrice, net.doubleValue(), price));
            if (price != null) {
                done.putExtra(WiEgenAppConstants.EXTRA_SCALE_ACTION_RESULT_PRICE, price);
            }
        } else if (WiEgenAppConstants.ACTION_FINISH_QUEUE.equals(action)) {
            done.putParcelableArrayListExtra(WiEgenAppConstants.EXTRA_SCALE_ACTION_RESULTS, results.remove(queueId));
            products.remove(queueId);
        } else if (WiEgenAppConstants.ACTION_CANCEL_QUEUE.equals(action)) {
            results.remove(queueId);
            products.remove(queueId);
        }
        sendBroadcast(done);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
