package navigation;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Room.databaseBuilder under the app's name. */
public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static RoomDatabase.Builder databaseBuilder(Context context, Class databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}
