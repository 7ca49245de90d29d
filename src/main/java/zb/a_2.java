package zb;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx Mutex under its short name. */
public interface a_2 extends Mutex {
}
