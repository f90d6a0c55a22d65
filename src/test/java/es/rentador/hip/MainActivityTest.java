/*
 * Starts MainActivity through Robolectric and checks that the theme is applied and the entities
 * are loaded. It also checks that the ListView has one row per menu option, with matching titles.
 */
package es.rentador.hip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import es.rentador.hip.model.BaseDatos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void arrancaYMuestraElMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // setContentView places the ListView as the only child of the content frame, so child 0 is
        // the list.
        ListView lista = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        assertTrue(activity.getTheme().resolveAttribute(R.attr.windowActionBar, new TypedValue(), true));
        assertTrue(BaseDatos.inicializada);
        assertTrue(BaseDatos.entidades.size() > 0);
        assertEquals(Config.opcionesMenu.size(), lista.getCount());
        for (int i = 0; i < lista.getCount(); i++) {
            // getView with a null convertView builds each row afresh from the adapter, independent
            // of which rows the list has laid out.
            String fila = ((TextView) lista.getAdapter().getView(i, null, lista)).getText().toString();
            System.out.println("fila " + (i + 1) + ": " + fila);
            assertEquals(Config.opcionesMenu.get(i).titulo, fila);
        }
        assertEquals(activity.getString(R.string.opcion_inicio), ((TextView) lista.getChildAt(0)).getText().toString());
    }
}
