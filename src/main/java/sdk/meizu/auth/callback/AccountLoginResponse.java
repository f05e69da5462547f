package sdk.meizu.auth.callback;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import sdk.meizu.auth.IAccountLoginCallback;

/**
 * Carries an IAccountLoginCallback inside an Intent. Only the callback's binder is parceled, so
 * whoever unpacks it calls back into the object that created it.
 */
public class AccountLoginResponse implements Parcelable {
    private static final String TAG = AccountLoginResponse.class.getSimpleName();
    private static final String PARAM_RESPONSE = "account_login_response";
    private IAccountLoginCallback mAccountLoginCallback;

    private AccountLoginResponse(Parcel in) {
        // Must read exactly what writeToParcel writes: one strong binder. asInterface turns it
        // into a proxy, or the local object within the same process.
        mAccountLoginCallback = IAccountLoginCallback.Stub.asInterface(in.readStrongBinder());
    }

    /**
     * @param accountLoginCallback callback handler
     */
    public AccountLoginResponse(IAccountLoginCallback accountLoginCallback) {
        mAccountLoginCallback = accountLoginCallback;
    }

    /**
     * Passes the account login result on to the remote callback.
     *
     * @param ok the login result
     */
    public void loginResultCallback(boolean ok) {
        try {
            mAccountLoginCallback.loginResultCallback(ok);
        } catch (RemoteException e) {
            e.printStackTrace();
            // String.valueOf turns a null message into "null" so Log.e always gets a string.
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    public void fillIntent(Intent intent) {
        intent.putExtra(PARAM_RESPONSE, this);
    }

    public static AccountLoginResponse fromIntent(Intent intent) {
        // Returns null when the Intent has no extra under PARAM_RESPONSE.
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
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The callback must be non-null here, or parceling throws.
        dest.writeStrongBinder(mAccountLoginCallback.asBinder());
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public AccountLoginResponse createFromParcel(Parcel in) {
            return new AccountLoginResponse(in);
        }

        public AccountLoginResponse[] newArray(int size) {
            return new AccountLoginResponse[size];
        }
    };
}
