package migration;

import androidx.room.migration.Migration;

/** Room's Migration between two schema versions. */
public abstract class SchemaMigration extends Migration {
    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
