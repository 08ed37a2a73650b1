/*
 * Declares the asynchronous contract for talking to the weighing app through a connect layer. Most
 * app-interface operations take a ConnectContextWrapper plus an operation-specific params object,
 * and return a CompletableFuture of the matching result type. The exceptions are getState, which
 * takes only the wrapper, and isLocalConnect, which answers directly. A separate error-handling
 * group turns failures into WiEgenError values and printer states into user-facing string
 * resources.
 */
package com.tormetra.android.pos.connect.wiegen;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.tormetra.android.pos.connect.base.ConnectContextWrapper;
import com.tormetra.android.pos.connect.wiegen.dto.params.CancelParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.CancelQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.FinishQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.GetWeighingResultParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.HideVersionParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.InfoParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.InitQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.PaymentProviderReceiptPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.PrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ReceiptPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ShowQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ShowTypePlateParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ShowVersionParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.TaraParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.TransmitProductParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ZbonPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.result.CancelQueueResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.CancelResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.FinishQueueResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.GetWeighingResultResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.HideVersionResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.InfoResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.InitQueueResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.PaymentProviderReceiptPrintResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.PrintResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ReceiptPrintResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ShowQueueResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ShowTypePlateResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ShowVersionResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.StateResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.TaraResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.TransmitProductResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ZbonPrintResult;

import java.util.concurrent.CompletableFuture;

/**
 * Implementations must honour the androidx nullness annotations. Every future-returning method and
 * getError is declared to return non-null, so callers can chain on the result without a null
 * check.
 */
public interface IWiEgenConnect {

    /**
     * Exposes the WiEgenAppController that backs this connection, declared non-null so callers
     * need no null check.
     */
    @NonNull
    WiEgenAppController getController();

    //region app interface
    @NonNull
    CompletableFuture<StateResult> getState(@NonNull ConnectContextWrapper contextWrapper);
    /**
     * Unlike its neighbours, this returns a plain boolean rather than a future, so it answers for
     * the given context without an asynchronous round trip.
     */
    boolean isLocalConnect(@NonNull ConnectContextWrapper contextWrapper);

    /**
     * Each params argument is declared non-null, and each call yields its own future, so several
     * requests can be in flight at once unless an implementation serialises them.
     */
    @NonNull
    CompletableFuture<InfoResult> info(@NonNull ConnectContextWrapper contextWrapper, @NonNull InfoParams infoParams);

    /**
     * showVersion and hideVersion form a pair with separate params and result types, so each
     * direction can carry its own fields.
     */
    @NonNull
    CompletableFuture<ShowVersionResult> showVersion(@NonNull ConnectContextWrapper contextWrapper, @NonNull ShowVersionParams showVersionParams);
    @NonNull
    CompletableFuture<HideVersionResult> hideVersion(@NonNull ConnectContextWrapper contextWrapper, @NonNull HideVersionParams hideVersionParams);

    /**
     * The show, init, transmit, print, getWeighingResult, finish and cancelQueue methods all work
     * on the queue; their queue-named params and results keep each step's data distinct.
     */
    @NonNull
    CompletableFuture<ShowQueueResult> show(@NonNull ConnectContextWrapper contextWrapper, @NonNull ShowQueueParams showQueueParams);
    @NonNull
    CompletableFuture<InitQueueResult> init(@NonNull ConnectContextWrapper contextWrapper, @NonNull InitQueueParams initQueueParams);
    @NonNull
    CompletableFuture<TransmitProductResult> transmit(@NonNull ConnectContextWrapper contextWrapper, @NonNull TransmitProductParams transmitProductParams);
    @NonNull
    CompletableFuture<PrintResult> print(@NonNull ConnectContextWrapper contextWrapper, @NonNull PrintParams printParams);
    /**
     * The weighing outcome arrives as a GetWeighingResultResult inside the future, so a caller
     * reads it only after the future completes.
     */
    @NonNull
    CompletableFuture<GetWeighingResultResult> getWeighingResult(@NonNull ConnectContextWrapper contextWrapper, @NonNull GetWeighingResultParams getWeighingResultParams);
    @NonNull
    CompletableFuture<FinishQueueResult> finish(@NonNull ConnectContextWrapper contextWrapper, @NonNull FinishQueueParams finishQueueParams);
    @NonNull
    CompletableFuture<CancelQueueResult> cancelQueue(@NonNull ConnectContextWrapper contextWrapper, @NonNull CancelQueueParams cancelQueueParams);

    /**
     * Distinct from cancelQueue: it takes CancelParams and yields CancelResult, separate from the
     * queue-scoped cancel types.
     */
    @NonNull
    CompletableFuture<CancelResult> cancel(@NonNull ConnectContextWrapper contextWrapper, @NonNull CancelParams cancelParams);

    /**
     * Taring is requested through its own params type and completes with a TaraResult.
     */
    @NonNull
    CompletableFuture<TaraResult> tara(@NonNull ConnectContextWrapper contextWrapper, @NonNull TaraParams taraParams);

    /**
     * Receipt, Z-bon and payment-provider receipt printing are three separate operations, each
     * with its own params and result types rather than a shared print call.
     */
    @NonNull
    CompletableFuture<ReceiptPrintResult> printReceipt(@NonNull ConnectContextWrapper contextWrapper, @NonNull ReceiptPrintParams receiptPrintParams);

    @NonNull
    CompletableFuture<ZbonPrintResult> printZbon(@NonNull ConnectContextWrapper contextWrapper, @NonNull ZbonPrintParams zbonPrintParams);

    @NonNull
    CompletableFuture<PaymentProviderReceiptPrintResult> printPaymentProviderReceipt(@NonNull ConnectContextWrapper contextWrapper, @NonNull PaymentProviderReceiptPrintParams paymentProviderReceiptPrintParams);

    /**
     * Like the version methods, showing the type plate returns a future whose result type is
     * specific to this operation.
     */
    @NonNull
    CompletableFuture<ShowTypePlateResult> showTypePlate(@NonNull ConnectContextWrapper contextWrapper, @NonNull ShowTypePlateParams showTypePlateParams);

    //endregion

    //region error handling
    @NonNull
    WiEgenError getError(@NonNull Throwable e);
    @StringRes
    int getPrinterStateMessageResourceId(int printerState);
    //endregion
}
