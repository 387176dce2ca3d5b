// Stand-in for the app-compat activity that the screens extend: here a plain Activity.
package f;

public class l_2 extends android.app.Activity {
}
