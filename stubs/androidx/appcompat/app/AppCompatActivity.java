// Stand-in for androidx.appcompat's AppCompatActivity, which Cordova's CordovaInterfaceImpl takes:
// the real one needs its resources compiled and a dozen more AARs. A plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
