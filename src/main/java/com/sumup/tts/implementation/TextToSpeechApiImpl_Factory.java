/*
 * Builds TextToSpeechApiImpl objects on demand. get takes a fresh TextToSpeechFactory from the
 * held provider on every call and passes it to newInstance, so each get returns a new instance.
 * The static create and newInstance methods let callers build the factory or the object without
 * holding one.
 */
package com.sumup.tts.implementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextToSpeechApiImpl_Factory implements Factory<TextToSpeechApiImpl> {
    private final Provider<TextToSpeechFactory> textToSpeechFactoryProvider;

    public TextToSpeechApiImpl_Factory(
            Provider<TextToSpeechFactory> textToSpeechFactoryProvider
    ) {
        this.textToSpeechFactoryProvider = textToSpeechFactoryProvider;
    }

    public static TextToSpeechApiImpl_Factory create(
            Provider<TextToSpeechFactory> textToSpeechFactoryProvider
    ) {
        return new TextToSpeechApiImpl_Factory(textToSpeechFactoryProvider);
    }

    public static TextToSpeechApiImpl newInstance(TextToSpeechFactory textToSpeechFactory) {
        return new TextToSpeechApiImpl(textToSpeechFactory);
    }

    @Override
    public TextToSpeechApiImpl get() {
        return newInstance(textToSpeechFactoryProvider.get());
    }
}
