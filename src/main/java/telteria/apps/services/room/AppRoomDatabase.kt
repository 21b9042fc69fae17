package telteria.apps.services.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse
import telteria.apps.services.repository.userAuthentication.model.dao.UserAuthDao

/**
 * Name of the database file on the device; a different name opens a separate, empty database.
 */
private const val DATABASE = "doctor_app_database"

/**
 * Version 1 with no exported schema: changing the UserAuthenticationResponse columns without raising the version
 * stops Room from opening an existing file.
 */
@Database(entities = [UserAuthenticationResponse::class], exportSchema = false, version = 1)
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun roomAuthUserDao(): UserAuthDao

    companion object {

        /**
         * Volatile makes the write inside the lock visible to the unlocked fast-path read on other
         * threads.
         */
        @Volatile
        private var INSTANCE: AppRoomDatabase? = null

        /**
         * Helper function to get the single instance of the database.
         */
        fun getInstance(context: Context): AppRoomDatabase {
            // Fast path without locking when the database already exists.
            val current = INSTANCE
            if (current != null) return current

            // Checked again under the lock because two threads can both miss the fast path; only
            // the first builds, the second gets that instance.
            synchronized(this) {
                // Copy the current value of INSTANCE to a local variable so Kotlin can
                // smart cast.Smart cast is only available to local variables.
                var instance =
                    INSTANCE

                // If instance is `null` make a new database instance.
                if (instance == null) {
                    instance = buildDatabase(context)
                    // Assign INSTANCE to the newly created database.
                    INSTANCE =
                        instance
                }

                // Return instance; smart cast to be non-null.
                return instance
            }
        }

        /**
         * Builds the database using `DATABASE` name.
         */
        private fun buildDatabase(context: Context): AppRoomDatabase =
            Room.databaseBuilder(
                context,
                AppRoomDatabase::class.java,
                DATABASE
            )
                .setJournalMode(JournalMode.AUTOMATIC)
            .build()
    }
}
