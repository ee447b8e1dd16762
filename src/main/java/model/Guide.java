package model;

import java.io.Serializable;

/**
 * One guide: its category, title, thumbnail image, link (a web or asset URL, or inline HTML) and
 * YouTube video id. Passed between screens as the "guide" extra.
 */
public class Guide implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public String category;
    public String title;
    /** Thumbnail URL (http(s) or file:///android_asset/...). */
    public String image;
    /** What the guide screen loads: an http(s) or file:///android_asset URL, or HTML text. */
    public String link;
    public String videoId;

    public Guide() {
    }

    public Guide(int id, String category, String title, String image, String link, String videoId) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.image = image;
        this.link = link;
        this.videoId = videoId;
    }
}
