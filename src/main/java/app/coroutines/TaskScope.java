package app.coroutines;

import kotlinx.coroutines.CoroutineScope;

/** CoroutineScope under the app's name. */
public interface TaskScope extends CoroutineScope {
}
