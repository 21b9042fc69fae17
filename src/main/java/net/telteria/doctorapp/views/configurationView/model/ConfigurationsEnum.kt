/*
 * Enumerates the configuration steps that ConfigurationSteps.getConfigurationsStep returns. Each
 * constant carries a string label in configurationSteps for code that needs the step as text.
 */
package net.telteria.doctorapp.views.configurationView.model

enum class ConfigurationsEnum(val configurationSteps: String) {
    IsFirstStep("IsFirstStep"),
    IsGetProfile("isGetProfile"),
    IsDeviceConnected("isDeviceConnected"),
    IsAdsCalled("isAdsCalled"),
    IsAdsDownloaded("isAdsDownloaded"),
    IsConfigurationRequestFetched("isConfigurationRequestFetched"),
    IsContentFetching("isContentFetching"),
    IsContentDownloaded("isContentDownloaded"),
    IsArabicKeyBoardAdded("isArabicKeyBoardAdded"),
    IsDeviceTimeSetup("isDeviceTimeSetup"),
    IsAppKioskModeEnabled("isAppKioskModeEnabled"),
    CheckAppVersion("checkAppVersion"),
    IsFinished("isFinished");
}
