/*
 * Builds the Koin module for the repository layer, with every definition declared as a `single`,
 * so Koin creates one shared instance on first request. The Android `Context` in the Koin graph
 * feeds two Room databases, each database provides a DAO, and those DAOs go into the two
 * repositories that need storage. The other repositories take no constructor arguments. Since
 * `get()` runs only when a definition is first resolved, the order of definitions here does not
 * matter, but a `Context` must be registered in the same Koin application.
 */
package telteria.apps.services.repository.di

import android.content.Context
import androidx.room.Room
import telteria.apps.services.repository.anatomy.AnatomyRepository
import telteria.apps.services.repository.brodcastRepository.BrodcastRepository
import telteria.apps.services.repository.campaign.CampaignRepository
import telteria.apps.services.repository.consultationTemplete.ConsultationTemplatesRepository
import telteria.apps.services.repository.devices.DevicesRepository
import telteria.apps.services.repository.general.GeneralRepository
import telteria.apps.services.repository.instructions.InstructionsRepository
import telteria.apps.services.repository.library.PocLibraryRepository
import telteria.apps.services.repository.notificationRepository.NotificationRepository
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.pharma.PharmaRepository
import telteria.apps.services.repository.prescriptions.PrescriptionsRepository
import telteria.apps.services.repository.rssRepository.BroadcastRepository
import telteria.apps.services.repository.screenSaver.ScreenSaverRepository
import telteria.apps.services.repository.sharing.SharingRepository
import telteria.apps.services.repository.statistics.StatisticsRepository
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.repository.userAuthentication.model.dao.UserAuthDao
import telteria.apps.services.room.AppRoomDatabase
import telteria.apps.services.statistics.roomDatabase.StatisticsDataDao
import telteria.apps.services.statistics.roomDatabase.StatisticsRoomDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Dependency Injection Module for Repository Layer
 * Provides all repository instances as singletons
 */
val repositoryModule: Module = module {
    // Database instances
    single<AppRoomDatabase> {
        // The name string is the on-disk database file, so renaming it opens a new empty database.
        // If the schema version changes without a matching migration, Room drops and recreates the
        // tables, and stored rows are lost.
        Room.databaseBuilder(
            get<Context>(),
            AppRoomDatabase::class.java,
            "doctor_app_database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    // This database is kept in its own file with its own schema, so a destructive reset here
    // leaves the main database untouched.
    single<StatisticsRoomDatabase> {
        Room.databaseBuilder(
            get<Context>(),
            StatisticsRoomDatabase::class.java,
            "connect_app_statisticsDataBase"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    // DAOs
    single<UserAuthDao> {
        // The DAO comes from the singleton database, so every consumer shares one database
        // instance.
        get<AppRoomDatabase>().roomAuthUserDao()
    }

    single<StatisticsDataDao> {
        get<StatisticsRoomDatabase>().roomStatisticsDao()
    }

    // Repositories
    single<GeneralRepository> { GeneralRepository() }
    // Resolving this repository for the first time also triggers building `AppRoomDatabase`
    // through the DAO definition.
    single<UserAuthRepository> { UserAuthRepository(get<UserAuthDao>()) }
    single<UserRepository> { UserRepository() }
    single<AnatomyRepository> { AnatomyRepository() }
    single<DevicesRepository> { DevicesRepository() }
    single<StatisticsRepository> { StatisticsRepository() }
    single<PrescriptionsRepository> { PrescriptionsRepository() }
    single<PatientManagementRepository> { PatientManagementRepository() }
    single<PharmaRepository> { PharmaRepository() }
    single<PocLibraryRepository> { PocLibraryRepository() }
    single<SharingRepository> { SharingRepository() }
    single<NotificationRepository> { NotificationRepository() }
    single<CampaignRepository> { CampaignRepository() }
    single<ScreenSaverRepository> { ScreenSaverRepository() }
    single<telteria.apps.services.statistics.repository.StatisticsRepository> {
        telteria.apps.services.statistics.repository.StatisticsRepository(get<StatisticsDataDao>())
    }

    // Additional repositories
    single<InstructionsRepository> { InstructionsRepository() }
    // `BroadcastRepository` and `BrodcastRepository` come from different packages and are
    // registered as separate singletons.
    single<BroadcastRepository> { BroadcastRepository() }
    single<BrodcastRepository> { BrodcastRepository() }

    // Consultation Templates Repository
    single<ConsultationTemplatesRepository> { ConsultationTemplatesRepository() }
}
