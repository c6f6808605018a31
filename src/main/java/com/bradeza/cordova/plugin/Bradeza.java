/*
 * Exposes a string key–value store to Cordova JavaScript, backed by SecuredPreferenceStore.
 * pluginInitialize sets the store up once, and execute then maps each action name to getItem,
 * setItem or removeItem, reading the key and value from the argument array. Every helper checks
 * the shared prefStore field and throws IllegalStateException if setup failed.
 */
package com.bradeza.cordova.plugin;

import android.util.Log;

import devliving.online.securedpreferencestore.DefaultRecoveryHandler;
import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class Bradeza extends CordovaPlugin {

    private static final String TAG = "Bradeza";
    private static final String ACTION_GET_ITEM = "getItem";
    private static final String ACTION_SET_ITEM = "setItem";
    private static final String ACTION_REMOVE_ITEM = "removeItem";
    private static final String ERROR_NO_STORE = "Secure preference store is not initialized";

    /**
     * Stays null if initialization throws, which is why every helper checks it before use.
     */
    private SecuredPreferenceStore prefStore;

    @Override
    public void pluginInitialize() {
        try {
            // init must run before getSharedInstance can return an instance.
            SecuredPreferenceStore.init(
                    cordova.getContext(),
                    new DefaultRecoveryHandler());
            prefStore = SecuredPreferenceStore.getSharedInstance();
        } catch (Exception e) {
            // The failure is only logged, so the plugin still loads and any later get, set or
            // remove call throws.
            Log.e(TAG, "Could not initialize secure preference store");
        }
    }

    @Override
    public boolean execute(String action, JSONArray args,
                           CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case ACTION_GET_ITEM: {
                // A key with no stored value returns the default "", so JavaScript always receives
                // a string.
                callbackContext.success(getItem(args.getString(0)));
                return true;
            }

            case ACTION_SET_ITEM: {
                // A missing second argument makes getString throw JSONException, which leaves
                // execute before success is called.
                setItem(args.getString(0), args.getString(1));
                callbackContext.success();
                return true;
            }

            case ACTION_REMOVE_ITEM: {
                removeItem(args.getString(0));
                callbackContext.success();
                return true;
            }
        }
        // Returning false tells Cordova the action name was not handled.
        return false;
    }

    private String getItem(String key) {
        if (prefStore == null) throw new IllegalStateException(ERROR_NO_STORE);
        return prefStore.getString(key, "");
    }

    private void setItem(String key, String value) {
        if (prefStore == null) throw new IllegalStateException(ERROR_NO_STORE);
        // An empty value is stored as null
        prefStore.edit()
                .putString(key,
                        value.length() > 0
                                ? value
                                : null)
                .apply();
    }

    private void removeItem(String key) {
        if (prefStore == null) throw new IllegalStateException(ERROR_NO_STORE);
        prefStore.edit()
                .remove(key)
                .apply();
    }
}
