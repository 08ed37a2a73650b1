/*
 * Converts between the parameter and result DTOs used by executeLocal and the SPOSAppResult and
 * SPOSAppException pair produced by the payment-app transports. The type of a request's
 * ISPOSParams selects which result DTO wraps an SPOSAppResult. Its transfer id is copied into the
 * result, whether success or error. An error is reduced to an SPOSAppException found on the
 * throwable or its direct cause, with code 1 when none is found. Two further methods test an error
 * message for the recoverable cases and copy receipts between results.
 */
package com.tormetra.android.pos.connect.spay;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.spay.dto.base.ISPOSParams;
import com.tormetra.android.pos.connect.spay.dto.base.ISPOSResult;
import com.tormetra.android.pos.connect.spay.dto.base.SPOSTransactionResultBase;
import com.tormetra.android.pos.connect.spay.dto.params.CheckRecoveryParams;
import com.tormetra.android.pos.connect.spay.dto.params.ConnectParams;
import com.tormetra.android.pos.connect.spay.dto.params.DisconnectParams;
import com.tormetra.android.pos.connect.spay.dto.params.GetBehaviourParams;
import com.tormetra.android.pos.connect.spay.dto.params.PaymentParams;
import com.tormetra.android.pos.connect.spay.dto.params.ReconciliationParams;
import com.tormetra.android.pos.connect.spay.dto.params.RecoveryParams;
import com.tormetra.android.pos.connect.spay.dto.params.RefundParams;
import com.tormetra.android.pos.connect.spay.dto.params.ReleaseRecoveryParams;
import com.tormetra.android.pos.connect.spay.dto.params.RepeatLastMessageParams;
import com.tormetra.android.pos.connect.spay.dto.params.ReprintTicketParams;
import com.tormetra.android.pos.connect.spay.dto.params.ReversalParams;
import com.tormetra.android.pos.connect.spay.dto.result.CheckRecoveryResult;
import com.tormetra.android.pos.connect.spay.dto.result.ConnectResult;
import com.tormetra.android.pos.connect.spay.dto.result.DisconnectResult;
import com.tormetra.android.pos.connect.spay.dto.result.GetBehaviourResult;
import com.tormetra.android.pos.connect.spay.dto.result.PaymentResult;
import com.tormetra.android.pos.connect.spay.dto.result.ReconciliationResult;
import com.tormetra.android.pos.connect.spay.dto.result.RecoveryResult;
import com.tormetra.android.pos.connect.spay.dto.result.RefundResult;
import com.tormetra.android.pos.connect.spay.dto.result.ReleaseRecoveryResult;
import com.tormetra.android.pos.connect.spay.dto.result.RepeatLastMessageResult;
import com.tormetra.android.pos.connect.spay.dto.result.ReprintTicketResult;
import com.tormetra.android.pos.connect.spay.dto.result.ReversalResult;
import com.tormetra.android.pos.connect.spay.dto.result.SPOSErrorResult;

public class SPOSAppHelper {

    private static final String LOGTAG = SPOSAppHelper.class.getName();

    public SPOSAppHelper() {
    }

    /**
     * A GetBehaviourResult fills only the behaviour. Any SPOSTransactionResultBase fills the
     * transaction, plus the recovery when it is a RecoveryResult. Any other type gives an empty
     * SPOSAppResult.
     */
    public SPOSAppResult toAppResult(ISPOSResult sposResult) {
        SPOSAppResult appResult = new SPOSAppResult();
        if(sposResult instanceof GetBehaviourResult) {
            appResult.setBehaviour(((GetBehaviourResult) sposResult).getBehaviour());
        } else if(sposResult instanceof SPOSTransactionResultBase) {
            appResult.setTransaction(((SPOSTransactionResultBase) sposResult).getTransaction());
            if(sposResult instanceof RecoveryResult) {
                appResult.setRecovery(((RecoveryResult) sposResult).getRecovery());
            }
        }
        return appResult;
    }

    /**
     * A null errorResult is logged and becomes code 1 with no transaction id, the same fallback
     * code that toErrorResult uses.
     */
    public SPOSAppException toAppException(SPOSErrorResult errorResult) {
        if(errorResult == null) {
            WiLog.e(LOGTAG, "toAppException: errorResult is null");
            return new SPOSAppException(null, 1);
        }
        return new SPOSAppException(errorResult.getTransactionId(), errorResult.getErrorCode());
    }

    /**
     * appResult is read only for the operations that return data; connect, disconnect,
     * check-recovery and release-recovery results hold just the transfer id. An unknown params
     * type returns null rather than throwing.
     */
    public ISPOSResult toISPOSResult(ISPOSParams sposParams, SPOSAppResult appResult) {
        long transferId = sposParams.getTransferId();
        if(sposParams instanceof ConnectParams) {
            return new ConnectResult(transferId);
        } else if(sposParams instanceof DisconnectParams) {
            return new DisconnectResult(transferId);
        } else if(sposParams instanceof GetBehaviourParams) {
            return new GetBehaviourResult(transferId, appResult.getBehaviour());
        } else if(sposParams instanceof PaymentParams) {
            return new PaymentResult(transferId, appResult.getTransaction());
        } else if(sposParams instanceof ReversalParams) {
            return new ReversalResult(transferId, appResult.getTransaction());
        } else if(sposParams instanceof RefundParams) {
            return new RefundResult(transferId, appResult.getTransaction());
        } else if(sposParams instanceof ReconciliationParams) {
            return new ReconciliationResult(transferId, appResult.getTransaction());
        } else if(sposParams instanceof RepeatLastMessageParams) {
            return new RepeatLastMessageResult(transferId, appResult.getTransaction());
        } else if(sposParams instanceof ReprintTicketParams) {
            return new ReprintTicketResult(transferId, appResult.getTransaction());
        } else if(sposParams instanceof RecoveryParams) {
            return new RecoveryResult(transferId, appResult.getTransaction(), appResult.getRecovery());
        } else if(sposParams instanceof CheckRecoveryParams) {
            return new CheckRecoveryResult(transferId);
        } else if(sposParams instanceof ReleaseRecoveryParams) {
            return new ReleaseRecoveryResult(transferId);
        } else {
            return null;
        }
    }

    /**
     * Example: a CompletionException whose cause is an SPOSAppException with code 2 becomes an
     * SPOSErrorResult with code 2 and that exception's transaction id. Any other throwable gives
     * code 1 and a null transaction id. The transfer id always comes from sposParams.
     */
    public ISPOSResult toErrorResult(ISPOSParams sposParams, Throwable exception) {
        SPOSAppException sposAppException = findSPOSAppException(exception);
        String transactionId = (sposAppException != null) ? sposAppException.getTransactionId() : null;
        return new SPOSErrorResult(transactionId
                , sposParams.getTransferId()
                , (sposAppException != null) ? sposAppException.getErrorCode() : 1);
    }

    /**
     * Only the stored error message decides. It is trimmed and compared ignoring case, so "
     * response_timeout " counts as recoverable, while a null result or null message does not.
     */
    public boolean isRecoverable(SPOSAppResult appResult) {
        String errorMessage = (appResult != null) ? appResult.getErrorMessage() : null;
        if(errorMessage != null) {
            errorMessage = errorMessage.trim();
            return errorMessage.equalsIgnoreCase("TERMINAL_CONNECTION_LOST")
                    || errorMessage.equalsIgnoreCase("RESPONSE_TIMEOUT");
        } else {
            return false;
        }
    }

    /**
     * Copies only the two receipts, creating the destination transaction if it is missing. A null
     * receipt in src overwrites the one in dest. Nothing happens when either result, or src's
     * transaction, is null.
     */
    public void copyReceipts(SPOSAppResult src, SPOSAppResult dest) {
        if(src != null && dest != null) {
            SPOSAppResultTransaction srcTransaction = src.getTransaction();
            if(srcTransaction != null) {
                SPOSAppResultTransaction destTransaction = dest.getTransaction();
                if(destTransaction == null) {
                    destTransaction = new SPOSAppResultTransaction();
                    dest.setTransaction(destTransaction);
                }
                destTransaction.setCustomerReceipt(srcTransaction.getCustomerReceipt());
                destTransaction.setMerchantReceipt(srcTransaction.getMerchantReceipt());
            }
        }
    }

    /**
     * Looks only at the throwable and its direct cause, so an SPOSAppException nested two levels
     * deep is not found. exception must not be null, since getCause is called on it.
     */
    public SPOSAppException findSPOSAppException(Throwable exception) {
        if(exception instanceof SPOSAppException) {
            return (SPOSAppException) exception;
        } else if(exception.getCause() instanceof SPOSAppException) {
            return (SPOSAppException) exception.getCause();
        } else {
            return null;
        }
    }
}
