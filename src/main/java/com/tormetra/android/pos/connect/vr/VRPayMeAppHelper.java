/*
 * Translates between the payment library's results, the app-level VRPayMeAppResult and the
 * transfer DTOs returned to the caller, and maps failures onto code and name error pairs. A
 * library result first goes through a toVRPayMeAppResult overload, which throws
 * VRPayMeAppException for any status other than SUCCESS. toIVRPayMeResult then wraps the app
 * result in the DTO that matches the original params and reuses their transfer id. Errors go
 * through createException, toAppException and toErrorResult, which fall back to GENERAL_ERROR when
 * no VRPayMeAppException can be found. Amounts cross the boundary as integer cents and come back
 * as doubles.
 */
package com.tormetra.android.pos.connect.vr;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.vr.VRPayMeConstants.ErrorCodes;
import com.tormetra.android.pos.connect.vr.VRPayMeConstants.ErrorNames;
import com.tormetra.android.pos.connect.vr.dto.base.IVRPayMeParams;
import com.tormetra.android.pos.connect.vr.dto.base.IVRPayMeResult;
import com.tormetra.android.pos.connect.vr.dto.params.CancellationParams;
import com.tormetra.android.pos.connect.vr.dto.params.DataClearingParams;
import com.tormetra.android.pos.connect.vr.dto.params.PaymentParams;
import com.tormetra.android.pos.connect.vr.dto.result.CancellationResult;
import com.tormetra.android.pos.connect.vr.dto.result.DataClearingResult;
import com.tormetra.android.pos.connect.vr.dto.result.PaymentResult;
import com.tormetra.android.pos.connect.vr.dto.result.VRPayMeErrorResult;

import de.valnero.vrpayme.lib.AppNotInstalledException;
import de.valnero.vrpayme.lib.CancellationResultStatus;
import de.valnero.vrpayme.lib.DataClearingResultStatus;
import de.valnero.vrpayme.lib.PaymentResultStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class VRPayMeAppHelper {

    private static final String LOGTAG = VRPayMeAppHelper.class.getName();

    /**
     * Picks the one part the DTO carries. Any other type, including null, gives null because
     * instanceof is false for it.
     */
    public VRPayMeAppResult toAppResult(IVRPayMeResult result) {

        if(result instanceof PaymentResult) {
            return new VRPayMeAppResult(((PaymentResult) result).getPayment());
        }

        if(result instanceof CancellationResult) {
            return new VRPayMeAppResult(((CancellationResult) result).getCancellation());
        }

        if(result instanceof DataClearingResult) {
            return new VRPayMeAppResult(((DataClearingResult) result).getDataClearing());
        }

        return null; // Dann können wir nichts machen.
    }

    /**
     * A null error result is logged and still produces an exception, with GENERAL_ERROR as both
     * its code and its name.
     */
    public VRPayMeAppException toAppException(VRPayMeErrorResult errorResult) {
        if(errorResult == null) {
            WiLog.e(LOGTAG, "toAppException: errorResult is null");
            return new VRPayMeAppException(ErrorCodes.GENERAL_ERROR, ErrorNames.GENERAL_ERROR);
        } else {
            return new VRPayMeAppException(errorResult.getErrorCode(), errorResult.getErrorName());
        }
    }

    /**
     * The branch is chosen by the type of the params, not by which part appResult holds, so
     * appResult must carry the matching part. For example, PaymentParams with a cancellation-only
     * result gives a PaymentResult whose payment is null.
     */
    public IVRPayMeResult toIVRPayMeResult(IVRPayMeParams originalParams, VRPayMeAppResult appResult) {
        long transferId = originalParams.getTransferId();

        if(originalParams instanceof PaymentParams) {
            return new PaymentResult(transferId, appResult.getPayment());
        }

        if(originalParams instanceof CancellationParams) {
            return new CancellationResult(transferId, appResult.getCancellation());
        }

        if(originalParams instanceof DataClearingParams) {
            return new DataClearingResult(transferId, appResult.getDataClearing());
        }

        return null;
    }

    /**
     * Only the throwable itself and its direct cause are checked. A VRPayMeAppException nested
     * deeper, or none at all, gives GENERAL_ERROR. The error name is taken from the exception's
     * message.
     */
    public IVRPayMeResult toErrorResult(IVRPayMeParams params, Throwable throwable) {

        VRPayMeAppException vrPayMeAppException = findVRPayMeAppException(throwable);
        int errorCode = vrPayMeAppException!=null ? vrPayMeAppException.getErrorCode(): ErrorCodes.GENERAL_ERROR;
        String errorName = vrPayMeAppException!=null ? vrPayMeAppException.getMessage(): ErrorNames.GENERAL_ERROR;

        return new VRPayMeErrorResult(
                params.getTransferId(),
                errorCode,
                errorName);
    }

    private VRPayMeAppException findVRPayMeAppException(Throwable e) {
        if(e instanceof  VRPayMeAppException) {
            return (VRPayMeAppException)e;
        } else {
            if(e.getCause() instanceof VRPayMeAppException) {
                return (VRPayMeAppException)e.getCause();
            }
        }
        return null;
    }

    /**
     * AppNotInstalledException maps to code 100, the same value as
     * ErrorCodes.VRPAYME_APP_NOT_INSTALLED, and any other cause becomes GENERAL_ERROR. The cause
     * is kept in both cases.
     */
    public VRPayMeAppException createException(Throwable cause) {
        if(cause instanceof AppNotInstalledException) {
            return new VRPayMeAppException(100, ErrorNames.VRPAYME_APP_NOT_INSTALLED, cause);
        } else {
            return new VRPayMeAppException(ErrorCodes.GENERAL_ERROR, ErrorNames.GENERAL_ERROR, cause);
        }
    }

    public VRPayMeAppResult toVRPayMeAppResult(de.valnero.vrpayme.lib.PaymentResult result) throws VRPayMeAppException {

        PaymentResultStatus status = result.getStatus();

        // Any status other than SUCCESS is thrown with the enum constant's name as its message, so
        // only successful payments come back as results.
        if(!status.equals(PaymentResultStatus.SUCCESS)) {
            throw new VRPayMeAppException(ErrorCodes.VRPAYME_APP_ERROR, status.name());
        } else {
            // The status code is the ordinal of SUCCESS in the library enum, so it depends on that
            // enum's declaration order. The amount arrives in cents and is converted, so 1234
            // becomes 12.34.
            return new VRPayMeAppResult(
                    new VRPayMeAppResultPayment(
                        status.ordinal(),
                        status.name(),
                        fromVRPayMeAmount(result.getAmount()),
                        result.getMaskedPan(),
                        result.getCustomerReceipt(),
                        result.getCardBrand(),
                        result.getTax(),
                        result.getUserReference(),
                        result.getIdentifier(),
                        result.getCardType()));
        }
    }

    public VRPayMeAppResult toVRPayMeAppResult(de.valnero.vrpayme.lib.CancellationResult result) throws VRPayMeAppException {
        CancellationResultStatus status = result.getStatus();

        if(!status.equals(CancellationResultStatus.SUCCESS)) {
            throw new VRPayMeAppException(ErrorCodes.VRPAYME_APP_ERROR, status.name());
        } else {
            return new VRPayMeAppResult(
                    new VRPayMeAppResultCancellation(
                            status.ordinal(),
                            status.name()));
        }
    }

    public VRPayMeAppResult toVRPayMeAppResult(de.valnero.vrpayme.lib.DataClearingResult result) throws VRPayMeAppException {
        DataClearingResultStatus status = result.getStatus();

        if(!status.equals(DataClearingResultStatus.SUCCESS)) {
            throw new VRPayMeAppException(ErrorCodes.VRPAYME_APP_ERROR, status.name());
        } else {
            return new VRPayMeAppResult(
                    new VRPayMeAppResultDataClearing(
                            status.ordinal(),
                            status.name(),
                            result.getDataClearingReceipt(),
                            result.getClearedIdentifiers()));
        }
    }

    /**
     * Converts to cents by multiplying by 100 and dropping any fraction toward zero: 12.345 gives
     * 1234 and -1.999 gives -199. valueOf uses the double's shortest decimal form, so 0.29 gives
     * exactly 29 rather than 28.
     */
    public int toVRPayMeAmount(double amount) {
        return BigDecimal
                .valueOf(amount)
                .multiply(new BigDecimal(100))
                .intValue();
    }

    /**
     * Turns cents back into a double with two decimals: 1234 gives 12.34 and -5 gives -0.05. An
     * int divided by 100 is exact at scale 2, so HALF_UP never has to round.
     */
    public double fromVRPayMeAmount(int amount) {
        return BigDecimal
                .valueOf(amount)
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
