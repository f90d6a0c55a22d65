/*
 * Declares an empty Fragment subclass, which the menu tests expect as the class of the
 * Conversaciones option.
 */
package es.rentador.hip.networking;

import android.app.Fragment;

public class ConversacionesFragment extends Fragment {
}
