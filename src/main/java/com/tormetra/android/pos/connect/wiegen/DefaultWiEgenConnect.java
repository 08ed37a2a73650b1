/*
 * Adapts the IWiEgenConnect contract onto a WiEgenAppController, turning each request object into
 * an asynchronous chain that ends in the matching result object. Every future-returning method
 * starts from an already completed future holding a fresh result. On the default async executor it
 * then validates the params (in most methods), connects, and calls the controller. Five calls
 * (init, transmit, print, getWeighingResult and tara) first fetch Info through getWiegenInfo and
 * stop when no scale is attached. Transmit and print also demand a queue id recorded by an earlier
 * successful init on this same instance. Reply fields are copied into the result, and onDone or
 * onDoneExceptionally close the connection on the way out.
 */
package com.tormetra.android.pos.connect.wiegen;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.tormetra.android.pos.connect.base.ConnectContextWrapper;
import com.tormetra.android.pos.connect.wiegen.dto.base.IWiEgenResult;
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
import com.tormetra.android.wiegen.dto.Info;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

/**
 * Lazily created singleton that forwards every operation to the shared WiEgenAppController. Each
 * public operation connects first and disconnects in onDone or onDoneExceptionally, so callers
 * never manage the connection themselves.
 */
public class DefaultWiEgenConnect implements IWiEgenConnect {

    /**
     * Created on first getInstance call and never reset. Because queueIds lives on this instance,
     * it is shared by every caller in the process.
     */
    private static DefaultWiEgenConnect INSTANCE;

    /**
     * Resolved once, when the instance is built, through the overridable getController. A subclass
     * override would run here before its own fields are initialised.
     */
    private final WiEgenAppController wac = getController();
    /**
     * Holds every queue id whose initQueue succeeded. transmit and print accept only ids in this
     * list. Nothing in this class removes ids, so finished or cancelled queues stay in it and
     * duplicates can pile up.
     */
    private List<String> queueIds = new ArrayList<>();

    /**
     * Private, so the only way to get an instance is getInstance. Building one runs the field
     * initialisers, which resolve the controller through getController and start queueIds empty.
     */
    private DefaultWiEgenConnect() {
    }

    /**
     * The null check and the assignment are not synchronized. Two threads calling this for the
     * first time at once can each build a separate instance, and each instance gets its own
     * queueIds.
     */
    public static DefaultWiEgenConnect getInstance() {
        // Only the first call reaches the constructor. Every later call returns the stored
        // instance, so queue ids recorded by init on one caller's behalf are visible to all
        // others.
        if (INSTANCE == null) {
            // Construction runs on whichever thread first asks, and that is also when the wac
            // field captures the controller.
            INSTANCE = new DefaultWiEgenConnect();
        }
        return INSTANCE;
    }

    //region @Override
    @NonNull
    @Override
    public WiEgenAppController getController() {
        // In this class, only the wac field initialiser calls this method. Every operation below
        // goes through that captured field, not through a fresh getController call.
        return WiEgenAppController.getInstance();
    }

    /**
     * Reports whether the controller sees the app as installed for this context. This check does
     * not connect.
     */
    @Override
    public boolean isLocalConnect(@NonNull ConnectContextWrapper contextWrapper) {
        // Answers straight from the controller with no async stage and no connect. getState calls
        // it from inside its own async stage to fill the local flag.
        return wac.isInstalled(contextWrapper);
    }

    /**
     * Always completes with a StateResult, never with a failure of its own. The local flag is set
     * before connecting, so it reflects installation even when the info call later fails. If info
     * fails, the future completes exceptionally after disconnecting.
     */
    @NonNull
    @Override
    public CompletableFuture<StateResult> getState(@NonNull ConnectContextWrapper contextWrapper) {
        // The completed seed future exists so that the real work runs through thenComposeAsync on
        // the default async executor rather than on the caller's thread. Every operation in this
        // class repeats this seed-then-compose shape.
        return CompletableFuture
                .completedFuture(new StateResult())
                .thenComposeAsync(
                        result -> {
                            // isLocalConnect is evaluated here, on the async thread, before any
                            // connection is opened.
                            result.setLocalConnect(isLocalConnect(contextWrapper));
                            // If connect throws, the exceptionally handler further down is not yet
                            // attached. No disconnect runs, and the returned future fails with the
                            // connect exception wrapped in a CompletionException. The same holds
                            // for connect and validate in every other operation.
                            wac.connect(contextWrapper);
                            // The exceptionally handler is attached to the whole composed chain.
                            // It therefore covers the info request and everything after it, but
                            // not the connect call above.
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info -> {
                                                // The Info stored here is the one getWiegenInfo
                                                // unpacked from the controller's InfoResult.
                                                result.setWiegenInfo(info);
                                                // Because disconnect happens inside onDone, the
                                                // caller's future completes only after the
                                                // connection has already been closed.
                                                return onDone(contextWrapper, result);
                                            }
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * The result carries the caller's client params. It is filled with the app's Info and then
     * returned after disconnecting.
     */
    @NonNull
    @Override
    public CompletableFuture<InfoResult> info(@NonNull ConnectContextWrapper contextWrapper, @NonNull InfoParams infoParams) {
        // Unlike getState, this result is built from the caller's client params. The info request
        // itself still goes out with null client params from getWiegenInfo.
        return CompletableFuture
                .completedFuture(new InfoResult(infoParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            wac.connect(contextWrapper);
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info -> {
                                                // Only the Info is copied over; no
                                                // local-installation flag is set on this result.
                                                result.setInfo(info);
                                                return onDone(contextWrapper, result);
                                            }
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Forwards to the app without checking whether a scale is attached. The result comes back
     * unchanged once the call succeeds.
     */
    @NonNull
    @Override
    public CompletableFuture<ShowVersionResult> showVersion(@NonNull ConnectContextWrapper contextWrapper, @NonNull ShowVersionParams showVersionParams) {
        return CompletableFuture
                .completedFuture(new ShowVersionResult(showVersionParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            wac.connect(contextWrapper);
                            // The controller's reply value v is discarded. Only its successful
                            // completion matters before onDone closes the connection.
                            return wac.showVersion(contextWrapper, showVersionParams.getClientParams())
                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Mirrors showVersion: it connects, asks the controller to hide the version, ignores the reply
     * value and disconnects. There is no params validation, no info request and no scale check.
     */
    @NonNull
    @Override
    public CompletableFuture<HideVersionResult> hideVersion(@NonNull ConnectContextWrapper contextWrapper, @NonNull HideVersionParams hideVersionParams) {
        return CompletableFuture
                .completedFuture(new HideVersionResult(hideVersionParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            wac.connect(contextWrapper);
                            // A failure from the controller goes through onDoneExceptionally, so
                            // the connection is closed before the caller sees the error.
                            return wac.hideVersion(contextWrapper, hideVersionParams.getClientParams())
                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * validate runs inside the async stage. A validation failure therefore completes the future
     * exceptionally instead of throwing to the caller. Because it happens before connect, nothing
     * needs disconnecting and the exception is not wrapped by onDoneExceptionally.
     */
    @NonNull
    @Override
    public CompletableFuture<ShowQueueResult> show(@NonNull ConnectContextWrapper contextWrapper, @NonNull ShowQueueParams showQueueParams) {
        return CompletableFuture
                .completedFuture(new ShowQueueResult(showQueueParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            showQueueParams.validate();
                            wac.connect(contextWrapper);
                            // The queue id is forwarded as given. show checks neither queueIds nor
                            // the scale, so an id never passed to init here still reaches the
                            // controller.
                            return wac.showQueue(contextWrapper, showQueueParams.getQueueId(), showQueueParams.getClientParams())
                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Adds the queue id to queueIds only after the app confirms initQueue. The id is not added
     * when the scale is missing or the call fails, which keeps transmit and print tied to queues
     * that really exist.
     */
    @NonNull
    @Override
    public CompletableFuture<InitQueueResult> init(@NonNull ConnectContextWrapper contextWrapper, @NonNull InitQueueParams initQueueParams) {
        return CompletableFuture
                .completedFuture(new InitQueueResult(initQueueParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            // Runs before connect, so a validation failure opens no connection and
                            // leaves queueIds untouched.
                            initQueueParams.validate();
                            wac.connect(contextWrapper);
                            // Info is fetched only to learn whether a scale is attached. initQueue
                            // is attempted only when it is.
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info -> {
                                                // When no scale is attached, this throws straight
                                                // out of thenCompose. The outer handler below
                                                // disconnects on that path.
                                                // The error surfaces as a CompletionException that
                                                // wraps WiEgenAppException code 10000.
                                                if (info.isScaleAttached()) {
                                                    // The id is read once, so the value sent to
                                                    // initQueue and the value later added to queueIds
                                                    // are the same.
                                                    String queueId = initQueueParams.getQueueId();
                                                    // Title, header printables, popup duration,
                                                    // close-after-popup flag and client params are all
                                                    // forwarded unchanged from the params.
                                                    return wac.initQueue(
                                                            contextWrapper,
                                                            queueId,
                                                            initQueueParams.getQueueTitle(),
                                                            initQueueParams.getHeaderPrintables(),
                                                            initQueueParams.getPopupDuration(),
                                                            initQueueParams.getCloseAfterPopup(),
                                                            initQueueParams.getClientParams()
                                                    )
                                                            .thenCompose(
                                                                    v -> {
                                                                        // Example: after init with id "A" succeeds, transmit
                                                                        // or print with "A" passes the contains check.
                                                                        // Calling transmit with "B", which never went
                                                                        // through init here, fails with code 5002.
                                                                        queueIds.add(queueId);
                                                                        return onDone(contextWrapper, result);
                                                                    }
                                                            );
                                                } else {
                                                    // The enclosing thenCompose keeps a thrown
                                                    // CompletionException as is. onDoneExceptionally
                                                    // then passes it through unchanged, so the caller
                                                    // sees exactly one wrapper around the app exception.
                                                    throw createScaleNotAttachedException();
                                                }
                                            }
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Fails in one of two ways. With no scale, the app exception has code 10000. When the queue id
     * was never initialised through this instance, the code is 5002.
     */
    @NonNull
    @Override
    public CompletableFuture<TransmitProductResult> transmit(@NonNull ConnectContextWrapper contextWrapper, @NonNull TransmitProductParams transmitProductParams) {
        return CompletableFuture
                .completedFuture(new TransmitProductResult(transmitProductParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            // Validation happens first, so invalid params fail before any
                            // connection or info request.
                            transmitProductParams.validate();
                            wac.connect(contextWrapper);
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info -> {
                                                // The scale check comes before the queue check. With
                                                // no scale the error is 10000, even when the queue
                                                // id is also unknown.
                                                if (info.isScaleAttached()) {
                                                    String queueId = transmitProductParams.getQueueId();
                                                    // The lookup is a list contains, which uses
                                                    // String.equals. A null queue id only matches if
                                                    // null was added during init.
                                                    if (queueIds.contains(queueId)) {
                                                        // The id is read from the params a second time here
                                                        // instead of reusing queueId. The product and client
                                                        // params are forwarded as given.
                                                        return wac.transmitProduct(
                                                                contextWrapper,
                                                                transmitProductParams.getQueueId(),
                                                                transmitProductParams.getProduct(),
                                                                transmitProductParams.getClientParams()
                                                        )
                                                                .thenCompose(v -> onDone(contextWrapper, result));
                                                    } else {
                                                        // Thrown before the product is sent, so nothing
                                                        // reaches the controller for an id that no
                                                        // successful init recorded.
                                                        throw createInvalidQueueIdException();
                                                    }
                                                } else {
                                                    throw createScaleNotAttachedException();
                                                }
                                            }
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * On success, the result echoes the requested queue id together with the index the app
     * assigned to the printed entry.
     */
    @NonNull
    @Override
    public CompletableFuture<PrintResult> print(@NonNull ConnectContextWrapper contextWrapper, @NonNull PrintParams printParams) {
        return CompletableFuture
                .completedFuture(new PrintResult(printParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            printParams.validate();
                            wac.connect(contextWrapper);
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info -> {
                                                if (info.isScaleAttached()) {
                                                    String queueId = printParams.getQueueId();
                                                    // Same membership rule as transmit: only ids added
                                                    // by a successful init on this instance pass, and
                                                    // any other id yields code 5002.
                                                    if (queueIds.contains(queueId)) {
                                                        // The local queueId is used both for the controller
                                                        // call and for the result below, so the echoed id is
                                                        // the one from the params.
                                                        return wac.print(
                                                                contextWrapper,
                                                                queueId,
                                                                printParams.getPrintables(),
                                                                printParams.getPopupDuration(),
                                                                printParams.getCloseAfterPopup(),
                                                                printParams.getClientParams()
                                                        )
                                                                .thenCompose(
                                                                        v -> {
                                                                            result.setQueueId(queueId);
                                                                            // Example: printing on queue "A" where the app
                                                                            // reports index 2 yields a result carrying queue id
                                                                            // "A" and index 2.
                                                                            result.setQueueIndex(v.getQueueIndex());
                                                                            return onDone(contextWrapper, result);
                                                                        }
                                                                );
                                                    } else {
                                                        throw createInvalidQueueIdException();
                                                    }
                                                } else {
                                                    // With no scale attached, neither the queue check
                                                    // nor the print call runs.
                                                    throw createScaleNotAttachedException();
                                                }
                                            }
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Does not check the id against queueIds, unlike transmit and print. The queue id in the
     * result comes from the app's reply, not from the params.
     */
    @NonNull
    @Override
    public CompletableFuture<GetWeighingResultResult> getWeighingResult(@NonNull ConnectContextWrapper contextWrapper, @NonNull GetWeighingResultParams getWeighingResultParams) {
        return CompletableFuture
                .completedFuture(new GetWeighingResultResult(getWeighingResultParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            getWeighingResultParams.validate();
                            wac.connect(contextWrapper);
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info -> {
                                                // Only the scale is checked here. Any queue id that
                                                // passes validate reaches the controller, including
                                                // one never recorded by init.
                                                if (info.isScaleAttached()) {
                                                    // Template printables, currency code, popup duration
                                                    // and close-after-popup flag are passed through
                                                    // unchanged.
                                                    return wac.getWeighingResult(
                                                            contextWrapper,
                                                            getWeighingResultParams.getQueueId(),
                                                            getWeighingResultParams.getTemplatePrintables(),
                                                            getWeighingResultParams.getCurrencyCode(),
                                                            getWeighingResultParams.getPopupDuration(),
                                                            getWeighingResultParams.getCloseAfterPopup(),
                                                            getWeighingResultParams.getClientParams()
                                                    )
                                                            .thenCompose(
                                                                    v -> {
                                                                        // The price comes from the controller's reply v, not
                                                                        // from anything in the params.
                                                                        result.setPrice(v.getPrice());
                                                                        result.setQueueId(v.getQueueId());
                                                                        // Kept as Integer so the null test below is
                                                                        // possible. The conditional then unboxes to int, so
                                                                        // an index of 3 stays 3.
                                                                        Integer queueIndex = v.getQueueIndex();
                                                                        // A null index from the app becomes 0. Callers
                                                                        // cannot tell "no index" apart from index 0.
                                                                        result.setQueueIndex(queueIndex != null ? queueIndex : 0);
                                                                        return onDone(contextWrapper, result);
                                                                    }
                                                            );
                                                } else {
                                                    // The scale-not-attached error stops the
                                                    // weighing-result request before anything is sent to
                                                    // the controller.
                                                    throw createScaleNotAttachedException();
                                                }
                                            }
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Fetches info first but never looks at it, so finishing does not require an attached scale. A
     * failure while fetching info still prevents the finish call.
     */
    @NonNull
    @Override
    public CompletableFuture<FinishQueueResult> finish(@NonNull ConnectContextWrapper contextWrapper, @NonNull FinishQueueParams finishQueueParams) {
        return CompletableFuture
                .completedFuture(new FinishQueueResult(finishQueueParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            // A validation failure here opens no connection and skips the info
                            // request.
                            finishQueueParams.validate();
                            wac.connect(contextWrapper);
                            // The info request still has to succeed before finishQueue is sent.
                            // Its value only fills the lambda parameter and is never read.
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info ->
                                                    wac.finishQueue(
                                                            contextWrapper,
                                                            finishQueueParams.getQueueId(),
                                                            finishQueueParams.getFooterPrintables(),
                                                            finishQueueParams.getPopupDuration(),
                                                            finishQueueParams.getCloseAfterPopup(),
                                                            finishQueueParams.getClientParams()
                                                    )
                                                            .thenCompose(
                                                                    v -> {
                                                                        // Both the queue id and the weighing results come
                                                                        // from the reply v. The params' queue id is not
                                                                        // copied into the result.
                                                                        result.setQueueId(v.getQueueId());
                                                                        result.setWeighingResults(v.getWeighingResults());
                                                                        // The finished id remains in queueIds, since this
                                                                        // method does not touch that list.
                                                                        return onDone(contextWrapper, result);
                                                                    }
                                                            )
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Skips the info request entirely. It cancels the queue directly and checks neither the scale
     * nor queueIds.
     */
    @NonNull
    @Override
    public CompletableFuture<CancelQueueResult> cancelQueue(@NonNull ConnectContextWrapper contextWrapper, @NonNull CancelQueueParams cancelQueueParams) {
        return CompletableFuture
                .completedFuture(new CancelQueueResult(cancelQueueParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            // Without an info request, validation and connect are the only steps
                            // before the cancel call.
                            cancelQueueParams.validate();
                            wac.connect(contextWrapper);
                            // Popup duration and the close-after-popup flag are forwarded as
                            // given. The reply value v is discarded once it completes.
                            return wac.cancelQueue(
                                    contextWrapper,
                                    cancelQueueParams.getQueueId(),
                                    cancelQueueParams.getPopupDuration(),
                                    cancelQueueParams.getCloseAfterPopup(),
                                    cancelQueueParams.getClientParams()
                            )
                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Cancels a single entry, identified by queue id and index. The info result is ignored, so an
     * attached scale is not required.
     */
    @NonNull
    @Override
    public CompletableFuture<CancelResult> cancel(@NonNull ConnectContextWrapper contextWrapper, @NonNull CancelParams cancelParams) {
        return CompletableFuture
                .completedFuture(new CancelResult(cancelParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            cancelParams.validate();
                            wac.connect(contextWrapper);
                            // As in finish, a failed info request still prevents the cancel call
                            // from being sent, because the cancel is composed after it.
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info ->
                                                    wac.cancel(
                                                            contextWrapper,
                                                            cancelParams.getQueueId(),
                                                            cancelParams.getQueueIndex(),
                                                            cancelParams.getTemplatePrintables(),
                                                            cancelParams.getCurrencyCode(),
                                                            cancelParams.getPopupDuration(),
                                                            cancelParams.getCloseAfterPopup(),
                                                            cancelParams.getClientParams()
                                                    )
                                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Needs an attached scale but no queue. The printables and client params go to the controller,
     * and the tare value from the reply is copied into the result.
     */
    @NonNull
    @Override
    public CompletableFuture<TaraResult> tara(@NonNull ConnectContextWrapper contextWrapper, @NonNull TaraParams taraParams) {
        return CompletableFuture
                .completedFuture(new TaraResult(taraParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            taraParams.validate();
                            wac.connect(contextWrapper);
                            return getWiegenInfo(contextWrapper)
                                    .thenCompose(
                                            info -> {
                                                // With no scale attached, no tare request is made
                                                // and the failure carries code 10000.
                                                if (info.isScaleAttached()) {
                                                    return wac.tara(
                                                            contextWrapper,
                                                            taraParams.getPrintables(),
                                                            taraParams.getClientParams()
                                                    )
                                                            .thenCompose(
                                                                    v -> {
                                                                        // A null tara from the app becomes 0.0, which makes
                                                                        // "no tara" look the same as a zero tare.
                                                                        Double tara = v.getTara();
                                                                        // A Double and an int in this conditional make it
                                                                        // numeric, so it yields a primitive double. Testing
                                                                        // for null first keeps the unboxing from throwing,
                                                                        // and a reply of 0.25 stays 0.25.
                                                                        result.setTara(tara != null ? tara : 0);
                                                                        return onDone(contextWrapper, result);
                                                                    }
                                                            );
                                                } else {
                                                    throw createScaleNotAttachedException();
                                                }
                                            }
                                    )
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * The receipt, Z-bon and payment-provider print calls skip both the scale check and the queue
     * check. Each one only validates its params, connects, prints, and disconnects.
     */
    @NonNull
    @Override
    public CompletableFuture<ReceiptPrintResult> printReceipt(@NonNull ConnectContextWrapper contextWrapper, @NonNull ReceiptPrintParams receiptPrintParams) {
        return CompletableFuture
                .completedFuture(new ReceiptPrintResult(receiptPrintParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            receiptPrintParams.validate();
                            wac.connect(contextWrapper);
                            // The receipt object goes to the controller as given; validate is the
                            // only check it passes through here.
                            return wac.printReceipt(
                                    contextWrapper,
                                    receiptPrintParams.getReceiptPrint(),
                                    receiptPrintParams.getClientParams()
                            )
                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Same shape as printReceipt: validate, connect, hand the Z-bon to the controller, ignore the
     * reply value and disconnect. There is no info request, scale check or queue check.
     */
    @NonNull
    @Override
    public CompletableFuture<ZbonPrintResult> printZbon(@NonNull ConnectContextWrapper contextWrapper, @NonNull ZbonPrintParams zbonPrintParams) {
        return CompletableFuture
                .completedFuture(new ZbonPrintResult(zbonPrintParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            zbonPrintParams.validate();
                            wac.connect(contextWrapper);
                            return wac.printZbon(
                                    contextWrapper,
                                    zbonPrintParams.getZbonPrint(),
                                    zbonPrintParams.getClientParams()
                            )
                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Same shape as printReceipt for the payment-provider receipt. Only validate stands between
     * the params and the controller, and the reply value is discarded.
     */
    @NonNull
    @Override
    public CompletableFuture<PaymentProviderReceiptPrintResult> printPaymentProviderReceipt(@NonNull ConnectContextWrapper contextWrapper, @NonNull PaymentProviderReceiptPrintParams paymentProviderReceiptPrintParams) {
        return CompletableFuture
                .completedFuture(new PaymentProviderReceiptPrintResult(paymentProviderReceiptPrintParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            paymentProviderReceiptPrintParams.validate();
                            wac.connect(contextWrapper);
                            return wac.printPaymentProviderReceipt(
                                    contextWrapper,
                                    paymentProviderReceiptPrintParams.getPaymentProviderReceiptPrint(),
                                    paymentProviderReceiptPrintParams.getClientParams()
                            )
                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Like showVersion, it connects, forwards only the client params, ignores the reply value and
     * disconnects. There is no validation and no scale check.
     */
    @NonNull
    @Override
    public CompletableFuture<ShowTypePlateResult> showTypePlate(@NonNull ConnectContextWrapper contextWrapper, @NonNull ShowTypePlateParams showTypePlateParams) {
        return CompletableFuture
                .completedFuture(new ShowTypePlateResult(showTypePlateParams.getClientParams()))
                .thenComposeAsync(
                        result -> {
                            wac.connect(contextWrapper);
                            // A controller failure still passes through onDoneExceptionally, so
                            // the connection is closed on the error path too.
                            return wac.showTypePlate(contextWrapper, showTypePlateParams.getClientParams())
                                    .thenCompose(v -> onDone(contextWrapper, result))
                                    .exceptionally(e -> onDoneExceptionally(contextWrapper, e));
                        }
                );
    }

    /**
     * Delegates to the controller without connecting. Failures from this class's futures carry a
     * single CompletionException layer, because onDoneExceptionally never wraps an existing one.
     */
    @NonNull
    @Override
    public WiEgenError getError(@NonNull Throwable e) {
        return wac.getError(e);
    }

    @Override
    @StringRes
    public int getPrinterStateMessageResourceId(int printerState) {
        // Pure delegation: the controller maps the printer state code to an Android string
        // resource id, as the StringRes annotation on the return marks.
        return wac.getPrinterStateMessageResourceId(printerState);
    }
    //endregion

    //region private
    private CompletableFuture<Info> getWiegenInfo(@NonNull ConnectContextWrapper contextWrapper) {
        // Sends the info request with null client params. Both stages run asynchronously, so the
        // value arrives on the default executor and is whatever getInfo returns from the
        // controller's InfoResult.
        return CompletableFuture
                .completedFuture(null)
                .thenComposeAsync(
                        o -> wac.info(contextWrapper, null)
                )
                .thenComposeAsync(
                        infoResult -> CompletableFuture.completedFuture(infoResult.getInfo())
                );
    }

    /**
     * Disconnects before handing back the result. This is the single success exit shared by every
     * operation.
     */
    private <T extends IWiEgenResult> CompletableFuture<T> onDone(@NonNull ConnectContextWrapper contextWrapper, @NonNull T result) {
        // Runs on the thread completing the controller's future, before the returned future
        // exists, so a caller's continuation always sees the connection already closed.
        wac.disconnect(contextWrapper);
        return CompletableFuture.completedFuture(result);
    }

    /**
     * Disconnects and then rethrows. An existing CompletionException is passed through so it is
     * not double-wrapped, which lets getError see the original cause. This method never returns
     * normally; T exists only to fit exceptionally's signature.
     */
    private <T extends IWiEgenResult> T onDoneExceptionally(@NonNull ConnectContextWrapper contextWrapper, @NonNull Throwable throwable) throws CompletionException {
        // Disconnect comes first so that it still runs even though this method always ends by
        // throwing.
        wac.disconnect(contextWrapper);
        // Failures from dependent stages arrive already wrapped. For example, if initQueue fails
        // with X, the throwable here is a CompletionException with cause X and is rethrown
        // unchanged, while a bare exception gets wrapped once.
        if (throwable instanceof CompletionException) {
            throw (CompletionException) throwable;
        } else {
            throw new CompletionException(throwable);
        }
    }
    //endregion

    //region private
    private CompletionException createScaleNotAttachedException() {
        // Code 10000 is the error every scale-dependent operation raises when Info reports that no
        // scale is attached.
        return new CompletionException(
                new WiEgenAppException(10000, "scale is not attached", null)
        );
    }

    /**
     * Code 5002 is raised by transmit and print when the queue id is not in queueIds.
     */
    private CompletionException createInvalidQueueIdException() {
        // Created fresh on each use and wrapped in a CompletionException. When thrown from a
        // thenCompose lambda, it keeps this single wrapper all the way to the caller.
        return new CompletionException(
                new WiEgenAppException(5002, "invalid queue id", null)
        );
    }
    //endregion
}
