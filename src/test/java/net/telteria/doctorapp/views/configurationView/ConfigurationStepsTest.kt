package net.telteria.doctorapp.views.configurationView

import net.telteria.doctorapp.views.configurationView.model.ConfigurationSteps
import net.telteria.doctorapp.views.configurationView.model.ConfigurationsEnum
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigurationStepsTest {

    @Test
    fun theMostAdvancedFinishedStepDecidesWhatRunsNext() {
        val steps = ConfigurationSteps(isFirstStep = true, isGetProfile = true, isDeviceConnected = true, isAdsCalled = true)
        assertEquals(ConfigurationsEnum.IsAdsCalled, steps.getConfigurationsStep())
        assertEquals(30, steps.getProgress())
        steps.isContentDownloaded = true
        assertEquals(ConfigurationsEnum.IsContentDownloaded, steps.getConfigurationsStep())
        assertEquals(60, steps.getProgress())
    }
}
