package com.pelraro.sushivesla;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.logging.CrashReporter;
import di.BackgroundModifier;
import logging.LoggerHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts and puts its component and reporter where screens read them. */
@RunWith(RobolectricTestRunner.class)
public class SushiveslaApplicationTest {

    @Test
    public void theApplicationStartsAndSetsTheStaticHolders() {
        SushiveslaApplication app = (SushiveslaApplication) RuntimeEnvironment.getApplication();
        assertSame(app.getComponent(), BackgroundModifier.applicationComponent);
        assertTrue(LoggerHolder.logger instanceof CrashReporter);
    }
}
