/*
 * Declares an empty Activity subclass, which the menu tests expect as the class of the
 * Configuracion option.
 */
package es.rentador.hip;

import android.app.Activity;

public class SettingsActivity extends Activity {
}
