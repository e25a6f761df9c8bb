// Stand-in for Firebase's FirebaseOptions: the API key, application id and project id, read from
// the app's google_api_key, google_app_id and project_id string resources when they exist, so the
// app's start-up runs under Robolectric.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private final String apiKey;
    private final String applicationId;
    private final String projectId;

    private FirebaseOptions(String apiKey, String applicationId, String projectId) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.projectId = projectId;
    }

    /**
     * Always returns options, with null for any missing resource; Firebase returns null when
     * google_app_id is missing or empty.
     */
    public static FirebaseOptions fromResource(Context context) {
        return new FirebaseOptions(string(context, "google_api_key"), string(context, "google_app_id"),
                string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getProjectId() {
        return projectId;
    }
}
