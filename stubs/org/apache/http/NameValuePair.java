// Stand-in for the legacy Apache HTTP client's NameValuePair (not on the API 35 class path): a name and its value.
package org.apache.http;

public interface NameValuePair {
    String getName();

    String getValue();
}
