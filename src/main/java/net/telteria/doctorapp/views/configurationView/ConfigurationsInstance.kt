/*
 * Tracks a device setup checklist as a process-wide singleton, saves it to shared preferences and
 * publishes a progress percentage through LiveData. initInstance must run first: it creates the
 * single object and its LiveData, and step flags are set through getInstance(), so those updates
 * are skipped while it is null. configsInstance loads the saved checklist or starts a new one.
 * updateConfigurationSteps marks one step done, then updateProgress posts a percentage and writes
 * the whole checklist back under one key. restartConfigurations and clearConfigurations both reset
 * the stored checklist, but only restart also replaces the in-memory copy and posts progress.
 */
package net.telteria.doctorapp.views.configurationView

import android.content.Context
import androidx.lifecycle.MutableLiveData
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.views.configurationView.model.ConfigurationSteps
import net.telteria.doctorapp.views.configurationView.model.ConfigurationsEnum
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class ConfigurationsInstance(context: Context) : KoinComponent {

    /**
     * Resolved lazily by Koin with empty parameters on first access.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }

    var configurationSteps : ConfigurationSteps = ConfigurationSteps()
    /**
     * Null until initInstance assigns it; an object built with the constructor alone never posts
     * progress, because every post goes through the safe call.
     */
    var configurationsInstanceProgressLiveData : MutableLiveData<Int>? = null
    companion object {
        private var configurationsInstance: ConfigurationsInstance? = null
        fun initInstance(context: Context) {
            // Each call replaces the previous singleton, so observers still attached to the old
            // LiveData get no further updates.
            configurationsInstance = ConfigurationsInstance(context)
            configurationsInstance!!.configurationsInstanceProgressLiveData = MutableLiveData()
        }
        fun getInstance(): ConfigurationsInstance? = configurationsInstance
    }


    fun configsInstance(){
        // When nothing is stored under the key, the fallback is a fresh checklist with isFirstStep
        // set; saving right away means the key exists from then on.
        configurationSteps = sharedPreferencesUtils.getSavedObjectFromPreference("configuration_steps_shared_preference_v2", ConfigurationSteps::class.java) ?: ConfigurationSteps(isFirstStep = true)
        sharedPreferencesUtils.saveObjectToSharedPreference("configuration_steps_shared_preference_v2", configurationSteps)
        updateConfigurationSteps(ConfigurationsEnum.IsFirstStep)
    }
    fun restartConfigurations(){
        configurationSteps = ConfigurationSteps(isFirstStep = true)
        sharedPreferencesUtils.saveObjectToSharedPreference("configuration_steps_shared_preference_v2", configurationSteps)
        updateConfigurationSteps(ConfigurationsEnum.IsFirstStep)
    }


    /**
     * Throws NullPointerException through the !! when initInstance was never called or the step
     * value is null.
     */
    fun getConfigurationSteps() = ConfigurationsInstance.getInstance()?.configurationSteps?.getConfigurationsStep()!!
    private fun saveConfigurationsInstance(){
        if (configurationsInstance != null)
        sharedPreferencesUtils.saveObjectToSharedPreference("configuration_shared_preference", getInstance()!!)
    }




    /**
     * States Logic and conditions
     *
     * */

    fun updateConfigurationSteps(finishedStepsEnum: ConfigurationsEnum){
        // Each listed branch sets one flag on the singleton's checklist and then reports progress;
        // unlisted values fall into the empty else and change nothing.
        when (finishedStepsEnum) {
            ConfigurationsEnum.IsFirstStep -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isFirstStep = true
                updateProgress()
            }
            ConfigurationsEnum.IsGetProfile -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isGetProfile = true
                updateProgress()
            }
            ConfigurationsEnum.IsDeviceConnected -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isDeviceConnected = true
                updateProgress()
            }
            ConfigurationsEnum.IsAdsCalled -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isAdsCalled = true
                updateProgress()
            }
            ConfigurationsEnum.IsAdsDownloaded -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isAdsDownloaded = true
                updateProgress()
            }
            ConfigurationsEnum.IsConfigurationRequestFetched -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isConfigurationRequestFetched = true
                updateProgress()
            }
            ConfigurationsEnum.IsContentFetching -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isContentFetching = true
                updateProgress()
            }
            ConfigurationsEnum.IsContentDownloaded -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isContentDownloaded = true
                updateProgress()
            }
            ConfigurationsEnum.IsArabicKeyBoardAdded -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isArabicKeyBoardAdded = true
                updateProgress()
            }
            ConfigurationsEnum.IsDeviceTimeSetup -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isDeviceTimeSetup = true
                updateProgress()
            }
            ConfigurationsEnum.IsAppKioskModeEnabled -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isAppKioskModeEnabled = true
                updateProgress()
            }
            // Passing true makes updateProgress post 100 instead of a computed value. Marking
            // CheckAppVersion therefore shows 100 even when every other flag is still false.
            ConfigurationsEnum.CheckAppVersion -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.checkAppVersion = true
                updateProgress(true)
            }
            ConfigurationsEnum.IsFinished -> {
                ConfigurationsInstance.getInstance()?.configurationSteps?.isFinished = true
                updateProgress(true)
            }
            else -> {}
        }
    }


    /**
     * Writes a default checklist to storage only; configurationSteps in memory is unchanged, so
     * the next updateProgress saves the old in-memory state over it.
     */
    fun clearConfigurations(){
        sharedPreferencesUtils.saveObjectToSharedPreference("configuration_steps_shared_preference_v2", ConfigurationSteps())
    }

    /**
     * Only an argument of exactly true takes the 100 path; false and null both compute progress.
     * postValue hands the value to the main thread, so callers may run on any thread.
     */
    private fun updateProgress(isFinished : Boolean? = false){
        if (isFinished == true) {
            configurationsInstanceProgressLiveData?.postValue(100)
            sharedPreferencesUtils.saveObjectToSharedPreference("configuration_steps_shared_preference_v2", configurationSteps)

        }else {
            // The percentage comes from the singleton's checklist, while the save below writes
            // this object's field; the two match only when this object is the one getInstance()
            // returns.
            configurationsInstanceProgressLiveData?.postValue(ConfigurationsInstance.getInstance()?.configurationSteps?.getProgress())
            sharedPreferencesUtils.saveObjectToSharedPreference("configuration_steps_shared_preference_v2", configurationSteps)

        }

    }



}
