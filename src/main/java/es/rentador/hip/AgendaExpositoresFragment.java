/*
 * Declares an empty Fragment subclass, so all of its behaviour comes from android.app.Fragment.
 */
package es.rentador.hip;

import android.app.Fragment;

public class AgendaExpositoresFragment extends Fragment {
}
