package model;

import java.io.Serializable;

/** A guide category: its name (matched against Guide.category) and thumbnail. */
public class Category implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String imageUrl;

    public Category(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
