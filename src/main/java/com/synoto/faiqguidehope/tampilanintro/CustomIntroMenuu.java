package com.synoto.faiqguidehope.tampilanintro;

import android.os.Bundle;

import com.veed.io.labigsharimdev.apps.R;

import id.heavenads.khanza.core.activity.IntroMenuActivityAd;

/**
 * Sets the header to colorPrimary and the start button to colorPrimaryDark after the base onCreate
 * has run.
 */
public class CustomIntroMenuu extends IntroMenuActivityAd {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        header.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        startButton.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

    }
}
