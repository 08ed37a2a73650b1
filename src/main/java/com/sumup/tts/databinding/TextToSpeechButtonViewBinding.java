/*
 * Binds the three child views of the text_to_speech_button_view layout (two image buttons and a
 * circular progress indicator) to typed fields, with a FrameLayout as root. Both inflate overloads
 * end in bind, which looks up each view by ID in a fixed order and throws on the first one it
 * cannot find.
 */
package com.sumup.tts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sumup.tts.R;

public final class TextToSpeechButtonViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageButton btnStart;
    public final ImageButton btnTts;
    public final CircularProgressIndicator progress;

    private TextToSpeechButtonViewBinding(
            FrameLayout rootView,
            ImageButton btnStart,
            ImageButton btnTts,
            CircularProgressIndicator progress
    ) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.btnTts = btnTts;
        this.progress = progress;
    }

    public static TextToSpeechButtonViewBinding bind(View view) {
        // id is reused for every lookup so that the exception below names the first missing view;
        // if btn_tts is absent, id still holds R.id.btn_tts when the throw is reached.
        int id = R.id.btn_start;
        ImageButton btnStart = ViewBindings.findChildViewById(view, id);
        if (btnStart != null) {
            id = R.id.btn_tts;
            ImageButton btnTts = ViewBindings.findChildViewById(view, id);
            if (btnTts != null) {
                id = R.id.progress;
                CircularProgressIndicator progress = ViewBindings.findChildViewById(view, id);
                if (progress != null) {
                    // The cast assumes the given view is the layout's FrameLayout root; passing
                    // any other view type throws ClassCastException.
                    return new TextToSpeechButtonViewBinding((FrameLayout) view, btnStart, btnTts, progress);
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static TextToSpeechButtonViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextToSpeechButtonViewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false returns the inflated root itself rather than the parent, so bind
        // receives the view that owns the IDs, while parent still supplies layout params;
        // attaching is then done by hand.
        View view = inflater.inflate(R.layout.text_to_speech_button_view, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the one-argument overload passes null together with
            // false, so it never reaches this line.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
