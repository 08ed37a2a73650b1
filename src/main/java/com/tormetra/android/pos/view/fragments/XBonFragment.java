/*
 * Shows a ZbonPrint report read-only as text views and a table of rows. newInstance packs the
 * report, a button-visibility flag and an action string into the fragment arguments, and
 * onCreateView reads them back, fills the header views and appends rows to the summary table in a
 * fixed order. The rows run from pre-tax sums and totals through per-rate VAT and net sums,
 * payment types, optional exchange-money and cash-transit values and cash balance, to payment
 * counts and cancellations. onAttach requires the host context to implement XBonFragmentListener,
 * and the optional button sends clicks to one of its two callbacks, chosen by the action string.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.print.pojo.PreTaxSumEntry;
import com.tormetra.android.print.pojo.ZbonCancellationInfo;
import com.tormetra.android.print.pojo.ZbonPaymenttypesInfo;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.print.pojo.ZbonTaxes;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.wiegen.connect.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class XBonFragment extends Fragment {

    public static final String FRAGTAG = XBonFragment.class.getName();

    /**
     * Action strings a caller passes to newInstance; the click handler compares the stored action
     * against these two values with equals, so any other string gives a button that calls neither
     * callback.
     */
    public static final class BtnActions {
        public static final String ACTION_CLOSE_VIEW = "action_close_view";
        public static final String ACTION_BACK_TO_CASHDESK = "action_back_to_cashdesk";
    }

    /**
     * Host callbacks, assigned in onAttach from the context; the button's click handler reads it
     * later, so it is only set while the fragment is attached.
     */
    private XBonFragmentListener mListener;

    public XBonFragment() {
        // Required empty public constructor
    }

    /**
     * Everything is passed through the arguments Bundle because the framework recreates the
     * fragment with the empty constructor and re-applies the saved arguments; the three key
     * strings here must match the ones read in onCreateView exactly.
     */
    public static XBonFragment newInstance(ZbonPrint bon, boolean showBtn, String btnAction) {
        Bundle args = new Bundle();
        args.putSerializable("x_bon_view_data", bon);
        args.putBoolean("x_bon_view_show_button", showBtn);
        args.putString("x_bon_view_btn_action", btnAction);

        XBonFragment fragment = new XBonFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast fails for a host that does not implement XBonFragmentListener; the rethrown
        // exception keeps the same type but names the offending context in its message.
        try {
            mListener = (XBonFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement XBonFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.layout_xbon, container, false);

        Bundle argsBundle = getArguments();

        final LinearLayout llBtnLayout = rootView.findViewById(R.id.x_bon_issue_actions_layout);
        final Button btnIssueAction = rootView.findViewById(R.id.x_bon_issue_btn_act);

        // Defaults used when the arguments or a key are missing: no report, no action, and a
        // hidden button area.
        ZbonPrint bonData = null;
        String btnAction = null;
        boolean btnVisible = false;
        // Instance is created with arguments
        if (argsBundle != null) {
            if (argsBundle.containsKey("x_bon_view_data")) {
                bonData = (ZbonPrint) argsBundle.getSerializable("x_bon_view_data");
            }

            if (argsBundle.containsKey("x_bon_view_show_button")) {
                btnVisible = argsBundle.getBoolean("x_bon_view_show_button");
            }

            if (argsBundle.containsKey("x_bon_view_btn_action")) {
                // The key is known to exist here, so the default only applies when null was
                // stored; newInstance with a null action therefore yields "", which sets up a
                // labelled button that matches neither action.
                btnAction = argsBundle.getString("x_bon_view_btn_action", "");
            }
        }

        // The flag controls only the surrounding layout; the button inside keeps its own
        // visibility from the XML unless an action is present below.
        if (btnVisible) {
            llBtnLayout.setVisibility(View.VISIBLE);
        } else {
            llBtnLayout.setVisibility(View.GONE);
        }

        if (btnAction != null) {
            // Copied into a final local so the anonymous listener can capture it.
            final String finalBtnAction = btnAction;

            btnIssueAction.setText(getString(R.string.x_bon_btn_label));
            btnIssueAction.setVisibility(View.VISIBLE);
            btnIssueAction.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    // Both checks run independently, but the two constants differ, so at most one
                    // callback fires per click.
                    if (finalBtnAction.equals(XBonFragment.BtnActions.ACTION_BACK_TO_CASHDESK)) {
                        XBonFragment.this.mListener.onBackToCashdesk();
                    }

                    if (finalBtnAction.equals(XBonFragment.BtnActions.ACTION_CLOSE_VIEW)) {
                        XBonFragment.this.mListener.onCloseView();
                    }
                }
            });
        }

        DateFormat dfLocalWithTime = WiposUtils.getDateTimeWithSecondsFormatter();
        NumberFormat nfLocal = WiposUtils.getCurrencyFormatter(getResources().getConfiguration());
        // The "%" in the pattern makes DecimalFormat multiply by 100, and the German symbols give
        // a comma decimal separator; callers therefore divide the stored rate by 100 first, e.g.
        // 20 becomes 0.2 and prints as "20,0 %".
        DecimalFormat percentFormat = new DecimalFormat("#0.0 %", new DecimalFormatSymbols(Locale.GERMANY));


        TextView tvXBonName = rootView.findViewById(R.id.x_bon_issue_tv_name);
        TextView tvXBonOwnerName = rootView.findViewById(R.id.x_bon_issue_tv_owner_name);
        TextView tvXBonUid = rootView.findViewById(R.id.x_bon_issue_tv_uid);
        TextView tvXBonTimestamp = rootView.findViewById(R.id.x_bon_issue_tv_timestamp);
        TextView tvXBonCashdeskNumber = rootView.findViewById(R.id.x_bon_issue_tv_cashdesk_number);
        TextView tvXBonFirstReceiptNumber = rootView.findViewById(R.id.x_bon_issue_tv_fst_receipt);
        TextView tvXBonLastReceiptNumber = rootView.findViewById(R.id.x_bon_issue_tv_lst_receipt);
        TableLayout tlXbonSummary = rootView.findViewById(R.id.x_bon_issue_table_summary);

        // Without report data the header views and the summary table keep whatever the layout
        // defines, and no rows are added.
        if (bonData != null) {
            // The trailing space is added before the number check, so a report without a number
            // shows the name followed by a space.
            String xBonName = bonData.getXbonName() + " ";

            if (bonData.getXbonNumber() != null) {
                xBonName += bonData.getXbonNumber();
            }

            tvXBonName.setText(xBonName);
            tvXBonOwnerName.setText(bonData.getCustomername());
            tvXBonUid.setText(String.format("UID: %s", bonData.getTaxnumber()));
            tvXBonTimestamp.setText(dfLocalWithTime.format(bonData.getTimestamp()));
            // The cash desk number is formatted with %d, so the getter must return an integer
            // type; a floating value would throw at runtime.
            tvXBonCashdeskNumber.setText(String.format("Kasse: %d", bonData.getCashdesknumber()));

            // Only null counts as missing for the first receipt number, while the last number also
            // treats 0 as missing and shows a dash.
            if (bonData.getFirstReceiptnumber() == null) {
                tvXBonFirstReceiptNumber.setText("Erste Bonnummer: - ");
            } else {
                tvXBonFirstReceiptNumber.setText(String.format(getString(R.string.xbon_label_first_receiptnumber), bonData.getFirstReceiptnumber()));
            }
            if (bonData.getLastReceiptnumber() == null || bonData.getLastReceiptnumber() == 0) {
                tvXBonLastReceiptNumber.setText("Letzte Bonnummer: -");
            } else {
                tvXBonLastReceiptNumber.setText("Letzte Bonnummer: " + bonData.getLastReceiptnumber());
            }

            // One row per pre-tax sum entry, label left and amount right; a null list adds none,
            // and the gross total row follows in either case.
            if (bonData.getPreTaxSumEntries() != null) {
                for (PreTaxSumEntry entry : bonData.getPreTaxSumEntries()) {
                    // Inflated with a null parent, so the layout params from the row XML are not
                    // applied; each addView below supplies full-width, wrap-height TableLayout
                    // params instead.
                    TableRow tableRow = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null, false);
                    TextView tvCol1 = (TextView) tableRow.findViewById(R.id.tv2colpr_col1);
                    // Two-value rows fill col1 and col3 and leave col2 as the layout defines it,
                    // which keeps amounts aligned with the three-column rows further down.
                    TextView tvCol2 = (TextView) tableRow.findViewById(R.id.tv2colpr_col3);

                    tvCol1.setText(entry.getLabel());
                    tvCol2.setText(nfLocal.format(entry.getPretaxsum()));

                    tlXbonSummary.addView(tableRow, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            TableRow tableRow = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null, false);
            TextView tvCol1 = (TextView) tableRow.findViewById(R.id.tv2colpr_col1);
            TextView tvCol2 = (TextView) tableRow.findViewById(R.id.tv2colpr_col3);

            tvCol1.setText("Brutto gesamt");
            tvCol2.setText(nfLocal.format(bonData.getPreTaxTotalSum()));

            tlXbonSummary.addView(tableRow, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            // First pass over the tax data: one "included VAT" row per rate showing the VAT
            // amount, followed by the VAT total row.
            if (bonData.getTaxdata() != null) {
                for (ZbonTaxes t : bonData.getTaxdata()) {
                    TableRow trTax = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
                    TextView taxCol1 = (TextView) trTax.findViewById(R.id.tv2colpr_col1);
                    TextView taxCol2 = (TextView) trTax.findViewById(R.id.tv2colpr_col3);

                    taxCol1.setText(String.format("Enth. MWSt. %s", percentFormat.format(t.getVatvalue().doubleValue() / 100)));
                    taxCol2.setText(nfLocal.format(t.getVatamount()));

                    tlXbonSummary.addView(trTax, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            TableRow trTaxAll = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
            TextView taxCol1All = (TextView) trTaxAll.findViewById(R.id.tv2colpr_col1);
            TextView taxCol2All = (TextView) trTaxAll.findViewById(R.id.tv2colpr_col3);

            taxCol1All.setText("MWSt. gesamt");
            taxCol2All.setText(nfLocal.format(bonData.getTaxTotalSum()));
            tlXbonSummary.addView(trTaxAll, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            // Second pass over the same tax data, this time showing each rate's net sum with the
            // localized net-VAT label.
            if (bonData.getTaxdata() != null) {
                for (ZbonTaxes t : bonData.getTaxdata()) {
                    TableRow trTax = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
                    TextView taxCol1 = (TextView) trTax.findViewById(R.id.tv2colpr_col1);
                    TextView taxCol2 = (TextView) trTax.findViewById(R.id.tv2colpr_col3);

                    taxCol1.setText(String.format(getString(R.string.xbon_label_netto_vat), percentFormat.format(t.getVatvalue().doubleValue() / 100)));
                    taxCol2.setText(nfLocal.format(t.getNetsum()));

                    tlXbonSummary.addView(trTax, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            TableRow trTaxNet = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
            TextView taxCol1Net = (TextView) trTaxNet.findViewById(R.id.tv2colpr_col1);
            TextView taxCol2Net = (TextView) trTaxNet.findViewById(R.id.tv2colpr_col3);

            taxCol1Net.setText(R.string.xbon_label_netto_total);
            // Net total is derived rather than read, e.g. a gross total of 119.00 minus a VAT
            // total of 19.00 gives 100.00.
            double nettoTotal = bonData.getPreTaxTotalSum() - bonData.getTaxTotalSum();
            taxCol2Net.setText(nfLocal.format(nettoTotal));
            tlXbonSummary.addView(trTaxNet, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            TableRow trGross = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
            TextView grossCol1 = (TextView) trGross.findViewById(R.id.tv2colpr_col1);
            TextView grossCol2 = (TextView) trGross.findViewById(R.id.tv2colpr_col3);

            // The gross total is shown a second time here, after the net block, from the same
            // getter as the earlier gross row.
            grossCol1.setText(R.string.xbon_label_total_brutto);
            grossCol2.setText(nfLocal.format(bonData.getPreTaxTotalSum()));
            tlXbonSummary.addView(trGross, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            // Heading row for the payment type list; the amount column is set to empty text so
            // only the label shows.
            TableRow trPaysummary = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
            TextView paysummaryCol1 = (TextView) trPaysummary.findViewById(R.id.tv2colpr_col1);
            TextView paysummaryCol2 = (TextView) trPaysummary.findViewById(R.id.tv2colpr_col3);

            paysummaryCol1.setText(getString(R.string.posprint__paymenttypes_summary));
            paysummaryCol2.setText("");
            tlXbonSummary.addView(trPaysummary, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            List<ZbonPaymenttypesInfo> paymenttypesInfos = bonData.getPaymenttypesInfos();


            if (paymenttypesInfos != null) {
                for (ZbonPaymenttypesInfo info : paymenttypesInfos) {
                    TableRow tableRowPayLabel = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
                    TextView col1 = (TextView) tableRowPayLabel.findViewById(R.id.tv2colpr_col1);
                    TextView col2 = (TextView) tableRowPayLabel.findViewById(R.id.tv2colpr_col3);

                    // Payment types whose id is in the fixed set checked by isNonCashPaymenttype
                    // get a " - " prefix, so they appear indented under the others; the amount is
                    // shown either way.
                    if (isNonCashPaymenttype(info.getPaymenttypeId())) {
                        col1.setText(String.format(" - %s", info.getPaymenttypeName()));
                    } else {
                        col1.setText(info.getPaymenttypeName());
                    }

                    col2.setText(nfLocal.format(info.getPaymenttypeValue()));
                    tlXbonSummary.addView(tableRowPayLabel, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            // Exchange money and cash transit rows are only added when the report carries a value;
            // a null value omits the row entirely rather than showing zero.
            if (bonData.getExchangeMoneyValue() != null) {
                TableRow trExchangeMoneyAll = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
                TextView tvExMoneyCol1 = (TextView) trExchangeMoneyAll.findViewById(R.id.tv2colpr_col1);
                TextView tvExMoneyCol2 = (TextView) trExchangeMoneyAll.findViewById(R.id.tv2colpr_col3);
                tvExMoneyCol1.setText(R.string.xbon_label_exchange_money);
                tvExMoneyCol2.setText(nfLocal.format(bonData.getExchangeMoneyValue()));
                tlXbonSummary.addView(trExchangeMoneyAll, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }

            if (bonData.getCashtransitBalanceValue() != null) {
                TableRow trCashTransitAll = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
                TextView tvCashTransitCol1 = (TextView) trCashTransitAll.findViewById(R.id.tv2colpr_col1);
                TextView tvCashTransitCol2 = (TextView) trCashTransitAll.findViewById(R.id.tv2colpr_col3);
                tvCashTransitCol1.setText(R.string.xbon_label_cashtransit);
                tvCashTransitCol2.setText(nfLocal.format(bonData.getCashtransitBalanceValue()));
                tlXbonSummary.addView(trCashTransitAll, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }

            TableRow trCashAll = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
            TextView tvCashCol1 = (TextView) trCashAll.findViewById(R.id.tv2colpr_col1);
            TextView tvCashCol2 = (TextView) trCashAll.findViewById(R.id.tv2colpr_col3);
            tvCashCol1.setText(R.string.thermal_print_label_cashbalance);
            // The cash balance row is always added, unlike the two optional rows above it.
            tvCashCol2.setText(nfLocal.format(bonData.getCashbalance()));
            tlXbonSummary.addView(trCashAll, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            // Column headings for the count and revenue columns; col1 is left as the layout
            // defines it, and the payment rows below fill all three columns.
            TableRow trColHeading = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
            TextView heading1 = trColHeading.findViewById(R.id.tv2colpr_col2);
            TextView heading2 = trColHeading.findViewById(R.id.tv2colpr_col3);
            heading1.setText("Anzahl");
            heading2.setText("Umsatz");
            tlXbonSummary.addView(trColHeading, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            // Second pass over the payment types, now with name plus " Umsatz", the count in the
            // middle column and the value on the right; a null list adds only the heading above.
            if (paymenttypesInfos != null) {
                for (ZbonPaymenttypesInfo info : paymenttypesInfos) {
                    TableRow tableRowPayLabel = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
                    TextView col1 = (TextView) tableRowPayLabel.findViewById(R.id.tv2colpr_col1);
                    TextView col2 = tableRowPayLabel.findViewById(R.id.tv2colpr_col2);
                    TextView col3 = tableRowPayLabel.findViewById(R.id.tv2colpr_col3);
                    col1.setText(info.getPaymenttypeName() + " Umsatz");
                    // Concatenating with an empty string turns the count into text; passing a
                    // number to setText directly would be taken as a string resource id.
                    col2.setText("" + info.getPaymenttypeCount());
                    col3.setText(nfLocal.format(info.getPaymenttypeValue()));
                    tlXbonSummary.addView(tableRowPayLabel, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            ZbonCancellationInfo cancellationInfos = bonData.getCancellationInfos();

            // Both cancellation rows are built from the same count and amount getters, so they
            // always show identical figures; a null cancellation object adds neither row.
            if (cancellationInfos != null) {

                TableRow tableRowCancelationSteppedLabel = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
                TextView colCancS1 = (TextView) tableRowCancelationSteppedLabel.findViewById(R.id.tv2colpr_col1);
                TextView colCancS2 = tableRowCancelationSteppedLabel.findViewById(R.id.tv2colpr_col2);
                TextView colCancS3 = tableRowCancelationSteppedLabel.findViewById(R.id.tv2colpr_col3);
                colCancS1.setText("Nach-Storno");
                colCancS2.setText(String.valueOf(cancellationInfos.getCancellationCount()));
                colCancS3.setText(nfLocal.format(cancellationInfos.getCancellationAmount()));
                tlXbonSummary.addView(tableRowCancelationSteppedLabel, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));


                TableRow tableRowLabelCancelations = (TableRow) inflater.inflate(R.layout.two_col_print_layout, null);
                TextView colCanc1 = (TextView) tableRowLabelCancelations.findViewById(R.id.tv2colpr_col1);
                TextView colCanc2 = tableRowLabelCancelations.findViewById(R.id.tv2colpr_col2);
                TextView colCanc3 = tableRowLabelCancelations.findViewById(R.id.tv2colpr_col3);
                colCanc1.setText("Storno-Gesamt");
                colCanc2.setText(String.valueOf(cancellationInfos.getCancellationCount()));
                colCanc3.setText(nfLocal.format(cancellationInfos.getCancellationAmount()));
                tlXbonSummary.addView(tableRowLabelCancelations, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }

            // Asks for a new layout pass after all rows have been appended, so the table measures
            // with its final content.
            tlXbonSummary.requestLayout();
        }

        return rootView;
    }

    /**
     * True only for the four ids listed; onCreateView uses the result only to choose the indented
     * label for a payment type row.
     */
    private boolean isNonCashPaymenttype(long paymenttypeId) {
        if ((paymenttypeId == 10)
                || (paymenttypeId == 13)
                || paymenttypeId == 9
                || paymenttypeId == 12) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callbacks the host must provide; onCreateView calls onBackToCashdesk for
     * ACTION_BACK_TO_CASHDESK and onCloseView for ACTION_CLOSE_VIEW when the button is clicked.
     */
    public interface XBonFragmentListener {
        public void onCloseView();
        public void onBackToCashdesk();
    }
}
