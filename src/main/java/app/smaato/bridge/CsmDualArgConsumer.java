/*
 * Binds two captured objects to one of six calls so that they can run later as an SDK Consumer,
 * with accept supplying the third argument. The kind decides how first, second and the accepted
 * object are cast. In every kind except 3 they go to a static helper in that order: first, second,
 * then the accepted object.
 */
package app.smaato.bridge;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

// Holds two values and passes them, with the accepted object, to the call chosen by kind

public final class CsmDualArgConsumer implements Consumer {

    // kind starts at 0.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind comes first here, unlike the target-then-kind constructors of CallbackDispatcher
     * and ViewEventConsumer.
     */
    public CsmDualArgConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds above 4 or below 0 run the VastElementPresenterImpl branch.
     */
    @Override
    public void accept(Object accepted) {
        switch (kind) {
            case 0: {
                BannerViewModel.n(
                        (BannerViewModel)this.first,
                        (Consumer)this.second,
                        (Boolean)accepted);
                break;
            }

            case 1: {
                // Kinds 1 and 2 both cast the accepted value to InterstitialCsmBaseDelegate, even
                // though kind 2 calls the rewarded loader.
                InterstitialCsmAdLoader.b(
                        (InterstitialCsmAdLoader)this.first,
                        (Network)this.second,
                        (InterstitialCsmBaseDelegate) accepted);
                break;
            }
            case 2: {
                RewardedCsmAdLoader.a(
                        (RewardedCsmAdLoader)this.first,
                        (Network)this.second,
                        (InterstitialCsmBaseDelegate) accepted);
                break;
            }
            case 3: {
                // The expand properties are read from the presenter that encloses the held inner
                // object when accept runs, then given with the held String to the accepted
                // BiConsumer.
                MraidPresenterImpl.a callback = (MraidPresenterImpl.a)this.first;
                String value = (String)this.second;
                ((BiConsumer)accepted).accept(value, callback.this$0.mraidJsProperties.getExpandProperties());
                break;
            }
            case 4: {
                // Both held values are Strings in this kind, and the accepted value is the
                // consumer passed after them.
                RegistryXmlParser.d((String)first,(String)second, (Consumer)accepted);
                break;
            }
            default:
                VastElementPresenterImpl.a((VastElementPresenterImpl)this.first, (VastElementException)this.second, (VastElementPresenter.Listener)accepted);
        }
    }

}
