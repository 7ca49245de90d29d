// Stand-in for Firebase Realtime Database (not served here): RepoManager, one tree per database.
package core;

public final class RepositoryRegistry {
    private RepositoryRegistry() {
    }

    public static Repo obtain(Object repoInfo, Object config) {
        // Makes a new tree on each call, whereas RepoManager reuses one per database.
        return new Repo();
    }
}
