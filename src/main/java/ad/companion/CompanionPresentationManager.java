/*
 * Prepares a VAST companion ad for display. It converts the companion's declared width and height
 * to pixels and fits them within the screen while keeping the aspect ratio. It then asks the
 * resource converter for a URI at that size and loads the URI into the element view at the same
 * size. When no URI comes back, it reports a loading error to the consumer instead.
 */
package ad.companion;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class CompanionPresentationManager implements VastElementPresentationManager {
    public final VastCompanionScenario companionScenario;
    public final VastScenarioResourceDataConverter resourceConverter;

    public CompanionPresentationManager(Logger logger, VastCompanionScenario vastCompanionScenario, VastScenarioResourceDataConverter vastScenarioResourceDataConverter) {
        // The logger is only null-checked here, not stored.
        Objects.requireNonNull(logger);
        this.companionScenario = Objects.requireNonNull(vastCompanionScenario);
        this.resourceConverter = Objects.requireNonNull(vastScenarioResourceDataConverter);
    }

    @Override // com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager
    public final void prepare(VastElementView vastElementView, Consumer<VastElementException> consumer) {
        VastCompanionScenario vastCompanionScenario = this.companionScenario;
        // System resources need no context; their metrics supply the screen size and density used
        // below.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        float width = UIUtils.dpToPx(UIUtils.getNormalizedSize(vastCompanionScenario.width), density);
        float height = UIUtils.dpToPx(UIUtils.getNormalizedSize(vastCompanionScenario.height), density);
        // A width that comes out zero or negative falls back to the full screen width; height does
        // the same just below.
        if (width <= 0.0f) {
            width = screenWidth;
        }
        if (height <= 0.0f) {
            height = screenHeight;
        }
        // Fit the companion into the screen, keeping its aspect ratio
        float maxWidth = screenWidth;
        // Example on a 1080x1920 screen: a 1200x600 px companion becomes 1080x540, and the height
        // pass then leaves it unchanged because 540 fits.
        if (width > maxWidth) {
            height = (height / width) * maxWidth;
            width = maxWidth;
        }
        float maxHeight = screenHeight;
        // Example: 1080x2400 after the width pass on a 1080x1920 screen becomes 864x1920; width
        // only shrinks here, so both limits hold after the two passes.
        if (height > maxHeight) {
            width = (width / height) * maxHeight;
            height = maxHeight;
        }
        // The int cast truncates, so 540.7 px becomes 540.
        Size size = new Size((int) width, (int) height);
        VastScenarioResourceData vastScenarioResourceData = this.companionScenario.resourceData;
        String uriFromResources = this.resourceConverter.getUriFromResources(vastScenarioResourceData, size.width, size.height);
        // An empty result means no resource could be converted at this size; the error goes to the
        // consumer and the view is left untouched.
        if (TextUtils.isEmpty(uriFromResources)) {
            consumer.accept(new VastElementLoadingException(String.format("Error while preparing Companion. Unable to convert Companion resource: %s", vastScenarioResourceData)));
            return;
        }
        vastElementView.load(uriFromResources);
        vastElementView.setSize(size.width, size.height);
    }
}
