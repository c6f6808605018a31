/*
 * Reads a JSON list of calls from the calls system property, runs them in order through one
 * Bradeza instance and prints one line per result: action, arguments, status name and message.
 * Because one plugin serves every call, a later getItem sees what an earlier setItem stored in the
 * same run.
 */
package com.bradeza.cordova.plugin;

import androidkeystore.AndroidKeyStore;
import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does Cordova's part under Robolectric: creates Bradeza as PluginManager does, then runs each
 * [action, [args...]] pair of -Dcalls through it and prints what the JavaScript side would get.
 * mvn test -Dtest=ExampleHost -Dcalls='[["setItem",["k","v"]],["getItem",["k"]]]'
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void run() throws JSONException {
        AndroidKeyStore.install();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        Bradeza plugin = new Bradeza();
        plugin.privateInitialize("Bradeza", new CordovaInterfaceImpl(activity), null, null);

        // Without -Dcalls the default "[]" makes the loop run zero times, and nothing is printed.
        JSONArray calls = new JSONArray(System.getProperty("calls", "[]"));
        for (int i = 0; i < calls.length(); i++) {
            final String action = calls.getJSONArray(i).getString(0);
            // The argument array goes back to its JSON text, the raw form execute takes; for
            // ["setItem",["k","v"]] this gives ["k","v"].
            final String args = calls.getJSONArray(i).getJSONArray(1).toString();
            CallbackContext callbackContext = new CallbackContext(action, null) {
                @Override
                public void sendPluginResult(PluginResult result) {
                    // The status arrives as an ordinal, so values() maps it back to a name such as
                    // OK.
                    System.out.println(action + " " + args + " -> "
                            + PluginResult.Status.values()[result.getStatus()].name()
                            + " " + result.getMessage());
                }
            };
            // As PluginManager.exec answers a false, a JSONException or another Exception
            try {
                if (!plugin.execute(action, args, callbackContext)) {
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
                }
            } catch (JSONException e) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
            } catch (Exception e) {
                // Any other exception, such as the IllegalStateException thrown when no store can
                // be opened, is printed with status ERROR and its message.
                callbackContext.error(e.getMessage());
            }
        }
    }
}
