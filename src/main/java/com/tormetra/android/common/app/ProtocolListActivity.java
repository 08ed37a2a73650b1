/*
 * Template screen that lists ProtocolEntry items under a heading, with optional sort controls and
 * a footer button that closes the screen. onCreate inflates the layout, lets subclasses style the
 * header, fills the list from getProtocolEntries through an adapter, and then wires sorting
 * against that adapter. Subclasses must supply the heading and the entries. They may override the
 * item-click, header, adapter and sorter hooks.
 */
package com.tormetra.android.common.app;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormetra.android.common.pojo.ProtocolEntry;
import com.tormetra.android.common.widget.ArrayAdapterBase;
import com.tormetra.android.common.widget.ProtocolEntryAdapter;
import com.tormetra.android.core.R;

import java.util.List;

public abstract class ProtocolListActivity extends CommonListActivity implements AdapterView.OnItemClickListener {

    protected ListView listView;
    protected ArrayAdapterBase listAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because every findViewById below relies on it.
        setContentView(R.layout.activity_list);
        setHeaderLayout();
        renderHeading();

        listView = (ListView)findViewById(android.R.id.list);
        listAdapter = createListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        // Must follow adapter creation, because sorting is set up on listAdapter.
        setUpSorting();

        Button footerButton = (Button)findViewById(R.id.activity_list_footer_button);
        footerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abort(v);
            }
        });
    }

    private void setHeaderLayout() {
        RelativeLayout header = (RelativeLayout)findViewById(R.id.header);
        TextView headerText = (TextView)findViewById(R.id.header_text);
        setHeaderLayout(header, headerText);
    }

    /**
     * Empty hook for restyling the header; it is called before the heading text is set.
     */
    protected void setHeaderLayout(RelativeLayout header, TextView headerText) {

    }

    protected void renderHeading() {
        TextView headerText =  (TextView)findViewById(R.id.header_text);
        headerText.setText(getHeading());
    }

    protected abstract String getHeading();

    protected ArrayAdapterBase createListAdapter() {
        return new ProtocolEntryAdapter(this, getProtocolEntries());
    }

    protected abstract List<? extends ProtocolEntry> getProtocolEntries();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Maps the clicked position to its entry through the adapter and casts it, so any adapter
        // returned by createListAdapter must hold ProtocolEntry items.
        onItemClick((ProtocolEntry)listView.getAdapter().getItem(position));
    }

    protected void onItemClick(ProtocolEntry protocolEntry) {

    }


    // Sorting

    protected void setUpSorting() {
        List<ArrayAdapterBase.Sorter> sorters = createSorters();
        // A null or empty sorter list, including the default from createSorters, hides both
        // separator lines and the sort controls.
        if(sorters != null && !sorters.isEmpty()) {
            View rootView = getWindow().getDecorView().getRootView();
            listAdapter.setUpSorting(rootView, getSortHeading(), sorters);
        } else {
            findViewById(R.id.sort_hr_above).setVisibility(View.GONE);
            findViewById(R.id.sort_functions).setVisibility(View.GONE);
            findViewById(R.id.sort_hr_below).setVisibility(View.GONE);
        }
    }

    protected String getSortHeading() {
        return getString(R.string.sort_by);
    }

    protected List<ArrayAdapterBase.Sorter> createSorters() {
        return null;
    }

}
