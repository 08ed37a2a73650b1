/*
 * Implements Dagger's Factory: get resolves a Context from the provider and passes it to
 * newInstance, which calls the TextToSpeechFactory constructor, so each get returns a new
 * instance.
 */
package com.sumup.tts.implementation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TextToSpeechFactory from the provided Context; the context is fetched anew on each get
 * call.
 */
public final class TextToSpeechFactory_Factory implements Factory<TextToSpeechFactory> {
    /**
     * Nothing here checks it for null, so a null provider fails only when get runs.
     */
    private final Provider<Context> contextProvider;

    public TextToSpeechFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TextToSpeechFactory_Factory create(Provider<Context> contextProvider) {
        return new TextToSpeechFactory_Factory(contextProvider);
    }

    /**
     * Lets callers that already hold a Context skip the provider.
     */
    public static TextToSpeechFactory newInstance(Context context) {
        return new TextToSpeechFactory(context);
    }

    @Override
    public TextToSpeechFactory get() {
        return newInstance(contextProvider.get());
    }
}
