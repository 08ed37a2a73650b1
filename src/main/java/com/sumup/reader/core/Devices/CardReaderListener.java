/*
 * Callback contract for a card reader device. It reports lifecycle steps (started, ready, sleep,
 * stopped), results of individual reader commands, errors, tip entry, offline transaction status
 * and device-info parse failures. Most callbacks receive the CardReaderDevice that raised them,
 * together with any parsed ReaderResponse values.
 */
package com.sumup.reader.core.Devices;

import androidx.annotation.NonNull;

import com.sumup.reader.core.model.ConnectionMode;
import com.sumup.reader.core.model.OfflineTransactionInfo;
import com.sumup.reader.core.model.ReaderError;
import com.sumup.reader.core.model.ReaderResponse;
import com.sumup.reader.core.pinplus.model.CardReaderParseErrorException;
import com.sumup.reader.core.pinplus.model.EnterTipResponse;

import java.util.List;

public interface CardReaderListener {
  void onStarted(CardReaderDevice readerDevice);

  void onReady(CardReaderDevice readerDevice);

  void onWaitingForCardResultPinPlus(CardReaderDevice readerDevice,
                                     ReaderResponse readerResponse);

  /**
   * Both arguments are marked non-null, so implementations may iterate the response list without a
   * null check.
   */
  void onProcessedMessage(@NonNull CardReaderDevice readerDevice,
                          @NonNull List<ReaderResponse> readerResponses);

  /**
   * The responses collected before the failure arrive alongside the error, so an implementation
   * can inspect both.
   */
  void onError(@NonNull CardReaderDevice readerDevice,
               @NonNull List<ReaderResponse> responses,
               @NonNull ReaderError readerError);

  void onDeviceInfoReceived(CardReaderDevice readerDevice);

  /**
   * Unlike most callbacks, this one carries no device, only the parsed tip response.
   */
  void onTipResponseReceived(EnterTipResponse enterTipResponse);

  void onCardStatusResult(CardReaderDevice readerDevice,
                          ReaderResponse readerResponse);

  void onDisplayTextPleaseWait(CardReaderDevice readerDevice);

  void onPrepareFileLoadResult(CardReaderDevice readerDevice);

  void onLoadFileResult(CardReaderDevice readerDevice);

  void onEchoResult(CardReaderDevice readerDevice,
                    ReaderResponse readerResponse);

  void onOnlineLaunchTransactionResultReceived(@NonNull CardReaderDevice readerDevice,
                                               @NonNull List<ReaderResponse> list);

  void onCardReaderSleep(CardReaderDevice readerDevice);

  void onEnteredProtectedMode(CardReaderDevice readerDevice,
                              ReaderResponse response);

  void onStopped(CardReaderDevice readerDevice);

  /**
   * Combines the parsed offline transaction info with the raw responses it was taken from.
   */
  void onOfflineTransactionStatusReceived(CardReaderDevice readerDevice,
                                          OfflineTransactionInfo offlineTransactionInfo,
                                          List<ReaderResponse> readerResponses);

  /**
   * Receives no device, only the parse exception and the connection mode in use when device info
   * could not be parsed.
   */
  void onDeviceInfoError(CardReaderParseErrorException exception,
                         ConnectionMode connectionMode);
}
