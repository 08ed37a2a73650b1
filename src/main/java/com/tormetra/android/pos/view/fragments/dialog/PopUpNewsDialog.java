/*
 * Shows one news item in a dialog that only its OK button closes. newInstance stores the news id,
 * subject and message in the arguments, and onCreateView reads them back, so the fragment keeps no
 * reference to the News object. OK writes a read entry for the session's active user through the
 * injected repository, then dismisses.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.News;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Pop-up of one news item: its subject and message. Confirming it marks the news as read by the
 * active user.
 */
@AndroidEntryPoint
public class PopUpNewsDialog extends Hilt_PopUpNewsDialog {

    public static final String FRAGTAG = PopUpNewsDialog.class.getCanonicalName();

    /**
     * Bundle keys written by newInstance and read in onCreateView; both must use the same names.
     */
    private static final String ARG_NEWS_ID = "news_id";
    private static final String ARG_SUBJECT = "subject";
    private static final String ARG_MESSAGE = "message";

    @Inject
    NewsRepository newsRepository;
    @Inject
    WibaseMultiSessionController sessionController;

    /**
     * The news must be non-null, since its id, subject and message are read at once.
     */
    public static PopUpNewsDialog newInstance(News news) {
        Bundle args = new Bundle();
        args.putLong(ARG_NEWS_ID, news.getId());
        args.putString(ARG_SUBJECT, news.getSubject());
        args.putString(ARG_MESSAGE, news.getMessage());
        PopUpNewsDialog dialog = new PopUpNewsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The news has to be confirmed, so it is not dismissed by a touch outside or back.
        setCancelable(false);
        final View v = inflater.inflate(R.layout.dialog_fragment, container, false);
        // Throws when the dialog was built without newInstance, since there are then no arguments.
        Bundle args = requireArguments();

        ((TextView) v.findViewById(R.id.dlg_title)).setText(args.getString(ARG_SUBJECT));

        // The message goes into a TextView made in code and placed in the generic frame of the
        // dialog_fragment layout.
        TextView messageView = new TextView(requireContext());
        messageView.setText(args.getString(ARG_MESSAGE));
        ((FrameLayout) v.findViewById(R.id.dlg_frame)).addView(messageView);

        // Hides the second button, leaving OK as the only way out.
        v.findViewById(R.id.dlg_btn_left).setVisibility(View.GONE);
        Button btnOk = v.findViewById(R.id.dlg_btn_right);
        btnOk.setText(R.string.ok);
        btnOk.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View view) {
                // With no active user the read entry is skipped, but the dialog still closes.
                Long userId = sessionController.getActiveUserId().getValue();
                if (userId != null) {
                    newsRepository.createReadEntry(args.getLong(ARG_NEWS_ID), userId);
                }
                dismiss();
            }
        });
        return v;
    }
}
