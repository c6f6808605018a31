// Stand-in for devliving's Secured-Preference-Store (online.devliving:securedpreferencestore),
// which no reachable registry serves: a private SharedPreferences file whose values are
// AES-encrypted at rest, with only the members that Bradeza calls.
package devliving.online.securedpreferencestore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecuredPreferenceStore {

    private static final String PREFS_NAME = "SPS_file";
    // The real library keeps its key in the device's Android KeyStore; a device is not rebuilt
    // here, so this stand-in keeps its generated AES key in a separate private preferences file.
    private static final String KEY_PREFS_NAME = "SPS_key_file";
    private static final String KEY_NAME = "aes_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;

    private static SecuredPreferenceStore sharedInstance;

    private final SharedPreferences prefs;
    private final SecretKey secretKey;
    private final DefaultRecoveryHandler recoveryHandler;

    private SecuredPreferenceStore(Context context, DefaultRecoveryHandler recoveryHandler)
            throws GeneralSecurityException {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.recoveryHandler = recoveryHandler;
        SharedPreferences keyPrefs = context.getSharedPreferences(KEY_PREFS_NAME, Context.MODE_PRIVATE);
        String storedKey = keyPrefs.getString(KEY_NAME, null);
        if (storedKey != null) {
            secretKey = new SecretKeySpec(Base64.decode(storedKey, Base64.NO_WRAP), "AES");
        } else {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            secretKey = generator.generateKey();
            keyPrefs.edit()
                    .putString(KEY_NAME, Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP))
                    .commit();
        }
    }

    public static void init(Context context, DefaultRecoveryHandler recoveryHandler) throws Exception {
        sharedInstance = new SecuredPreferenceStore(context, recoveryHandler);
    }

    public static SecuredPreferenceStore getSharedInstance() {
        return sharedInstance;
    }

    public String getString(String key, String defValue) {
        String stored = prefs.getString(key, null);
        if (stored == null) return defValue;
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            recoveryHandler.recover(prefs);
            return defValue;
        }
    }

    public Editor edit() {
        return new Editor();
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, data, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, data, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not encrypt the value", e);
        }
    }

    public class Editor {

        private final SharedPreferences.Editor editor = prefs.edit();

        /** A null value removes the key, as SharedPreferences does. */
        public Editor putString(String key, String value) {
            editor.putString(key, value == null ? null : encrypt(value));
            return this;
        }

        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
