/*
 * Turns an implicit-grant OAuth redirect string into either a token or an error. The constructor
 * takes the text after '#'. If that text mentions access_token, it builds a token from its
 * key-value pairs; otherwise it reads error fields from those pairs. With no fragment, it reads
 * the error from the whole URI. isSuccess reports whether a token was built.
 */
package sdk.meizu.auth;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ImplictAuthResponse {

    private final static String TAG = ImplictAuthResponse.class.getSimpleName();
    private OAuthToken mToken;
    private OAuthError mError;

    public ImplictAuthResponse(String response) {


        String buff = null;
        if (response != null) {
            // With no '#', indexOf gives -1, so pos is 0 and the check fails; a trailing '#' makes
            // pos equal the length, also leaving no fragment. For "x#a=1", pos is 2.
            int pos = response.indexOf('#') + 1;
            if (pos > 0 && pos < response.length()) {
                buff = response.substring(pos);
            }
        }
        if (!TextUtils.isEmpty(buff)) {
            if (buff.contains("access_token")) {
                try {
                    mToken = OAuthToken.fromDataMap(splitResponseParams(buff));
                } catch (Exception e) {
                    Log.e(TAG, "ImplictAuthResponse parse:" + e.getMessage());
                    // A parse failure becomes a response_error carrying the exception message, and
                    // mToken stays null.
                    mError = new OAuthError("response_error", e.getMessage());
                }
            } else {
                HashMap params = splitResponseParams(buff);
                mError = new OAuthError((String) params.get("error"), (String) params.get("error_description"));
            }
        } else {
            mError = OAuthError.fromUri(Uri.parse(response));
        }
    }

    private HashMap splitResponseParams(String data) {
        // LinkedHashMap keeps the pairs in fragment order, and a repeated key overwrites the
        // earlier value.
        HashMap values = new LinkedHashMap();
        for (String pair : data.split("&")) {
            // Only the first '=' splits a pair, so "a=b=c" gives key "a" and value "b=c". Values
            // are kept as raw text.
            values.put(pair.substring(0, pair.indexOf("=")), pair.substring(pair.indexOf("=") + 1));
        }
        return values;
    }

    public OAuthError getError() {
        return mError;
    }

    public OAuthToken getToken() {
        return mToken;
    }

    public boolean isSuccess() {
        return mToken != null;
    }
}
