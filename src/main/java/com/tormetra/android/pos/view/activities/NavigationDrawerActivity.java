/*
 * Holds the navigation and dialog plumbing shared by the drawer screens. onCreateDrawer rebuilds
 * the view tree around the page and fills drawerActivities, and both list clicks and
 * markPriceEventsAsShown index into that list. onActiveUserChanged keeps the drawer head in step
 * with the session's active user. Three broadcast receivers, for price events, pop-up news and
 * shift change, are live only between onResume and onPause. navigateToActivity replaces the
 * current screen instead of stacking a new one, and showOrHideProgressDialog returns the dialog
 * its caller must keep.
 */
package com.tormetra.android.pos.view.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.WiposDialogHelper;
import com.tormetra.android.pos.infoFragments.PriceChangedDialogFragment;
import com.tormetra.android.pos.infoFragments.PriceChangedFragment;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.receiver.NewsPopUpReceiver;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeActivityV2;
import com.tormetra.android.pos.util.WiposDB;
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog;
import com.tormetra.base.pojo.News;
import com.tormetra.base.pojo.NewsRead;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.events.ChangePriceEvent;
import com.tormetra.android.log.WiLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of the drawer screens. After setContentView a subclass calls onCreateDrawer, which puts the
 * page into a drawer whose list (arrays drawer_titles / drawer_activities) opens the other screens
 * and whose head shows the active user. While resumed it shows new price changes
 * (publish_price_event_to_activity) in the price-changed dialog.
 */
public class NavigationDrawerActivity extends BaseActivity implements PriceChangedFragment.PriceChangedFragmentListener {
    private static final String LOGTAG = NavigationDrawerActivity.class.getCanonicalName();

    @Inject
    SettingsDao settingsDao;
    @Inject
    protected PersonMobileRepository personMobileRepository;
    @Inject
    WibaseMultiSessionController sessionController;
    @Inject
    NewsRepository newsRepository;
    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    ChangePriceEventRepository changePriceEventRepository;

    /** The save spinner of a drawer screen, shown and hidden through showOrHideProgressDialog. */
    protected ProgressDialog saveDialog;
    /**
     * Null until onCreateDrawer runs; onOptionsItemSelected checks for this before toggling.
     */
    private DrawerLayout drawerLayout;
    /**
     * Null until onCreateDrawer runs. While it is null, onActiveUserChanged returns early, so user
     * changes that come before the drawer exists are ignored.
     */
    private TextView activeUserView;
    /**
     * Target classes in list order, index-aligned with the shown titles, so a click position maps
     * straight to a class. The list is final and is cleared on each onCreateDrawer rather than
     * replaced.
     */
    private final List<Class<?>> drawerActivities = new ArrayList<>();

    private final BroadcastReceiver priceEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast opens the price-changed fragment with an empty argument bundle; the
            // intent's extras are not passed on.
            WiposDialogHelper.showPriceChangedFragment(getSupportFragmentManager(), new Bundle());
        }
    };

    /**
     * The shift change that a login started (DataManager.startShiftChange) opens the v1 screen;
     * with shift change v2 licensed, its own screen takes the broadcast, where its login runs.
     */
    private final BroadcastReceiver showShiftChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Navigates unless this screen is a ShiftChangeActivityV2 with v2 licensed. A plain
            // drawer screen always goes to ShiftChangeActivity, and so does a V2 screen without
            // the v2 licence. Thanks to short-circuiting, the licence is read only for V2 screens,
            // through a LicenceRepository built on the spot over WiposDB's SQL helper.
            if (!(NavigationDrawerActivity.this instanceof ShiftChangeActivityV2)
                    || !new LicenceRepository(new LicenceDao(WiposDB.getSqlHelper(context))).isShiftChangeV2Active()) {
                // navigateToActivity does nothing when this screen already is ShiftChangeActivity.
                navigateToActivity(ShiftChangeActivity.class);
            }
        }
    };

    /** NewsPopUpReceiver's alarm: the active user's first unread news pops up until it is confirmed. */
    private final BroadcastReceiver popUpNewsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Object userId = sessionController.getActiveUserId().getValue();
            // No pop-up appears without an active user. A PopUpNewsDialog that is already showing
            // blocks a second one, so repeated alarms don't stack dialogs.
            if (userId == null || getSupportFragmentManager().findFragmentByTag(PopUpNewsDialog.FRAGTAG) != null) {
                return;
            }
            // Fetches the current news for the stored price category and location, using the
            // current UTC millis passed through DatetimeUtils.addUTCOffset.
            List<News> news = newsRepository.getCurrentNews(preferencesRepository.getPricecategoryId(),
                    preferencesRepository.getLocationId(), DatetimeUtils.addUTCOffset(DatetimeUtils.currentTimeMillisUTC()));
            for (News item : news) {
                boolean read = false;
                for (NewsRead newsRead : item.getNewsReadList()) {
                    // A news item counts as read when any of its NewsRead entries carries the
                    // active user's id. The loop does not stop at the first match.
                    read |= userId.equals(newsRead.getPerson_id());
                }
                if (!read) {
                    // Only the first unread item is shown per broadcast; later ones need another
                    // broadcast once this dialog is gone.
                    PopUpNewsDialog.newInstance(item).show(getSupportFragmentManager(), PopUpNewsDialog.FRAGTAG);
                    return;
                }
            }
        }
    };

    protected void onCreateDrawer() {
        // Precondition: setContentView has run, so the page is child 0 of android.R.id.content.
        // The page is detached and re-added as the DrawerLayout's first, full-size child, which
        // DrawerLayout treats as the main content.
        ViewGroup content = findViewById(android.R.id.content);
        View page = content.getChildAt(0);
        content.removeView(page);
        drawerLayout = new DrawerLayout(this);
        drawerLayout.addView(page, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout drawer = new LinearLayout(this);
        drawer.setOrientation(LinearLayout.VERTICAL);
        // Opaque white, so the page does not show through the open drawer.
        drawer.setBackgroundColor(0xFFFFFFFF);
        activeUserView = new TextView(this);
        // 32 raw pixels on each side; unlike the drawer width, this is not scaled by density.
        activeUserView.setPadding(32, 32, 32, 32);
        drawer.addView(activeUserView);

        String[] titles = getResources().getStringArray(R.array.drawer_titles);
        String[] classNames = getResources().getStringArray(R.array.drawer_activities);
        List<String> shownTitles = new ArrayList<>();
        drawerActivities.clear();
        // Entries whose class can't be loaded are logged and dropped from both lists, which keeps
        // the lists aligned. For example, with three class names where the second is missing, the
        // list shows titles 0 and 2, and position 1 opens the third class. titles needs at least
        // as many entries as classNames.
        for (int i = 0; i < classNames.length; i++) {
            try {
                drawerActivities.add(Class.forName(classNames[i]));
                shownTitles.add(titles[i]);
            } catch (ClassNotFoundException e) {
                WiLog.w(LOGTAG, "drawer entry without activity: " + classNames[i]);
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shownTitles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The drawer closes first. navigateToActivity then finishes this screen, unless the
            // entry is the current class.
            drawerLayout.closeDrawer(GravityCompat.START);
            navigateToActivity(drawerActivities.get(position));
        });
        drawer.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DrawerLayout.LayoutParams drawerParams = new DrawerLayout.LayoutParams(
                (int) (280 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT);
        drawerParams.gravity = Gravity.START;
        drawerLayout.addView(drawer, drawerParams);
        content.addView(drawerLayout);

        if (getSupportActionBar() != null) {
            // Shows the home button, which onOptionsItemSelected turns into the drawer toggle.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Observed with this activity as owner. Every change of the active user id refreshes the
        // drawer head through onActiveUserChanged, which subclasses may extend.
        sessionController.getActiveUserId().observe(this, userId -> onActiveUserChanged());
        NewsPopUpReceiver.scheduleExact(this);
    }

    /** Shows the active user in the head of the drawer; subclasses reload what depends on the user. */
    public void onActiveUserChanged() {
        if (activeUserView == null) {
            return;
        }
        Object userId = sessionController.getActiveUserId().getValue();
        // The active user id is cast to Long, so the session must hold a Long. No user, or no
        // matching person, leaves the head empty.
        PersonMobile person = userId == null ? null : personMobileRepository.getPersonById((Long) userId);
        activeUserView.setText(person == null ? "" : person.getFirstname() + " " + person.getLastname());
    }

    protected void navigateToActivity(Class<?> clss) {
        // Compares exact classes: the current screen is not restarted, but a subclass of the
        // target is. Otherwise the new screen starts and this one finishes, so drawer moves don't
        // pile up on the back stack.
        if (clss.equals(getClass())) {
            return;
        }
        startActivity(new Intent(this, clss));
        finish();
    }

    /** True while the page shows a transfer in a TransferTabhostFragment. */
    protected boolean isTransferTabhostFragmentVisible() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TransferTabhostFragment.FRAGTAG);
        // A fragment found by its tag must also be added to count.
        return fragment != null && fragment.isAdded();
    }

    /**
     * Shows the transfer under the title in the page's container (R.id.container), with the add
     * and the negative-to-zero buttons; the menu is rebuilt for it.
     */
    protected void showTransferTabFragment(long transferId, String title) {
        setTitle(title);
        TransferTabhostFragment fragment = TransferTabhostFragment.newInstance(null, transferId, false, false, null, true, false, null, true, false);
        // commitNow runs the replace at once, so isTransferTabhostFragmentVisible is already true
        // when invalidateOptionsMenu rebuilds the menu.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, TransferTabhostFragment.FRAGTAG).commitNow();
        invalidateOptionsMenu();
    }

    /** Shows the dialog (a new one if none is showing) or dismisses it; returns what to keep. */
    protected ProgressDialog showOrHideProgressDialog(Boolean show, ProgressDialog dialog, String title, String message) {
        // A null show counts as hide. When showing, a dialog already on screen is kept; a new one
        // is indeterminate and can't be cancelled. Callers store the return value: for example,
        // saveDialog = showOrHideProgressDialog(false, saveDialog, null, null) dismisses the
        // dialog and yields null.
        if (Boolean.TRUE.equals(show)) {
            if (dialog == null || !dialog.isShowing()) {
                dialog = ProgressDialog.show(this, title, message, true, false);
            }
        } else if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        return dialog;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home toggles the drawer only after onCreateDrawer has run; before that, and for all
        // other items, the superclass decides.
        if (item.getItemId() == android.R.id.home && drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The price-changed dialog was confirmed: its events count as shown. When the prices were
     * looked at to finish a payment, the cashpoint (the first drawer entry) opens again.
     */
    @Override
    public void markPriceEventsAsShown(List<ChangePriceEvent> changePriceEvents, boolean priceWasViewedForCompletePayment) {
        // Events are marked first, then the dialog found by tag is dismissed. The instanceof check
        // also skips a missing dialog.
        changePriceEventRepository.markPriceEventsAsShown(changePriceEvents);
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(PriceChangedDialogFragment.FRAGTAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
        // Needs at least one drawer entry. When the first entry is this screen, navigateToActivity
        // leaves it in place.
        if (priceWasViewedForCompletePayment && !drawerActivities.isEmpty()) {
            navigateToActivity(drawerActivities.get(0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receivers are registered on every resume and removed in onPause, so broadcasts reach
        // only the screen in front. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        ContextCompat.registerReceiver(this, priceEventReceiver, new IntentFilter("publish_price_event_to_activity"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, popUpNewsReceiver, new IntentFilter(DataManager.INTENTFILTER.NEW_POP_UP_NEWS), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, showShiftChangeReceiver, new IntentFilter(DataManager.INTENTFILTER.SHOW_SHIFT_CHANGE), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must mirror onResume exactly, because unregistering a receiver that isn't registered
        // throws IllegalArgumentException.
        unregisterReceiver(priceEventReceiver);
        unregisterReceiver(showShiftChangeReceiver);
        unregisterReceiver(popUpNewsReceiver);
    }
}
