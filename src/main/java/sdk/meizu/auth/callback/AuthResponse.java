package sdk.meizu.auth.callback;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import sdk.meizu.auth.IAuthCallback;
import sdk.meizu.auth.OAuthError;
import sdk.meizu.auth.OAuthToken;

/**
 * Passes authorization results on to a remote callback.<br>
 * {@link #onGetCode(String code)} delivers an authorization code.<br>
 * {@link #onGetToken(sdk.meizu.auth.OAuthToken token)} delivers a token.<br>
 * {@link #onError(OAuthError error)} delivers an error.
 */
public class AuthResponse implements Parcelable {
    private static final String TAG = AuthResponse.class.getSimpleName();
    /**
     * Differs from the login response key, so both objects can travel in one Intent without
     * overwriting each other.
     */
    private static final String PARAM_RESPONSE = "auth_response";
    private IAuthCallback mAuthCallback;

    private AuthResponse(Parcel in) {
        // Mirrors writeToParcel. The parcel holds a single strong binder and nothing else, so any
        // added field must be written and read in the same order.
        mAuthCallback = IAuthCallback.Stub.asInterface(in.readStrongBinder());
    }

    /**
     * Instantiates a new Auth response.
     *
     * @param authCallback callback handler
     */
    public AuthResponse(IAuthCallback authCallback) {
        mAuthCallback = authCallback;
    }

    /**
     * @param code authorization code
     */
    public void onGetCode(String code) {
        try {
            // A RemoteException is printed and swallowed, so a lost result is never reported back
            // to the caller. The same holds for onGetToken and onError.
            mAuthCallback.onGetCode(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param token OAuth2 token
     */
    public void onGetToken(OAuthToken token) {
        try {
            mAuthCallback.onGetToken(token);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param error OAuth2 error
     * @see OAuthError
     */
    public void onError(OAuthError error) {
        try {
            mAuthCallback.onError(error);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void fillIntent(Intent intent) {
        intent.putExtra(PARAM_RESPONSE, this);
    }

    public static AuthResponse fromIntent(Intent intent) {
        // Returns null if fillIntent was never called on this Intent.
        return intent.getParcelableExtra(PARAM_RESPONSE);
    }

    /**
     * Implement Parcelable
     */

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Throws if the callback passed to the constructor was null.
        dest.writeStrongBinder(mAuthCallback.asBinder());
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public AuthResponse createFromParcel(Parcel in) {
            return new AuthResponse(in);
        }

        public AuthResponse[] newArray(int size) {
            return new AuthResponse[size];
        }
    };
}
