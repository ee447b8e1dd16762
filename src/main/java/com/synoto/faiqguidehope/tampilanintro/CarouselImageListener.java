/*
 * Supplies carousel slide images: each position maps to the guide at the same index in
 * AppConfig.guides, and Picasso loads that guide's image centre-cropped into the ImageView.
 */
package com.synoto.faiqguidehope.tampilanintro;

import android.view.Gravity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;

import carousel.ImageListener;

import config.AppConfig;

import model.Guide;

public final class CarouselImageListener implements ImageListener {

    @Override
    public final void setImageForPosition(ImageView imageView, int position) {

        Guide slide = AppConfig.guides.get(position);
        RequestCreator request = Picasso.get().load(slide.image);
        Request.Builder builder = request.data;
        builder.centerCrop = true;
        builder.centerCropGravity = Gravity.CENTER;
        // deferred makes Picasso wait until the ImageView has been measured, which centre-cropping
        // needs in order to know the target size.
        request.deferred = true;
        request.into(imageView, null);

    }
}
