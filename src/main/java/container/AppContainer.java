package container;

import android.content.Context;

import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;

/** The services that the app's screens share. */
public final class AppContainer {
    public final GooglePlayBillingDataSource subscriptionRepository;

    public AppContainer(Context context) {
        this.subscriptionRepository = new GooglePlayBillingDataSource(context);
    }
}
