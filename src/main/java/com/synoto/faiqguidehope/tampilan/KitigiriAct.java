package com.synoto.faiqguidehope.tampilan;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.guide.CategoryAdapter;

import base.BaseActivity;

import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;

import fragment.RecentFragment;

import java.util.ArrayList;

import model.Guide;

/**
 * The guides of one category, in the list style of the Recent tab. The category is the one at the
 * "position" extra in AppConfig.categories (CategoryAdapter.selectedCategory when that is out of
 * range); the toolbar shows its name.
 */
public class KitigiriAct extends BaseActivity {
    public String category;
    public final ArrayList<Guide> guides = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        int position = getIntent().getIntExtra("position", -1);
        category = position >= 0 && position < AppConfig.categories.size()
                ? AppConfig.categories.get(position).name : CategoryAdapter.selectedCategory;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(category);

        for (Guide guide : AppConfig.guides) {
            if (guide.category != null && guide.category.equals(category)) {
                guides.add(guide);
            }
        }
        RecentFragment.showList(findViewById(android.R.id.content), RecentFragment.guideAdapter(this, guides), guides.isEmpty());
    }
}
