package com.synoto.faiqguidehope.tampilanintro;

import android.widget.ImageView;

import ca.s;
import ca.v_2;
import ca.w_2;

import carousel.ImageListener;

import config.AppConfig;

import model.Guide;

/**
 * Loads the image of the guide at the carousel position. The position must be a valid index into
 * AppConfig.guides.
 */
public final class CarouselImageListener implements ImageListener {

    @Override
    public final void setImageForPosition(ImageView imageView, int position) {

        Guide slide = AppConfig.guides.get(position);
        w_2 request = s.d().e(slide.image);
        v_2.a_2 builder = request.b;
        builder.e = true;
        builder.f = 17;
        request.c = true;
        request.a(imageView, null);

    }
}
