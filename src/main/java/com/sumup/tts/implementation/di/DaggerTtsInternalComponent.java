/*
 * Supplies TtsInternalComponent instances through a Factory obtained from factory(). create
 * rejects a null context or TtsComponent before building a TtsInternalComponentImpl. The
 * implementation stores neither argument, and its only field points back to itself.
 */
package com.sumup.tts.implementation.di;

import android.content.Context;

import com.sumup.tts.api.di.TtsComponent;

import dagger.internal.Preconditions;

public final class DaggerTtsInternalComponent {
    private DaggerTtsInternalComponent() {}

    public static TtsInternalComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements TtsInternalComponent.Factory {
        private Factory() {}

        @Override
        public TtsInternalComponent create(Context context, TtsComponent ttsComponent) {
            // Both checks run before construction, so a null argument fails here with
            // NullPointerException.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(ttsComponent);
            return new TtsInternalComponentImpl(ttsComponent, context);
        }
    }

    public static final class TtsInternalComponentImpl implements TtsInternalComponent {
        private final TtsInternalComponentImpl ttsInternalComponentImpl;

        private TtsInternalComponentImpl(TtsComponent ttsComponent, Context context) {
            this.ttsInternalComponentImpl = this;
        }
    }
}
