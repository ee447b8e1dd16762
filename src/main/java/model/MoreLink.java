package model;

/** One entry of the More tab: a title, an icon and the link a tap opens. */
public class MoreLink {
    public String title;
    public String imageUrl;
    public String url;

    public MoreLink(String title, String imageUrl, String url) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
    }
}
