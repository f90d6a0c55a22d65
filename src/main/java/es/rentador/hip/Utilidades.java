/*
 * Static helper that returns the language of the first locale in the context's configuration;
 * getLocales requires API level 24.
 */
package es.rentador.hip;

import android.content.Context;

public class Utilidades {
    /** El código del idioma actual ("es", "en") */
    public static String dameIdioma(Context c) {
        return c.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
