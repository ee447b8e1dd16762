package com.synoto.faiqguidehope.tampilan;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.guide.GuideFilter;
import app.guide.SearchableGuideAdapter;

import base.BaseActivity;

import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;

import fragment.RecentFragment;

import java.util.ArrayList;

/**
 * Search: a query field over the SearchableGuideAdapter list of all guides. As the user types,
 * GuideFilter keeps the guides whose title or category holds the query (any case); an empty
 * query shows all.
 */
public class GolekAc extends BaseActivity {
    public SearchableGuideAdapter adapter;
    public GuideFilter filter;
    public EditText field;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.menu_search));

        adapter = new SearchableGuideAdapter(this, new ArrayList<>(AppConfig.guides));
        filter = new GuideFilter(adapter);
        final View root = findViewById(android.R.id.content);
        RecentFragment.showList(root, adapter, adapter.getItemCount() == 0);

        field = findViewById(R.id.edtSearch);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // GuideFilter leaves the results' count at 0, so the adapter is asked.
                filter.filter(s.toString().trim(), count -> root.findViewById(R.id.txtEmpty)
                        .setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE));
            }
        });
    }
}
