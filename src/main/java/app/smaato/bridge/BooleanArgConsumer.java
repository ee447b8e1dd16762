package app.smaato.bridge;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

// Passes a Boolean together with the accepted consumer or callback to the call chosen by kind

public final class BooleanArgConsumer implements Consumer {

    // Kind: 0 - BannerViewModel::h
    //       1 - SmaatoSdkViewModel::e
    //       other - MraidInteractor::b
    public final int kind;
    /**
     * May be null. In every case it is passed unchanged as the first argument, ahead of the
     * accepted object.
     */
    public final Boolean flag;

    public BooleanArgConsumer(Boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void accept(Object consumer) {
        switch (kind) {
            case 0: {
                BannerViewModel.h(flag, (Consumer) consumer);
                break;
            }
            case 1: {
                SmaatoSdkViewModel.e(flag, (Consumer) consumer);
                break;
            }
            // Any kind other than 0 or 1, including negative values, goes to MraidInteractor.b.
            default:
                MraidInteractor.b(flag, (MraidInteractor.Callback) consumer);
        }
    }

}
