/*
 * Stores the favourites as one JSON array string under KEY. Every save replaces the whole list,
 * and every read parses all of it. Each guide is written as an object with id, category, title,
 * image, link and video_id, and read back from the same keys.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import model.Guide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The favourite guides, kept as a JSON array in their own SharedPreferences file. */
public final class FavoriteStore {
    public static final String PREFS = "FavoriteStore";
    public static final String KEY = "favorites";

    private FavoriteStore() {
    }

    /** The saved favourites in their order; empty when none were saved or the text is unreadable. */
    public static ArrayList<Guide> getFavorites(Context context) {
        ArrayList<Guide> list = new ArrayList<>();
        // null means nothing has been saved yet.
        String json = prefs(context).getString(KEY, null);
        if (json == null) {
            return list;
        }
        try {
            JSONArray a = new JSONArray(json);
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                // A missing id reads as -1; missing text fields read as null.
                list.add(new Guide(o.optInt("id", -1), o.optString("category", null), o.optString("title", null),
                        o.optString("image", null), o.optString("link", null), o.optString("video_id", null)));
            }
        } catch (JSONException e) {
            // One unreadable entry empties the whole result, so callers never get a partial list.
            list.clear();
        }
        return list;
    }

    public static void saveFavorites(Context context, ArrayList<Guide> guides) {
        JSONArray a = new JSONArray();
        try {
            for (Guide g : guides) {
                a.put(new JSONObject().put("id", g.id).put("category", g.category).put("title", g.title)
                        .put("image", g.image).put("link", g.link).put("video_id", g.videoId));
            }
        } catch (JSONException e) {
            // Rethrown unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
        // apply writes in the background; the new array overwrites the previous one.
        prefs(context).edit().putString(KEY, a.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
