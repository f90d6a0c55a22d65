/*
 * Declares an empty Fragment subclass, which is used for the Plano option when PLANO_IMAGEN is
 * set.
 */
package es.rentador.hip;

import android.app.Fragment;

public class PlanoImagenFragment extends Fragment {
}
