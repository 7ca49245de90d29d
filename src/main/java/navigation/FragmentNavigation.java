package navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Room.databaseBuilder and NavHostFragment.findNavController under the app's names. */
public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static RoomDatabase.Builder databaseBuilder(Context context, Class databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
