package carousel;

import android.widget.ImageView;

/** Binds the image of one carousel slide (the CarouselView asks for each slide it shows). */
public interface ImageListener {
    void setImageForPosition(ImageView imageView, int position);
}
