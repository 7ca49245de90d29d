/*
 * Holds two static pass-throughs. One returns the NavController that NavHostFragment finds for a
 * fragment. The other returns a Room builder for the given database class and file name, which the
 * caller configures and builds.
 */
package navigation;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Room.databaseBuilder and NavHostFragment.findNavController under the app's names. */
public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    public static RoomDatabase.Builder databaseBuilder(Context context, Class databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}
