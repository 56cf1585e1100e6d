/*
 * Robolectric tests that check the generated resource constants against the packaged resources,
 * the application's manifest entries and the ad attribute styleable, all through one shared
 * application instance.
 */
package com.wellara.loopsdjpads;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field f : type.getFields()) {
                // Resource names come back as "package:type/entry", and dots become underscores to
                // match field names, so "pkg:style/Theme.IAPTheme" turns into
                // "style/Theme_IAPTheme" after the prefix is cut at the colon.
                String name = app.getResources().getResourceName(f.getInt(null)).replace('.', '_');
                assertEquals(type.getSimpleName() + "/" + f.getName(), name.substring(name.indexOf(':') + 1));
            }
        }
    }

    @Test
    public void appLoadsWithItsLabelIconBannerAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        Resources.Theme theme = app.getResources().newTheme();
        theme.applyStyle(R.style.Theme_IAPTheme, true);
        // The default of false makes the test fail when the theme leaves the attribute unset.
        assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }

    @Test
    public void adViewReadsItsAttributesThroughAdsAttrs() {
        // Only two attributes are supplied, so the third styleable index must stay empty.
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "unit").addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
    }
}
