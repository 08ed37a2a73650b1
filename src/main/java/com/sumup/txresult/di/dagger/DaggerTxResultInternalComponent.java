/*
 * Builds and injects the two result-screen fragments from a parent component and an Android
 * context. factory().create checks that both inputs are non-null and makes one component holding
 * them plus a new SoundPlayerModule. Each inject call wires in a fresh view-model factory and an
 * optional sound player. The use cases and factories are built anew on every call from values that
 * the parent component supplies. Any null returned by a parent-component accessor fails at once
 * with NullPointerException instead of reaching a fragment.
 */
package com.sumup.txresult.di.dagger;

import android.content.Context;

import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer;
import com.sumup.txresult.api.di.dagger.SoundPlayerModule;
import com.sumup.txresult.api.di.dagger.SoundPlayerModule_ProvideTransactionSoundPlayerFactory;
import com.sumup.txresult.api.di.dagger.TxResultComponent;
import com.sumup.txresult.failed.TransactionFailedFragment;
import com.sumup.txresult.failed.TransactionFailedFragment_MembersInjector;
import com.sumup.txresult.failed.TransactionFailedViewModel;
import com.sumup.txresult.success.TransactionSuccessFragment;
import com.sumup.txresult.success.TransactionSuccessFragment_MembersInjector;
import com.sumup.txresult.success.TransactionSuccessViewModel;
import com.sumup.txresult.usecase.GetSuccessScreenTimeoutMillisUseCase;
import com.sumup.txresult.usecase.PrintReceiptUseCase;
import com.sumup.txresult.usecase.SetupPrintingUseCase;

import dagger.internal.Preconditions;

import java.util.Optional;

public final class DaggerTxResultInternalComponent {
  private DaggerTxResultInternalComponent() {
  }

  /**
   * Only entry point, since the outer class cannot be instantiated.
   */
  public static TxResultInternalComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TxResultInternalComponent.Factory {
    private Factory() {
    }

    @Override
    public TxResultInternalComponent create(Context context, TxResultComponent txResultComponent) {
      // Null inputs fail here, before any component state is built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(txResultComponent);
      // Each created component gets its own SoundPlayerModule instance.
      return new TxResultInternalComponentImpl(new SoundPlayerModule(), txResultComponent, context);
    }
  }

  /**
   * Holds only the parent component, the context and the module; nothing is cached, so every
   * provision method builds new objects.
   */
  public static final class TxResultInternalComponentImpl implements TxResultInternalComponent {
    private final SoundPlayerModule soundPlayerModule;

    private final Context context;

    private final TxResultComponent txResultComponent;

    private final TxResultInternalComponentImpl txResultInternalComponentImpl = this;

    private TxResultInternalComponentImpl(SoundPlayerModule soundPlayerModuleParam,
        TxResultComponent txResultComponentParam, Context contextParam) {
      this.txResultComponent = txResultComponentParam;
      this.context = contextParam;
      this.soundPlayerModule = soundPlayerModuleParam;
    }

    /**
     * Sets the success fragment's view-model factory and optional sound player.
     */
    @Override
    public void inject(TransactionSuccessFragment fragment) {
      injectTransactionSuccessFragment(fragment);
    }

    @Override
    public void inject(TransactionFailedFragment fragment) {
      injectTransactionFailedFragment(fragment);
    }

    /**
     * Pulls the printer API, permission utilities, event-bus wrapper and dispatcher provider from
     * the parent component, each checked to be non-null.
     */
    private PrintReceiptUseCase printReceiptUseCase() {
      return new PrintReceiptUseCase(context, Preconditions.checkNotNullFromComponent(txResultComponent.printerApi()), Preconditions.checkNotNullFromComponent(txResultComponent.permissionUtils()), Preconditions.checkNotNullFromComponent(txResultComponent.eventBusWrapper()), Preconditions.checkNotNullFromComponent(txResultComponent.coroutinesDispatcherProvider()));
    }

    /**
     * Calls printReceiptUseCase, so it gets its own print-receipt instance, separate from the one
     * the view-model factory receives directly.
     */
    private SetupPrintingUseCase setupPrintingUseCase() {
      return new SetupPrintingUseCase(Preconditions.checkNotNullFromComponent(txResultComponent.printerApi()), printReceiptUseCase(), Preconditions.checkNotNullFromComponent(txResultComponent.coroutinesDispatcherProvider()));
    }

    /**
     * Reads timeout configuration through the parent component's config provider.
     */
    private GetSuccessScreenTimeoutMillisUseCase getSuccessScreenTimeoutMillisUseCase() {
      return new GetSuccessScreenTimeoutMillisUseCase(Preconditions.checkNotNullFromComponent(txResultComponent.configProvider()));
    }

    /**
     * Gathers ten dependencies: three use cases built locally and seven parent-component values,
     * each non-null-checked, so one null accessor aborts the whole injection.
     */
    private TransactionSuccessViewModel.TransactionSuccessViewModelFactory transactionSuccessViewModelFactory(
        ) {
      return new TransactionSuccessViewModel.TransactionSuccessViewModelFactory(Preconditions.checkNotNullFromComponent(txResultComponent.txResultApi()), setupPrintingUseCase(), printReceiptUseCase(), Preconditions.checkNotNullFromComponent(txResultComponent.failureReasonStringMapper()), getSuccessScreenTimeoutMillisUseCase(), Preconditions.checkNotNullFromComponent(txResultComponent.receiptQrCodeAvailableUseCase()), Preconditions.checkNotNullFromComponent(txResultComponent.logNoOriginalReceiptPrintedEventUseCase()), Preconditions.checkNotNullFromComponent(txResultComponent.userDetailsProvider()), Preconditions.checkNotNullFromComponent(txResultComponent.currentSaleInfo()), Preconditions.checkNotNullFromComponent(txResultComponent.resourceProvider()));
    }

    /**
     * Delegates to the module's provider with the context; the result is an Optional, so a
     * fragment can run with no sound player present.
     */
    private Optional<AndroidTerminalTransactionSoundPlayer> optionalOfAndroidTerminalTransactionSoundPlayer(
        ) {
      return SoundPlayerModule_ProvideTransactionSoundPlayerFactory.provideTransactionSoundPlayer(soundPlayerModule, context);
    }

    /**
     * Sets the view-model factory first and the sound-player Optional second, and returns the same
     * instance.
     */
    private TransactionSuccessFragment injectTransactionSuccessFragment(
        TransactionSuccessFragment instance) {
      TransactionSuccessFragment_MembersInjector.injectViewModelFactory(instance, transactionSuccessViewModelFactory());
      TransactionSuccessFragment_MembersInjector.injectSoundPlayerOptional(instance, optionalOfAndroidTerminalTransactionSoundPlayer());
      return instance;
    }

    /**
     * The failed screen's factory needs only the transaction-result API from the parent component.
     */
    private TransactionFailedViewModel.TransactionFailedViewModelFactory transactionFailedViewModelFactory(
        ) {
      return new TransactionFailedViewModel.TransactionFailedViewModelFactory(Preconditions.checkNotNullFromComponent(txResultComponent.txResultApi()));
    }

    /**
     * Mirrors the success injection: the view-model factory first, then a newly provided
     * sound-player Optional.
     */
    private TransactionFailedFragment injectTransactionFailedFragment(
        TransactionFailedFragment instance) {
      TransactionFailedFragment_MembersInjector.injectViewModelFactory(instance, transactionFailedViewModelFactory());
      TransactionFailedFragment_MembersInjector.injectSoundPlayerOptional(instance, optionalOfAndroidTerminalTransactionSoundPlayer());
      return instance;
    }
  }
}
