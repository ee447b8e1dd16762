// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.mraid.OrientationManager: the MRAID orientation manager held in MraidPresenterImpl (its name is not in the code); only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.mraid;

import android.content.Context;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public class OrientationManager {
    public void applyOrientationProperties(Context context, MraidOrientationProperties properties) {
    }
}
