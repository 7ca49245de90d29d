/*
 * Created once by the application's onCreate: it builds the billing data source right away and
 * defers the history repository to a lazy value.
 */
package container;

import android.content.Context;

import app.ui.history.HistoryRepository;

import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;

import kotlin.Lazy;

/** The services that the app's screens share: billing, and the history of results. */
public final class AppContainer {
    public final GooglePlayBillingDataSource subscriptionRepository;
    private final Lazy<?> historyRepository;

    public AppContainer(Context context, Lazy<?> historyRepository) {
        this.subscriptionRepository = new GooglePlayBillingDataSource(context);
        this.historyRepository = historyRepository;
    }

    public HistoryRepository getResultsHistoryRepository() {
        // The first read runs the lazy initializer, and the cast throws if that produced another
        // type.
        return (HistoryRepository) historyRepository.getValue();
    }
}
