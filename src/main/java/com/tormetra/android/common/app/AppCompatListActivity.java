package com.tormetra.android.common.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity with the list API of ListActivity: the layout holds a ListView with the id
 * android.R.id.list, whose adapter and item clicks the activity handles.
 */
public abstract class AppCompatListActivity extends AppCompatActivity {

    private ListView listView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        listView = findViewById(android.R.id.list);
        if (listView != null) {
            listView.setOnItemClickListener((AdapterView<?> parent, View v, int position, long id) ->
                    onListItemClick((ListView) parent, v, position, id));
        }
    }

    public ListView getListView() {
        return listView;
    }

    public void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public ListAdapter getListAdapter() {
        return listView.getAdapter();
    }

    protected void onListItemClick(ListView l, View v, int position, long id) {
    }
}
