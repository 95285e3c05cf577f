/*
 * Wires the app's dependency graph for Dagger: one Room database is built once, and both the
 * measurement repository and the basal repository take their DAO from that same instance. Each
 * repository is then wrapped in a bundle of single-purpose use-case objects that all share it.
 * Shared preferences follow the same pattern: a repository is built from an injected Context and
 * wrapped in use cases. Every provider is scoped as a singleton, so each object is created at most
 * once per component and reused by everything that injects it.
 */
package com.evvavik.bbt_evvavik.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.evvavik.bbt_evvavik.feature_node.MeasurementDataBase
import com.evvavik.bbt_evvavik.feature_node.basal.domain.use_case.AddBasal
import com.evvavik.bbt_evvavik.feature_node.basal.domain.use_case.GetLastBasal
import com.evvavik.bbt_evvavik.feature_node.measurement.data.repository.BasalRepositoryImpl
import com.evvavik.bbt_evvavik.feature_node.measurement.data.repository.MeasurementRepositoryImpl
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.BasalRepository
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.repository.MeasurementRepository
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.AddMeasurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.DeleteBasal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.DeleteMeasurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.GetBasal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.GetBasals
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.GetBasalsByUserId
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.GetMeasurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.GetMeasurements
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.GetMeasurementsByUserId
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases
import com.evvavik.bbt_evvavik.feature_node.shared_prefs.GetFeverAlarm
import com.evvavik.bbt_evvavik.feature_node.shared_prefs.SetFeverAlarm
import com.evvavik.bbt_evvavik.feature_node.shared_prefs.SharedPreferenceImpl
import com.evvavik.bbt_evvavik.feature_node.shared_prefs.SharedPreferenceRepository
import com.evvavik.bbt_evvavik.feature_node.shared_prefs.SharedPreferenceUseCases

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Because this is an object with only provides methods, Dagger can call them without making a
 * module instance.
 */
@Module
object AppModule {

    @Provides
    @Singleton
    fun provideMeasurementDatabase(app: Application): MeasurementDataBase {
        // The migration must be registered here, or opening a version-1 database at version 2
        // would fail.
        return Room.databaseBuilder(
            app,
            MeasurementDataBase::class.java,
            "measurements_db"
        ).addMigrations(MeasurementDataBase.MIGRATION_1_2).build()
    }

    @Provides
    @Singleton
    fun provideMeasurementRepository(db: MeasurementDataBase): MeasurementRepository {
        // Only the measurement DAO is handed over, so this repository cannot reach basal data
        // through it.
        return MeasurementRepositoryImpl(db.measurementDao)
    }

    @Provides
    @Singleton
    fun provideMeasurementUseCases(repository: MeasurementRepository): MeasurementUseCases {
        // All five use cases hold the same repository instance, so they read and write through one
        // DAO.
        return MeasurementUseCases(
            getMeasurements = GetMeasurements(repository),
            getMeasurementsByUserId = GetMeasurementsByUserId(repository),
            deleteMeasurement = DeleteMeasurement(repository),
            addMeasurement = AddMeasurement(repository),
            getMeasurement = GetMeasurement(repository)
        )
    }

    @Provides
    @Singleton
    fun provideBasalRepository(db: MeasurementDataBase): BasalRepository {
        // This uses the same database singleton as the measurement repository, so both tables live
        // in one file.
        return BasalRepositoryImpl(db.basalDao)
    }

    @Provides
    @Singleton
    fun provideBasalUseCases(repository: BasalRepository): BasalUseCases {
        // GetLastBasal and AddBasal come from the basal package while the rest come from the
        // measurement package, but they all take the same BasalRepository.
        return BasalUseCases(
            getBasals = GetBasals(repository),
            getBasalsByUserId = GetBasalsByUserId(repository),
            getLastBasal = GetLastBasal(repository),
            deleteBasal = DeleteBasal(repository),
            addBasal = AddBasal(repository),
            getBasal = GetBasal(repository)
        )
    }


    @Singleton
    @Provides
    fun provideSharedPreferencesRepository(activityContext: Context): SharedPreferenceRepository {
        return SharedPreferenceImpl(activityContext)
    }

    @Singleton
    @Provides
    fun provideSharedPreferencesUseCases(repository: SharedPreferenceRepository): SharedPreferenceUseCases {
        // Both the getter and the setter share one repository, so a value written by setFeverAlarm
        // goes through the same object that getFeverAlarm reads from.
        return SharedPreferenceUseCases(
            getFeverAlarm = GetFeverAlarm(repository),
            setFeverAlarm = SetFeverAlarm(repository)
        )
    }
}
