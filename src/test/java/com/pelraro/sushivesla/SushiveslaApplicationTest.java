/*
 * Boots the manifest's SushiveslaApplication through Robolectric and checks three things: the
 * static holders it fills, a deep-link round trip through the component's parser, and that
 * localized strings resolve through the started application.
 */
package com.pelraro.sushivesla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import app.common.LocalizedStringsKt;
import app.logging.CrashReporter;
import com.pelraro.feat.R;
import deeplink.OrderDeeplink;
import integration.CoroutineLauncher;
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
        // The check is for the same instance, not just an equal one, so code reading the static
        // holder sees the very component the application built.
        assertSame(app.getComponent(), BackgroundModifier.applicationComponent);
        assertTrue(LoggerHolder.logger instanceof CrashReporter);
    }

    @Test
    public void theComponentParsesTheOrderLinksItBuilds() {
        CoroutineLauncher links = BackgroundModifier.applicationComponent.deepLinkParser();
        Uri url = links.buildUrl(new OrderDeeplink("42"));
        // Round trip: the link built for order 42 parses back to order id 42.
        assertEquals("42", links.parse(new Intent(Intent.ACTION_VIEW, url)).getOrderId());
        // A similar-looking URL that the parser did not build parses to null. So does an intent
        // carrying no data.
        assertNull(links.parse(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/order?orderId=42"))));
        assertNull(links.parse(new Intent()));
    }

    @Test
    public void localizedStringsResolveThroughTheStartedApplication() {
        assertEquals("Retry", LocalizedStringsKt.getLocalizedString(R.string.retry));
    }
}
