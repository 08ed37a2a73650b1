/*
 * Lists one card per active session of the session controller, each showing the person id and
 * session start, and forwards a card's logout to the host activity. The host is taken from
 * onAttach's context and must implement TimerecordFragmentListener. Cards are built fresh on each
 * refresh. The card adapter also calls back here to look up a person and to check whether that
 * person is still logged in.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.view.adapter.TimerecordCardAdapter;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.session.pojo.SessionContext;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.simple.TimerecordRaw;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Cards of the employees logged in at this till (one per active session, from its start); the
 * logout of a card is handed to the host activity.
 */
@AndroidEntryPoint
public class TimerecordFragment extends Hilt_TimerecordFragment implements TimerecordCardAdapter.TimerecordCardAdapterListner {
    public static final String FRAGTAG = TimerecordFragment.class.getName();

    @Inject
    PersonMobileRepository personMobileRepository;
    @Inject
    WibaseMultiSessionController sessionController;
    @Inject
    ShiftChangeRepository shiftChangeRepository;
    @Inject
    CashbookRepository cashbookRepository;
    @Inject
    DailyClosingRepository dailyClosingRepository;
    @Inject
    PaymentServiceProviderRepository pspRepository;
    @Inject
    LicenceRepository licenceRepository;
    @Inject
    ReceiptPrintRepository receiptPrintRepository;
    @Inject
    SettingsDao settingsDao;

    private TimerecordFragmentListener listener;
    /**
     * Created once with the fragment and reused, so refresh can run even when no view exists.
     */
    private final TimerecordCardAdapter adapter = new TimerecordCardAdapter();

    public interface TimerecordFragmentListener {
        void onLogoutButtonClicked(long personId, Long endTime);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the context does not implement the listener.
        listener = (TimerecordFragmentListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code rather than inflated from a layout.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // Fills the list as soon as the view exists.
        refresh();
        return recyclerView;
    }

    /** Reloads the cards from the active sessions. */
    public void refresh() {
        // Needs the injected sessionController, which Hilt sets during onAttach, so refresh must
        // not run before the fragment is attached.
        List<TimerecordRaw> timerecords = new ArrayList<>();
        for (SessionContext context : sessionController.getActiveContexts()) {
            TimerecordRaw timerecord = new TimerecordRaw();
            timerecord.setPerson_id(context.getUserid());
            timerecord.setStart(context.getSessionStart());
            // End is always 0 here, as every listed session comes from the active contexts.
            timerecord.setEnd(0L);
            timerecords.add(timerecord);
        }
        // The whole list is replaced on every call; with no active sessions it is empty.
        adapter.submitList(timerecords);
    }

    @Override
    public void onLogoutButtonClicked(long personId, Long endTime) {
        // Passes the values on unchanged.
        listener.onLogoutButtonClicked(personId, endTime);
    }

    @Override
    public PersonMobile getPersonById(long id) {
        return personMobileRepository.getPersonById(id);
    }

    @Override
    public boolean userHasActiveSession(long personId) {
        PersonMobile person = personMobileRepository.getPersonById(personId);
        // False when no person has this id; otherwise the session controller decides.
        return person != null && sessionController.isLoggedIn(person);
    }
}
