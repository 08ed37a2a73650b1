/*
 * Supplies ReaderTtsHelper objects for injection. The factory keeps five providers, and each get()
 * resolves them in this order: the text-to-speech API, the accessibility feature flag, the
 * preferences manager, the order model and the Context. It then passes them to newInstance, which
 * calls the helper's constructor. No instance is cached here, so each get() produces a separate
 * helper, and any sharing has to come from scoping the binding.
 */
package com.sumup.merchant.reader.helpers;

import android.content.Context;

import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.tts.api.TextToSpeechApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the text-to-speech helper from the TTS API, accessibility flag, preferences, order model
 * and a Context.
 */
public final class ReaderTtsHelper_Factory implements Factory<ReaderTtsHelper> {
  private final Provider<TextToSpeechApi> textToSpeechApiProvider;

  /**
   * The accessibility flag comes through a provider like any other collaborator, so whether
   * helpers share one flag depends on how the flag's binding is scoped.
   */
  private final Provider<ReaderAccessibilityFeatureFlag> readerAccessibilityFeatureFlagProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  private final Provider<OrderModel> orderModelProvider;

  /**
   * The Context is whatever the binding supplies; holding it in the helper keeps it alive as long
   * as the helper.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the five providers without resolving any, so the TTS API, flag, preferences, order
   * model and Context are not requested until get().
   */
  public ReaderTtsHelper_Factory(Provider<TextToSpeechApi> textToSpeechApiProvider,
      Provider<ReaderAccessibilityFeatureFlag> readerAccessibilityFeatureFlagProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<OrderModel> orderModelProvider, Provider<Context> contextProvider) {
    this.textToSpeechApiProvider = textToSpeechApiProvider;
    this.readerAccessibilityFeatureFlagProvider = readerAccessibilityFeatureFlagProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
    this.orderModelProvider = orderModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReaderTtsHelper get() {
    // Five providers are resolved per call, in the constructor's order.
    return newInstance(textToSpeechApiProvider.get(), readerAccessibilityFeatureFlagProvider.get(), readerPreferencesManagerProvider.get(), orderModelProvider.get(), contextProvider.get());
  }

  /**
   * Each call makes a new factory holding the given providers; unlike the dependency-free
   * factories, there is no shared holder instance.
   */
  public static ReaderTtsHelper_Factory create(Provider<TextToSpeechApi> textToSpeechApiProvider,
      Provider<ReaderAccessibilityFeatureFlag> readerAccessibilityFeatureFlagProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<OrderModel> orderModelProvider, Provider<Context> contextProvider) {
    return new ReaderTtsHelper_Factory(textToSpeechApiProvider, readerAccessibilityFeatureFlagProvider, readerPreferencesManagerProvider, orderModelProvider, contextProvider);
  }

  public static ReaderTtsHelper newInstance(TextToSpeechApi textToSpeechApi,
      ReaderAccessibilityFeatureFlag readerAccessibilityFeatureFlag,
      ReaderPreferencesManager readerPreferencesManager, OrderModel orderModel, Context context) {
    // Arguments go to the constructor unchecked and in parameter order, so a null Context or order
    // model reaches the helper unchanged.
    return new ReaderTtsHelper(textToSpeechApi, readerAccessibilityFeatureFlag, readerPreferencesManager, orderModel, context);
  }
}
