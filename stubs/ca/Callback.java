// Stand-in for Picasso's Callback (the second argument of into(ImageView, Callback)).
package ca;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
