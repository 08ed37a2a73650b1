/*
 * Converts between the IWiEgenParams/IWiEgenResult objects and the internal WiEgenAppResult and
 * WiEgenAppException types, and turns numeric error and printer-state codes into Android string
 * resource IDs. toIResult chooses a result class from the concrete type of the request parameters.
 * toWiEgenAppResult goes the other way and copies the payload fields back out of a result object.
 * Failures travel as WiEgenAppException: getError and toErrorResult both unwrap it from a
 * throwable and fall back to code 1 when none is found, and toWiEgenAppException rebuilds one from
 * a WiEgenErrorResult. The class keeps no instance state, so its methods can be called in any
 * order.
 */
package com.tormetra.android.pos.connect.wiegen;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.wiegen.dto.base.IWiEgenParams;
import com.tormetra.android.pos.connect.wiegen.dto.base.IWiEgenResult;
import com.tormetra.android.pos.connect.wiegen.dto.base.QueueIdResultBase;
import com.tormetra.android.pos.connect.wiegen.dto.base.QueueIndexResultBase;
import com.tormetra.android.pos.connect.wiegen.dto.params.CancelParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.CancelQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.FinishQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.GetWeighingResultParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.HideVersionParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.InfoParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.InitQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.PrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ReceiptPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ShowQueueParams;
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
import com.tormetra.android.pos.connect.wiegen.dto.result.PrintResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ReceiptPrintResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ShowQueueResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ShowVersionResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.TaraResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.TransmitProductResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.WiEgenErrorResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ZbonPrintResult;
import com.tormetra.android.wiegen.connect.R;

public final class WiEgenAppHelper {

    private final static String LOGTAG = WiEgenAppHelper.class.getName();

    public WiEgenAppHelper() {
    }

    /**
     * Builds the display data for a failure. The error code decides which message resource IDs go
     * into the array, while the code prefix and title IDs are the same for every code. Example: a
     * WiEgenAppException with code 32 yields {message prefix, overloaded message, retry hint},
     * while a plain RuntimeException with no such cause yields code 1 with the reconnect hint.
     */
    public WiEgenError getError(final Throwable throwable) {
        WiEgenAppException wiEgenAppException = findWiEgenAppException(throwable);
        // 1 = general error
        int errorCode = 1;
        // Only a WiEgenAppException found by findWiEgenAppException can replace the default; any
        // other throwable keeps code 1.
        if (wiEgenAppException != null) {
            errorCode = wiEgenAppException.getErrorCode();
        }
        int errorCodePrefixId = R.string.scale_error_code_prefix;
        int errorTitleId = R.string.scale_error_title;
        int[] errorMessageResourceIds = getErrorMessageResourceIds(errorCode);
        return new WiEgenError(errorCode, errorCodePrefixId, errorTitleId, errorMessageResourceIds);
    }

    /**
     * Checks the throwable itself and then its direct cause only. A WiEgenAppException nested two
     * or more causes deep is not found and gives null, which callers treat as code 1. The
     * throwable must not be null, since its getCause is called.
     */
    private WiEgenAppException findWiEgenAppException(final Throwable throwable) {
        if (throwable instanceof WiEgenAppException) {
            return (WiEgenAppException) throwable;
        }
        if (throwable.getCause() instanceof WiEgenAppException) {
            return (WiEgenAppException) throwable.getCause();
        }
        return null;
    }

    /**
     * Returns the ordered resource IDs whose texts are shown together for one error code. Codes 1
     * to 1007 start with the general message prefix, codes 2006 to 2013 start with the
     * USB-operation prefix, and the other known codes are a single message. Some codes add a retry
     * or reconnect hint as the last element. Any code without a case, such as -1 or 4000, gets
     * only the unknown-error message.
     */
    private int[] getErrorMessageResourceIds(final int errorCode) {
        int messagePrefixId = R.string.scale_error_message_prefix;
        int retryHintId = R.string.scale_error_message_retry_hint;
        int reconnectHintId = R.string.scale_error_message_reconnect_hint;
        int usbOpFailedPrefixId = R.string.scale_error_message_usb_op_failed_prefix;

        switch (errorCode) {
            // Code 1 is also the fallback in getError, so every failure without a
            // WiEgenAppException shows the reconnect hint.
            case 1:
                return new int[]{messagePrefixId, R.string.scale_error_message_1_general, reconnectHintId};
            case 2:
                return new int[]{messagePrefixId, R.string.scale_error_message_2_parity_or_overflow};
            case 10:
                return new int[]{messagePrefixId, R.string.scale_error_message_10_invalid_record_number};
            case 11:
                return new int[]{messagePrefixId, R.string.scale_error_message_11_invalid_unitprice};
            case 12:
                return new int[]{messagePrefixId, R.string.scale_error_message_12_invalid_tarevalue};
            case 13:
                return new int[]{messagePrefixId, R.string.scale_error_message_13_invalid_text};
            case 20:
                return new int[]{messagePrefixId, R.string.scale_error_message_20_no_standstill};
            // Codes 21 and 30 to 34 end with the retry hint, and codes 1 and 1001 to 1006 end with
            // the reconnect hint; the other prefixed codes carry no hint.
            case 21:
                return new int[]{messagePrefixId, R.string.scale_error_message_21_not_in_motion, retryHintId};
            case 22:
                return new int[]{messagePrefixId, R.string.scale_error_message_22_measurement_unfinished};
            case 30:
                return new int[]{messagePrefixId, R.string.scale_error_message_30_weight_less_than_min, retryHintId};
            case 31:
                return new int[]{messagePrefixId, R.string.scale_error_message_31_scale_less_than_0, retryHintId};
            case 32:
                return new int[]{messagePrefixId, R.string.scale_error_message_32_scale_is_overloaded, retryHintId};
            case 33:
                return new int[]{messagePrefixId, R.string.scale_error_message_33_price_too_high, retryHintId};
            case 34:
                return new int[]{messagePrefixId, R.string.scale_error_message_34_invalid_weight, retryHintId};
            case 1001:
                return new int[]{messagePrefixId, R.string.scale_error_message_1001_unknown, reconnectHintId};
            case 1002:
                return new int[]{messagePrefixId, R.string.scale_error_message_1002_operation_unsupported, reconnectHintId};
            case 1003:
                return new int[]{messagePrefixId, R.string.scale_error_message_1003_invalid_checksum_size, reconnectHintId};
            case 1004:
                return new int[]{messagePrefixId, R.string.scale_error_message_1004_invalid_checksum_cs_value, reconnectHintId};
            case 1005:
                return new int[]{messagePrefixId, R.string.scale_error_message_1005_invalid_checksum_kw_value, reconnectHintId};
            case 1006:
                return new int[]{messagePrefixId, R.string.scale_error_message_1006_checksum_calc_error, reconnectHintId};
            case 1007:
                return new int[]{messagePrefixId, R.string.scale_error_message_1007_invalid_weighing_status};
            // From here on the general prefix is not used; codes 2001 to 2005 and all codes from
            // 3001 up are one message each.
            case 2001:
                return new int[]{R.string.scale_error_message_2001_usb_no_device_info};
            case 2002:
                return new int[]{R.string.scale_error_message_2002_usb_not_connect};
            case 2003:
                return new int[]{R.string.scale_error_message_2003_usb_no_cdc_interface};
            case 2004:
                return new int[]{R.string.scale_error_message_2004_usb_no_in_endpoint};
            case 2005:
                return new int[]{R.string.scale_error_message_2005_usb_no_out_endpoint};
            case 2006:
                // The USB-operation prefix is used only for codes 2006 to 2013.
                return new int[]{usbOpFailedPrefixId, R.string.scale_error_message_2006_usb_init_out_failed};
            case 2007:
                return new int[]{usbOpFailedPrefixId, R.string.scale_error_message_2007_usb_init_in_faild};
            case 2008:
                return new int[]{usbOpFailedPrefixId, R.string.scale_error_message_2008_usb_queue_out_failed};
            case 2009:
                return new int[]{usbOpFailedPrefixId, R.string.scale_error_message_2009_usb_queue_in_failed};
            case 2010:
                return new int[]{usbOpFailedPrefixId, R.string.scale_error_message_2010_usb_out_wait_failed};
            case 2011:
                return new int[]{usbOpFailedPrefixId, R.string.scale_error_message_2011_usb_in_wait_failed};
            case 2012:
                return new int[]{usbOpFailedPrefixId, R.string.scale_error_message_2012_usb_in_unknown};
            case 2013:
                return new int[]{usbOpFailedPrefixId, R.string.scale_error_message_2013_usb_out_unknown};
            // These printer codes use the same resource IDs as getPrinterStateMessageResourceId,
            // so a change to one mapping needs the matching change in the other.
            case 3001:
                return new int[]{R.string.scale_error_message_3001_no_printer};
            case 3002:
                return new int[]{R.string.scale_error_message_3002_print_failed};
            case 3003:
                return new int[]{R.string.scale_error_message_3003_printingtype_unsupported};
            case 3004:
                return new int[]{R.string.scale_error_message_3004_invalid_currency_code};
            case 3005:
                return new int[]{R.string.scale_error_message_3005_invalid_print_template};
            case 3102:
                return new int[]{R.string.scale_error_message_3102_printer_initializes};
            case 3103:
                return new int[]{R.string.scale_error_message_3103_printer_hardware_abnormal};
            case 3104:
                return new int[]{R.string.scale_error_message_3104_no_printing_paper};
            case 3105:
                return new int[]{R.string.scale_error_message_3105_printer_overheat};
            case 3106:
                return new int[]{R.string.scale_error_message_3106_printer_cover_not_closed};
            case 3107:
                return new int[]{R.string.scale_error_message_3107_printer_cutter_abnormal};
            case 3109:
                return new int[]{R.string.scale_error_message_3109_printer_no_blackmark};
            case 3507:
                return new int[]{R.string.scale_error_message_3507_printer_firmware_failed};
            case 5000:
                return new int[]{R.string.scale_error_message_5000_no_adminapp};
            case 5001:
                return new int[]{R.string.scale_error_message_5001_device_unsupported};
            case 5002:
                return new int[]{R.string.scale_error_message_5002_queue_id_invalid};
            case 5003:
                return new int[]{R.string.scale_error_message_5003_queue_id_reserved};
            case 5004:
                return new int[]{R.string.scale_error_message_5004_queue_index_invalid};
            case 5005:
                return new int[]{R.string.scale_error_message_5005_item_already_canceled};
            case 5006:
                return new int[]{R.string.scale_error_message_5006_item_no_weighingresult};
            case 5007:
                return new int[]{R.string.scale_error_message_5007_queue_title_invalid};
            case 5008:
                return new int[]{R.string.scale_error_message_5008_queue_title_reserved};
            case 5009:
                return new int[]{R.string.scale_error_message_5009_queue_popup_duration};
            case 10000:
                return new int[]{R.string.scale_error_message_10000_not_attached};
            case 10001:
                return new int[]{R.string.scale_error_message_10001_bluetooth_no_device};
            case 10002:
                return new int[]{R.string.scale_error_message_10002_bluetooth_no_connection};
            case 10003:
                return new int[]{R.string.scale_error_message_10003_bluetooth_transfer_error};
            // A code missing from this switch falls back to the generic unknown message instead of
            // failing.
            default:
                return new int[]{R.string.scale_error_message_unknown};
        }
    }

    /**
     * Maps a printer state to a single message resource ID. State 0 gives the ready text, and the
     * listed 3xxx states give the same IDs that getErrorMessageResourceIds uses for those codes,
     * without prefix or hint. Any other value, such as 1 or a negative state, gives the
     * unknown-error message.
     */
    public int getPrinterStateMessageResourceId(final int printerState) {
        switch (printerState) {
            case 0:
                return R.string.printer_state_0_ready;
            case 3001:
                return R.string.scale_error_message_3001_no_printer;
            case 3002:
                return R.string.scale_error_message_3002_print_failed;
            case 3003:
                return R.string.scale_error_message_3003_printingtype_unsupported;
            case 3004:
                return R.string.scale_error_message_3004_invalid_currency_code;
            case 3005:
                return R.string.scale_error_message_3005_invalid_print_template;
            case 3102:
                return R.string.scale_error_message_3102_printer_initializes;
            case 3103:
                return R.string.scale_error_message_3103_printer_hardware_abnormal;
            case 3104:
                return R.string.scale_error_message_3104_no_printing_paper;
            case 3105:
                return R.string.scale_error_message_3105_printer_overheat;
            case 3106:
                return R.string.scale_error_message_3106_printer_cover_not_closed;
            case 3107:
                return R.string.scale_error_message_3107_printer_cutter_abnormal;
            case 3109:
                return R.string.scale_error_message_3109_printer_no_blackmark;
            case 3507:
                return R.string.scale_error_message_3507_printer_firmware_failed;
            default:
                return R.string.scale_error_message_unknown;
        }
    }

    /**
     * Builds the public result for a request by testing the concrete params class in turn, and the
     * first matching branch wins. The client params always come from the WiEgenAppResult, not from
     * the request, so result must not be null. Only the info, finish-queue, weighing-result, print
     * and tara branches copy payload fields; the others carry just the client params.
     */
    public IWiEgenResult toIResult(final IWiEgenParams wiegenParams, final WiEgenAppResult result) {

        String[] clientParams = result.getClientParams();

        if (wiegenParams instanceof InfoParams) {
            return new InfoResult(result.getInfo(), clientParams);
        } else if (wiegenParams instanceof ShowVersionParams) {
            return new ShowVersionResult(clientParams);
        } else if (wiegenParams instanceof HideVersionParams) {
            return new HideVersionResult(clientParams);
        } else if (wiegenParams instanceof InitQueueParams) {
            return new InitQueueResult(clientParams);
        } else if (wiegenParams instanceof ShowQueueParams) {
            return new ShowQueueResult(clientParams);
        } else if (wiegenParams instanceof FinishQueueParams) {
            return new FinishQueueResult(result.getQueueId(), result.getWeighingResults(), clientParams);
        } else if (wiegenParams instanceof CancelQueueParams) {
            return new CancelQueueResult(clientParams);
        } else if (wiegenParams instanceof TransmitProductParams) {
            return new TransmitProductResult(clientParams);
        } else if (wiegenParams instanceof GetWeighingResultParams) {
            // The receiver sets queue index and price only when the broadcast carried them, so
            // these getters may return values that were never set.
            return new GetWeighingResultResult(result.getQueueId(), result.getQueueIndex(), result.getPrice(), clientParams);
        } else if (wiegenParams instanceof PrintParams) {
            return new PrintResult(result.getQueueId(), result.getQueueIndex(), clientParams);
        } else if (wiegenParams instanceof CancelParams) {
            return new CancelResult(clientParams);
        } else if (wiegenParams instanceof TaraParams) {
            return new TaraResult(result.getTara(), clientParams);
        } else if (wiegenParams instanceof ReceiptPrintParams) {
            return new ReceiptPrintResult(clientParams);
        } else if (wiegenParams instanceof ZbonPrintParams) {
            return new ZbonPrintResult(clientParams);
        }

        // A params type not listed above, or a null wiegenParams, ends here, so callers must
        // handle a null result.
        return null;
    }

    /**
     * Wraps a failure for the public API. The error code comes from the throwable, using the same
     * one-level unwrap and code-1 fallback as getError. The client params come from the request,
     * not from the exception, so params must not be null.
     */
    public IWiEgenResult toErrorResult(final IWiEgenParams params, final Throwable throwable) {
        WiEgenAppException wiEgenAppException = findWiEgenAppException(throwable);
        int errorCode = (wiEgenAppException != null) ? wiEgenAppException.getErrorCode() : 1;
        return new WiEgenErrorResult(errorCode, params.getClientParams());
    }

    /**
     * Reverse of toIResult: copies the payload of a public result into a new WiEgenAppResult that
     * starts with the result's client params. Info and tara results return at once. Any other
     * result collects every field whose type test passes, so an object that is both a
     * QueueIdResultBase and a QueueIndexResultBase gets both values.
     */
    public WiEgenAppResult toWiEgenAppResult(final IWiEgenResult result) {
        WiEgenAppResult wiEgenAppResult = new WiEgenAppResult(result.getClientParams());

        if (result instanceof InfoResult) {
            wiEgenAppResult.setInfo(((InfoResult) result).getInfo());
            return wiEgenAppResult;
        }

        if (result instanceof TaraResult) {
            wiEgenAppResult.setTara(((TaraResult) result).getTara());
            return wiEgenAppResult;
        }

        // This check and the next one do not return, so the later FinishQueueResult and
        // GetWeighingResultResult checks can still add their fields on top.
        if (result instanceof QueueIdResultBase) {
            wiEgenAppResult.setQueueId(((QueueIdResultBase) result).getQueueId());
        }

        if (result instanceof QueueIndexResultBase) {
            wiEgenAppResult.setQueueIndex(((QueueIndexResultBase) result).getQueueIndex());
        }

        // Returns before the price check; for this type only the client params, queue fields and
        // weighing results are filled.
        if (result instanceof FinishQueueResult) {
            wiEgenAppResult.setWeighingResults(((FinishQueueResult) result).getWeighingResults());
            return wiEgenAppResult;
        }

        if (result instanceof GetWeighingResultResult) {
            wiEgenAppResult.setPrice(((GetWeighingResultResult) result).getPrice());
        }

        return wiEgenAppResult;
    }

    /**
     * Rebuilds the exception that callers of the public API see. A null errorResult is logged and
     * turned into code 1 through the one-argument constructor, so no message or client params are
     * passed.
     */
    public WiEgenAppException toWiEgenAppException(final WiEgenErrorResult errorResult) {
        if (errorResult == null) {
            WiLog.e(LOGTAG, "toWiEgenAppException: errorResult is null");
            return new WiEgenAppException(1);
        }
        // The message argument is null; only the code and the client params carry over from the
        // error result.
        return new WiEgenAppException(errorResult.getErrorCode(), null, errorResult.getClientParams());
    }
}
