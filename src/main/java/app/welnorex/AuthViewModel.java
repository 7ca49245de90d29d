package app.welnorex;

import accounts.CurrentUser;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n0_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ValueEventListener;

import core.NodePath;
import core.RepositoryRegistry;

import database.NodeReference;
import database.RealtimeDatabase;

import handlers.CompletionHandler;

import platform.AuthProvider;

import users.UserRecord;

/**
 * Exposes auth, loading and data LiveData, and subscribes to the database root when constructed.
 */
public final class AuthViewModel extends AndroidViewModel {
	public final n0_2 authStateLiveData;
	public final n0_2 loadingLiveData;
	public final n0_2 authState;
	public final n0_2 loading;
	public final FirebaseAuth firebaseAuth;
	public final String tag;
	public final n0_2 dataLiveData;
    /** The signed-in user's id, as the view model found it. */
    public final n0_2 userIdLiveData = new n0_2();
    public final n0_2 selectedLiveData;
    public final n0_2 historyLiveData;
    public final n0_2 eventLiveData;
    /**
     * The names the detection and paraphrase screens read the same things by: auth, the validity
     * days (lastPurchaseDate), the token balance (remainingWordCount), the detection settings
     * (accountStatus) and the paraphrase settings (apiInfo).
     */
    public final FirebaseAuth auth;
    public final n0_2 lastPurchaseDate;
    public final n0_2 remainingWordCount;
    public final n0_2 accountStatus;
    public final n0_2 apiInfo;
    /** The root listener, removed again when the view model is cleared. */
    private final ValueEventListener rootListener;

    public AuthViewModel(Application application) {
        super(application);
        this.tag = AuthViewModel.class.getName();
        this.authStateLiveData = new n0_2();
        // authState and loading refer to the same objects as their backing fields, not copies.
        this.authState = this.authStateLiveData;
        this.loadingLiveData = new n0_2();
        this.loading = this.loadingLiveData;
        this.dataLiveData = new n0_2();
        this.selectedLiveData = new n0_2();
        this.historyLiveData = new n0_2();
        this.eventLiveData = new n0_2();
        CurrentUser user = FirebaseAuth.getInstance().f;
        if (user != null) {
            this.userIdLiveData.j(((UserRecord) user).details.id);
        }
        this.firebaseAuth = AuthProvider.getAuth();
        this.auth = firebaseAuth;
        this.lastPurchaseDate = authStateLiveData;
        this.remainingWordCount = loadingLiveData;
        this.accountStatus = historyLiveData;
        this.apiInfo = selectedLiveData;

        RealtimeDatabase database = RealtimeDatabase.getInstance();
        // Creates the database repository lazily under the instance's lock, so concurrent view
        // models share a single one.
        synchronized (database) {
            if (database.repository == null) {
                database.config.getClass();
                database.repository = RepositoryRegistry.obtain(database.databaseInfo, database.config);
            }
        }
		// Listens on the root path, so a change anywhere in the database reaches
		// PremiumStatusListener until onCleared.
		this.rootListener = new NodeReference(
                database.repository,
                NodePath.ROOT
        ).addListener(new PremiumStatusListener(this, 0));

		// Runs last, after every LiveData field is set, because the completion handler receives
		// this.
		this.checkCurrentUser();
    }

    @Override
    protected void onCleared() {
        RealtimeDatabase.getInstance().getReference().removeEventListener(this.rootListener);
    }

    public final void signIn() {
        checkCurrentUser();
    }

    public final void checkCurrentUser() {
        CurrentUser currentUser = FirebaseAuth.getInstance().f;
        // Sign in again when there is no current user with an id
        if ((currentUser != null ? ((UserRecord) currentUser).details.id : null) == null) {
            // The result is delivered to a CompletionHandler that holds this view model.
            this.firebaseAuth.e().addOnCompleteListener(new CompletionHandler(this, 18));
        }
    }


}
