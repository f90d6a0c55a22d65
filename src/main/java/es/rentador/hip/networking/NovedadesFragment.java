/*
 * Declares an empty Fragment subclass, so all of its behaviour comes from android.app.Fragment.
 */
package es.rentador.hip.networking;

import android.app.Fragment;

public class NovedadesFragment extends Fragment {
}
