/*
 * Keeps one mutable boolean flag per setup stage and turns the set of flags into a current step
 * and a progress percentage. Callers set flags as stages happen and then query; neither method
 * changes any flag. Both methods test the flags from the later stages down to the earlier ones and
 * return on the first true one, so the later stage wins when several are set. For example, with
 * isDeviceConnected and isAdsCalled both true, the step is IsAdsCalled and the progress is 30.
 */
package net.telteria.doctorapp.views.configurationView.model

class ConfigurationSteps(
    var isFirstStep: Boolean = false,
    var isGetProfile: Boolean = false,
    var isDeviceConnected: Boolean = false,
    var isAdsCalled: Boolean = false,
    var isAdsDownloaded: Boolean = false,
    var isConfigurationRequestFetched: Boolean = false,
    var isContentDownloaded: Boolean = false,
    var isContentFetching: Boolean = false,
    var isArabicKeyBoardAdded: Boolean = false,
    var isDeviceTimeSetup: Boolean = false,
    var isAppKioskModeEnabled: Boolean = false,
    var checkAppVersion: Boolean = false,
    var isFinished: Boolean = false
) {
    /**
     * Returns the step of the first true flag, starting from checkAppVersion. isFinished is tested
     * after every other flag, so isFinished and isGetProfile both true gives IsGetProfile. With no
     * flag set the result is IsFirstStep; isFirstStep itself is never read here.
     */
    fun getConfigurationsStep(): ConfigurationsEnum =
        when {
            checkAppVersion -> ConfigurationsEnum.CheckAppVersion
            isAppKioskModeEnabled -> ConfigurationsEnum.IsAppKioskModeEnabled
            isDeviceTimeSetup -> ConfigurationsEnum.IsDeviceTimeSetup
            isArabicKeyBoardAdded -> ConfigurationsEnum.IsArabicKeyBoardAdded
            isContentFetching -> ConfigurationsEnum.IsContentFetching
            isContentDownloaded -> ConfigurationsEnum.IsContentDownloaded
            isConfigurationRequestFetched -> ConfigurationsEnum.IsConfigurationRequestFetched
            isAdsDownloaded -> ConfigurationsEnum.IsAdsDownloaded
            isAdsCalled -> ConfigurationsEnum.IsAdsCalled
            isDeviceConnected -> ConfigurationsEnum.IsDeviceConnected
            isGetProfile -> ConfigurationsEnum.IsGetProfile
            isFinished -> ConfigurationsEnum.IsFinished
           else -> ConfigurationsEnum.IsFirstStep
        }

    /**
     * Unlike the step lookup, isFinished is tested first here, so it gives 100 whatever else is
     * set. isContentFetching and isContentDownloaded both true give 70. No flags set gives 0.
     */
    fun getProgress(): Int =
        when {
            isFinished -> 100
            checkAppVersion -> 95
            isAppKioskModeEnabled -> 90
            isDeviceTimeSetup -> 85
            isArabicKeyBoardAdded -> 80
            isContentFetching -> 70
            isContentDownloaded -> 60
            isConfigurationRequestFetched -> 50
            isAdsDownloaded -> 40
            isAdsCalled -> 30
            isDeviceConnected -> 20
            isGetProfile -> 10
            isFinished -> 0
            else -> 0
        }
}
