package startflow;

import android.content.res.AssetManager;

import java.io.FileNotFoundException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * The asset manager with the bundled settings file (assets/&lt;package&gt;.json) unreadable: the
 * native open every AssetManager.open goes through fails for that one name, as for a build that
 * shipped without it. Every other asset reads as usual. {@link #unreadable} false reads it too.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class UnreadableSettingsAsset extends ShadowArscAssetManager14 {
    static volatile boolean unreadable = true;

    @Implementation
    protected static long nativeOpenAsset(long ptr, String fileName, int accessMode) throws FileNotFoundException {
        if (unreadable && fileName.equals(RuntimeEnvironment.getApplication().getPackageName() + ".json")) {
            throw new FileNotFoundException(fileName);
        }
        return ShadowArscAssetManager10.nativeOpenAsset(ptr, fileName, accessMode);
    }
}
