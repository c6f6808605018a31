/*
 * Drives Bradeza's setItem, getItem and removeItem actions under Robolectric the way Cordova's
 * PluginManager would, through execute with a raw JSON argument string and a CallbackContext that
 * only captures the PluginResult. Before each test the in-memory key store provider is installed
 * and the library's static store is cleared, so every test starts with no shared
 * SecuredPreferenceStore and a freshly built activity and plugin. Clearing that store in the
 * middle of a test and starting a second plugin imitates a process restart. The result field is
 * shared between call and the tests that inspect what was sent.
 */
package com.bradeza.cordova.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import androidkeystore.AndroidKeyStore;
import androidx.appcompat.app.AppCompatActivity;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BradezaTest {

    private AppCompatActivity activity;
    private Bradeza plugin;
    /**
     * Last result sent through the callback built in call; it stays null when nothing is sent,
     * which the failure test relies on.
     */
    private PluginResult result;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Registers the provider only if none named "AndroidKeyStore" exists, so repeated setUp
        // calls keep one provider and its static key map.
        AndroidKeyStore.install();
        // Without this, a store opened by an earlier test would stay in the static field and carry
        // over into this one.
        forgetSharedStore();
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        plugin = start(activity);
    }

    private static Bradeza start(AppCompatActivity activity) {
        Bradeza bradeza = new Bradeza();
        // Web view and preferences are passed as null; only the activity wrapped by the
        // CordovaInterface is needed here.
        bradeza.privateInitialize("Bradeza", new CordovaInterfaceImpl(activity), null, null);
        return bradeza;
    }

    /** As when the app's process ends: the library keeps its one store in a static field. */
    private static void forgetSharedStore() throws ReflectiveOperationException {
        Field instance = SecuredPreferenceStore.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private String call(Bradeza bradeza, String action, String rawArgs) throws JSONException {
        // Reset first so a result left by an earlier call cannot pass for this one.
        result = null;
        // The callback id is the action and the web view is null; overriding sendPluginResult
        // keeps the result here instead of sending it anywhere.
        boolean handled = bradeza.execute(action, rawArgs, new CallbackContext(action, null) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                result = pluginResult;
            }
        });
        assertEquals(true, handled);
        // getStatus gives the status ordinal, hence the comparison with OK.ordinal(); if execute
        // sent nothing, result is null and this line throws NullPointerException.
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        return result.getStrMessage();
    }

    @Test
    public void setItemThenGetItemGivesTheValueBackAlsoAfterARestart()
            throws JSONException, ReflectiveOperationException {
        call(plugin, "setItem", "[\"token\",\"abc\"]");
        call(plugin, "setItem", "[\"user\",\"bob\"]");

        assertEquals("abc", call(plugin, "getItem", "[\"token\"]"));
        // The provider's keys stay in its static map, so a second plugin on the same activity must
        // read "bob" back through a newly opened store.
        forgetSharedStore();
        assertEquals("bob", call(start(activity), "getItem", "[\"user\"]"));
    }

    @Test
    public void removeItemDeletesTheKey() throws JSONException {
        call(plugin, "setItem", "[\"token\",\"abc\"]");
        call(plugin, "removeItem", "[\"token\"]");

        // A removed key reads back as the empty string rather than as an error.
        assertEquals("", call(plugin, "getItem", "[\"token\"]"));
    }

    @Test
    public void anEmptyValueIsStoredAsNull() throws JSONException {
        call(plugin, "setItem", "[\"token\",\"abc\"]");
        // Overwriting "abc" with an empty value must leave null in the library's store, while
        // getItem still answers "".
        call(plugin, "setItem", "[\"token\",\"\"]");

        assertNull(SecuredPreferenceStore.getSharedInstance().getString("token", null));
        assertEquals("", call(plugin, "getItem", "[\"token\"]"));
    }

    @Test
    public void anUnknownActionIsNotHandled() throws JSONException {
        // clear is not one of the handled actions, so execute must return false, which Cordova
        // turns into INVALID_ACTION.
        assertFalse(plugin.execute("clear", "[]", new CallbackContext("clear", null)));
    }

    @Test
    public void aMissingArgumentThrowsJSONException() {
        // getItem with no key and setItem with a key but no value must each throw JSONException
        // out of execute instead of sending a result.
        for (String[] actionAndArgs : new String[][]{{"getItem", "[]"}, {"setItem", "[\"token\"]"}}) {
            try {
                call(plugin, actionAndArgs[0], actionAndArgs[1]);
                fail(actionAndArgs[0] + " " + actionAndArgs[1] + " should throw");
            } catch (JSONException expected) {
                // Cordova answers JSON_EXCEPTION
            }
        }
    }

    @Test
    public void withoutAStoreEachActionFailsAndSendsNoSuccess() throws JSONException, ReflectiveOperationException {
        forgetSharedStore();
        // start(null) gives CordovaInterfaceImpl a null activity, so with the static store cleared
        // the plugin has nothing to open a store from; each action is expected to throw
        // IllegalStateException before any result is sent.
        Bradeza withoutContext = start(null);

        for (String[] actionAndArgs : new String[][]{
                {"setItem", "[\"token\",\"abc\"]"}, {"getItem", "[\"token\"]"}, {"removeItem", "[\"token\"]"}}) {
            try {
                call(withoutContext, actionAndArgs[0], actionAndArgs[1]);
                fail(actionAndArgs[0] + " should fail");
            } catch (IllegalStateException expected) {
                // Cordova's PluginManager answers ERROR with the message
                assertNull(result);
            }
        }
    }
}
