/*
 * Checks the shared pieces that the area tests depend on, each one on its own. These are Gson
 * mapping of a report model, turning HTTP error bodies into ApiError values, reading back
 * SecurePrefs values stored in encrypted form, and the empty-text check in ImageUtils. Each test
 * runs under Robolectric after Host.start() has prepared the environment.
 */
package com.jaldevik.livelinkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AverageRoading;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import app.api.ApiErrorParser;
import app.common.ImageUtils;
import app.common.SecurePrefs;
import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** What every area's tests rest on: JSON names, server errors, secure preferences, shared checks. */
@RunWith(RobolectricTestRunner.class)
public class SharedInfraTest {

    @Before
    public void setUp() {
        // Runs before every test; the returned StubServer isn't needed here, only the started
        // environment.
        Host.start();
    }

    @Test
    public void modelsReadTheJsonNamesTheServerSends() {
        // The server's key averageSpeedRoading comes back through getSpeedDistance, so the model
        // maps that JSON name onto the field behind this getter; renaming either side breaks the
        // match.
        AverageRoading roading = new Gson().fromJson(
                "{\"date\":\"2024-08-06\",\"averageSpeedRoading\":12.5}", AverageRoading.class);
        assertEquals(Double.valueOf(12.5), roading.getSpeedDistance());
    }

    @Test
    public void errorBodiesBecomeApiErrors() {
        // The ApiClient instance is discarded; it is only constructed before the parser is used.
        new ApiClient();
        MediaType json = MediaType.parse("application/json");
        Response<Object> expired = Response.error(401, ResponseBody.create(json,
                "{\"status\":401,\"message\":\"Session expired\",\"error\":\"Unauthorized\"}"));
        ApiError error = ApiErrorParser.parseError(expired);
        assertEquals("Session expired", error.getMessage());
        assertEquals(401, error.getStatus());

        // A body that is not JSON, such as an HTML gateway page, still yields an ApiError object
        // rather than an exception, with a null message.
        Response<Object> broken = Response.error(502, ResponseBody.create(json, "<html>gateway</html>"));
        assertNull(ApiErrorParser.parseError(broken).getMessage());
    }

    @Test
    public void secureValuesAreStoredEncryptedAndReadBack() {
        SecurePrefs prefs = SecurePrefs.getInstance();
        prefs.putSecureValue("access_token", "h.p.s");
        // The raw preference under the same key differs from the plain value, while getSecureValue
        // below restores it.
        assertNotEquals("h.p.s", prefs.getPreferences().getString("access_token", ""));
        assertEquals("h.p.s", prefs.getSecureValue("access_token"));
        // A key that was never written reads back as the empty string, not null.
        assertEquals("", prefs.getSecureValue("never_stored"));
    }

    @Test
    public void emptyTextsIncludeTheWordNull() {
        assertTrue(ImageUtils.isNullOrEmpty(null));
        // The literal word "null" and whitespace-only text both count as empty.
        assertTrue(ImageUtils.isNullOrEmpty("null"));
        assertTrue(ImageUtils.isNullOrEmpty("  "));
        assertFalse(ImageUtils.isNullOrEmpty("Backhoe loader"));
    }
}
