// Stand-in for devliving's Secured-Preference-Store (online.devliving:securedpreferencestore),
// which no reachable registry serves: the handler the store calls when a value can't be decrypted.
package devliving.online.securedpreferencestore;

import android.content.SharedPreferences;

public class DefaultRecoveryHandler {

    /** Deletes the data that can no longer be decrypted, so that the store starts over. */
    void recover(SharedPreferences prefs) {
        prefs.edit().clear().apply();
    }
}
