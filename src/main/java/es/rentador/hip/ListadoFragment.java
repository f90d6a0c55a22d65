/*
 * Declares an empty Fragment subclass, which the menu tests expect as the class of the Agenda
 * option.
 */
package es.rentador.hip;

import android.app.Fragment;

public class ListadoFragment extends Fragment {
}
