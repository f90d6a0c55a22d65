/*
 * Declares an empty Fragment subclass, which the menu tests expect as the default class of the
 * Plano option.
 */
package es.rentador.hip;

import android.app.Fragment;

public class PlanoFragment extends Fragment {
}
